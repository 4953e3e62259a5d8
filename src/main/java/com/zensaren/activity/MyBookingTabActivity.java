/*
 * Shows the user's bookings as three swipeable pages under a tab strip, placed inside the content
 * frame that BaseActivity provides. onCreate inflates the layout, looks up the views, then builds
 * the tabs and pager, which one listener in each direction keeps in step; it also fills the
 * inherited city and address labels from saved preferences.
 */
package com.zensaren.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.zensaren.R;
import com.zensaren.adapter.MyBookingTabAdapter;
import com.zensaren.utils.Preferences;
import com.google.android.material.tabs.TabLayout;

public class MyBookingTabActivity extends BaseActivity {

    private ViewPager viewPagerMybooking;
    private TabLayout tabLayoutMyBooking;
    private MyBookingTabAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_my_booking_tab, frameLayout);
        initialize();
        // Must run after initialize, because it uses both views found there.
        addTab();

        txtCityName.setText(Preferences.getSavedString(this, "userCityName"));
        txtUserAddress.setText(Preferences.getSavedString(this, "userAddress"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the fourth bottom navigation item (index 3) each time the screen comes back to
        // the foreground, so the highlight is right again after returning from another screen.
        bottomNavigationView.getMenu().getItem(3).setChecked(true);
    }

    private void initialize() {

        viewPagerMybooking = findViewById(R.id.viewPagerMybooking);
        tabLayoutMyBooking = findViewById(R.id.tabLayoutMyBooking);

    }

    private void addTab() {
        tabLayoutMyBooking.addTab(tabLayoutMyBooking.newTab().setText(getString(R.string.completed)));
        tabLayoutMyBooking.addTab(tabLayoutMyBooking.newTab().setText(getString(R.string.cancelled)));
        tabLayoutMyBooking.addTab(tabLayoutMyBooking.newTab().setText(getString(R.string.pending)));

        // The tabs are added first, so getTabCount returns 3 and the adapter gets one page per
        // tab.
        adapter = new MyBookingTabAdapter(this, getSupportFragmentManager(),
                tabLayoutMyBooking.getTabCount());
        viewPagerMybooking.setAdapter(adapter);

        // Swiping the pager selects the matching tab, and the tab listener below does the reverse
        // by moving the pager to the tapped tab's position.
        viewPagerMybooking.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(tabLayoutMyBooking));

        tabLayoutMyBooking.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPagerMybooking.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
