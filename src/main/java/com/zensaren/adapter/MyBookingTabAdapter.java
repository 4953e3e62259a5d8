/*
 * Backs a booking tab strip whose pages are the completed, cancelled and pending lists. Each
 * fragment is built once in the constructor and handed out by position. The page count comes from
 * the caller, not from the three fragments.
 */
package com.zensaren.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zensaren.fragment.CancelledFragment;
import com.zensaren.fragment.CompletedFragment;
import com.zensaren.fragment.PendingFragment;

public class MyBookingTabAdapter extends FragmentPagerAdapter {
    private CompletedFragment completedFragment;
    private CancelledFragment cancelledFragment;
    private PendingFragment pendingFragment;
    private Context myContext;
    int totalTabs;
    public MyBookingTabAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
        completedFragment=new CompletedFragment();
        cancelledFragment=new CancelledFragment();
        pendingFragment=new PendingFragment();
    }

    @Override
    public Fragment getItem(int position) {

        // Positions 0, 1 and 2 map to completed, cancelled and pending. Any other position, such
        // as 3 when totalTabs is 4, gets the completed fragment again.
        switch (position) {
            case 0:
                return completedFragment;
            case 1:
                return cancelledFragment;
            case 2:
                return pendingFragment;

            default:
                return completedFragment;
        }
    }
    @Override
    public int getCount() {
        return totalTabs;
    }


}
