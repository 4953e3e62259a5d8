/*
 * Supplies the four detail-tab fragments to a view pager. One instance of each is created in the
 * constructor, and the same instances are handed back whenever a page is requested.
 */
package com.zensaren.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zensaren.fragment.detailfragment.AddressFragment;
import com.zensaren.fragment.detailfragment.OverviewFragment;
import com.zensaren.fragment.detailfragment.PhotosFragment;
import com.zensaren.fragment.detailfragment.RatingReviewFragment;

public class DetailtabAdapter extends FragmentPagerAdapter {
    private Context myContext;
    int totalTabs;
    private OverviewFragment overviewFragment;
    private AddressFragment addressFragment;
    private PhotosFragment photosFragment;
    private RatingReviewFragment ratingReviewFragment;

    public DetailtabAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;

        addressFragment = new AddressFragment();
        overviewFragment = new OverviewFragment();
        photosFragment = new PhotosFragment();
        ratingReviewFragment = new RatingReviewFragment();
    }

    @Override
    public Fragment getItem(int i) {
        // Page 1 is the overview, 2 the photos and 3 the ratings and reviews. Page 0 and any other
        // index, including indexes beyond 3 when totalTabs is larger, get the address fragment.
        switch (i) {
            case 1:
                return overviewFragment;
            case 2:
                return photosFragment;
            case 3:
                return ratingReviewFragment;
            default:
                return addressFragment;
        }
    }

    @Override
    public int getCount() {
        // The page count comes from the caller, not from the four fragments held here.
        return totalTabs;
    }
}
