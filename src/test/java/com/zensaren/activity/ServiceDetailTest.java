/*
 * Tests the service detail screen for service 9 and its favourite button. The screen shows the
 * name, a price with a rupee sign, the review count and the address, along with a two-page image
 * pager, four tabs, and a Similar Services block holding one suggestion. For a logged-in user, the
 * heart toggles the service in that user's server favourites, with a toast each way.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;

/** J39 service details, J40 favourite a service. */
public class ServiceDetailTest extends AppTest {

    private ServiceDetailsActivity open(String serviceId) {
        // Both "SERVICE_ID" and "serviceName" extras are passed, as the provider list passes them.
        return launch(ServiceDetailsActivity.class, new Intent().putExtra("SERVICE_ID", serviceId).putExtra("serviceName", "service"));
    }

    @Test
    public void detailsFillHeaderPagerTabsAndSuggestions() {
        ServiceDetailsActivity service = open("9");
        assertEquals("Candid Frames", text(service, R.id.hall_name));
        assertEquals("₹25000", text(service, R.id.tvPrice));
        assertEquals("1 review", text(service, R.id.rating_number));
        // The address is read through the activity's tvAddress1 field rather than by view id.
        assertEquals("Lajpat Nagar, New Delhi", service.tvAddress1.getText().toString());
        assertEquals(2, ((ViewPager) service.findViewById(R.id.viewpagerHallDetails)).getAdapter().getCount());
        assertEquals(4, ((TabLayout) service.findViewById(R.id.tabLayout_detail)).getTabCount());
        // Child 0 of the suggestion block is its heading; child 1 is the RecyclerView of
        // suggestions.
        ViewGroup suggestions = service.findViewById(R.id.ll_serviceSuggestion);
        assertEquals("Similar Services", shownTexts(suggestions.getChildAt(0)).get(0));
        assertEquals(1, ((RecyclerView) suggestions.getChildAt(1)).getAdapter().getItemCount());
    }

    @Test
    public void heartTogglesTheFavourite() throws Exception {
        loginAs(USER);
        ServiceDetailsActivity service = open("9");
        // The first click adds "9" to the user's favServices on the server and the second removes
        // it; each result is read back from the server's user record.
        click(service, R.id.ivAddFav);
        assertEquals("Added to favourite", lastToast());
        assertTrue(server.state.userByMobile(USER).favServices.contains("9"));
        click(service, R.id.ivAddFav);
        assertEquals("Removed from favourite", lastToast());
        assertFalse(server.state.userByMobile(USER).favServices.contains("9"));
    }
}
