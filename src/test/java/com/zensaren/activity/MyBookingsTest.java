/*
 * Checks the bookings screen of a logged-in user. It reads the tab titles, then reaches each
 * page's fragment through the ViewPager's adapter and checks that the page either lists the
 * bookings of its status or shows its empty layout.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zensaren.AppTest;
import com.zensaren.R;
import com.zensaren.adapter.MyBookingTabAdapter;

import org.junit.Test;

/** J43 my bookings: the Completed, Cancelled and Pending tabs. */
public class MyBookingsTest extends AppTest {

    @Test
    public void eachTabListsTheBookingsOfItsStatus_orItsEmptyView() throws Exception {
        loginAs(USER);
        MyBookingTabActivity screen = launch(MyBookingTabActivity.class);
        TabLayout tabs = screen.findViewById(R.id.tabLayoutMyBooking);
        MyBookingTabAdapter pages = (MyBookingTabAdapter) ((ViewPager) screen.findViewById(R.id.viewPagerMybooking)).getAdapter();
        assertEquals("Cancelled", tabs.getTabAt(1).getText().toString());

        // Pages 0 and 1 are read without selecting their tabs, so their fragment views already
        // exist after launch. Each page holds one booking of the seeded user.
        RecyclerView completed = pages.getItem(0).getView().findViewById(R.id.rvlistsCompleted);
        assertEquals(1, completed.getAdapter().getItemCount());
        assertTrue(shownTexts(completed).contains("Lotus Garden Hall"));
        RecyclerView cancelled = pages.getItem(1).getView().findViewById(R.id.rvlists_cancelled);
        assertEquals(1, cancelled.getAdapter().getItemCount());
        assertTrue(shownTexts(cancelled).contains("₹120000"));

        // The third tab is selected and the UI settled before its fragment view is read. With no
        // pending bookings, its empty layout shows and its list is gone. That list reuses the
        // rvlistsCompleted id.
        tabs.getTabAt(2).select();
        settle();
        View pending = pages.getItem(2).getView();
        assertEquals(View.VISIBLE, pending.findViewById(R.id.hidden_completed_layout).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.rvlistsCompleted).getVisibility());
    }
}
