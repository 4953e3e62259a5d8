/*
 * Exercises the dashboard's home feed with a saved location. sections turns each child of ll_data
 * into one string: a slide count, a card count, or the joined texts of a title or footer, so a
 * whole feed compares as one list. After the slider, titles and card rows alternate, so row
 * indices 2, 4, 8 and 10 are the services, top halls, top services and reads rows. Tests change
 * server.state before a load, or between loads, to see the feed follow the server.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.SliderView;
import com.zensaren.AppTest;
import com.zensaren.R;
import com.zensaren.utils.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/** J19 home feed, J20 home ad slides, J21 listing cards. */
public class HomeFeedTest extends AppTest {

    /** The dashboard with a location saved earlier, which BaseActivity hands to it on resume. */
    private DashBoardActivity dashboard() {
        // All three values are saved before launch, because the dashboard reads them when it
        // starts.
        Preferences.saveString(context, "savedLatitude", "28.6139");
        Preferences.saveString(context, "savedLongitude", "77.2090");
        Preferences.saveString(context, "userCityName", "New Delhi");
        return launch(DashBoardActivity.class);
    }

    /** The feed under the banner as the user reads it: slides, section titles, row sizes, footer. */
    private List<String> sections(DashBoardActivity dashboard) {
        LinearLayout data = dashboard.findViewById(R.id.ll_data);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < data.getChildCount(); i++) {
            View v = data.getChildAt(i);
            // A SliderView's first child is its ViewPager, whose adapter count is the number of
            // slides; any other non-list child is a title row or the footer, rendered as its texts
            // joined by a bar.
            if (v instanceof SliderView) out.add(((ViewPager) ((ViewGroup) v).getChildAt(0)).getAdapter().getCount() + " slides");
            else if (v instanceof RecyclerView) out.add(((RecyclerView) v).getAdapter().getItemCount() + " cards");
            else out.add(String.join("|", shownTexts(v)));
        }
        return out;
    }

    private RecyclerView row(DashBoardActivity dashboard, int index) {
        return (RecyclerView) ((LinearLayout) dashboard.findViewById(R.id.ll_data)).getChildAt(index);
    }

    @Test
    public void feedShowsBannersAdsAndSectionsInServerOrder_pullToRefreshReloads() throws Exception {
        DashBoardActivity dashboard = dashboard();
        assertEquals("New Delhi", text(dashboard, R.id.txtCityName));
        // This banner pager sits outside ll_data and holds two banners.
        assertEquals(2, ((ViewPager) dashboard.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(Arrays.asList("2 slides", "Services|See more", "4 cards", "Top Halls|See more", "6 cards",
                "Halls Near You|See more", "6 cards", "Top Services|See more", "6 cards", "Popular Reads|See more", "4 cards",
                "You just dream your banquet hall\u2026 leave the rest with us"), sections(dashboard));

        // Dropping the nearby_halls section from the home data should remove its title and its
        // row, two entries fewer after the refresh.
        server.state.home.removeIf(s -> s.type.equals("nearby_halls"));
        SwipeRefreshLayout swipe = dashboard.findViewById(R.id.swipe_refresh_layout);
        // The refresh listener is read from the private mListener field and called directly,
        // standing in for a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle();
        assertEquals(Arrays.asList("2 slides", "Services|See more", "4 cards", "Top Halls|See more", "6 cards",
                "Top Services|See more", "6 cards", "Popular Reads|See more", "4 cards",
                "You just dream your banquet hall\u2026 leave the rest with us"), sections(dashboard));
    }

    @Test
    public void adSlidesOpenTheEnquiryOrTheMakeupArtists() {
        DashBoardActivity dashboard = dashboard();
        // Child 0 of ll_data is the slider, its child 0 is the pager, and the pager's children are
        // the slides.
        ViewGroup pager = (ViewGroup) ((ViewGroup) ((LinearLayout) dashboard.findViewById(R.id.ll_data)).getChildAt(0)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent enquiry = nextStarted(dashboard);
        assertEquals(EnquiryActivity.class.getName(), enquiry.getComponent().getClassName());
        // The first slide opens the enquiry screen with an empty hall_id instead of one tied to a
        // hall.
        assertEquals("", enquiry.getStringExtra("hall_id"));
        pager.getChildAt(1).performClick();
        Intent makeup = nextStarted(dashboard);
        assertEquals(ServiceListActivity.class.getName(), makeup.getComponent().getClassName());
        assertEquals("11", makeup.getStringExtra("serviceId"));
        assertEquals("Makeup Artist", makeup.getStringExtra("serviceName"));
    }

    @Test
    public void cardsOpenTheHallServiceCategoryOrPost() {
        DashBoardActivity dashboard = dashboard();
        row(dashboard, 4).getChildAt(0).performClick();
        Intent hall = nextStarted(dashboard);
        assertEquals(HallDetailActivity.class.getName(), hall.getComponent().getClassName());
        // Instead of fixing an id, the test checks that the name extra matches the server's name
        // for whichever id the card carried.
        assertEquals(server.state.hall(hall.getStringExtra("HALL_ID")).name, hall.getStringExtra("HallName"));

        row(dashboard, 8).getChildAt(0).performClick();
        Intent service = nextStarted(dashboard);
        assertEquals(ServiceDetailsActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(server.state.service(service.getStringExtra("SERVICE_ID")).name, service.getStringExtra("serviceName"));

        // Child 1 of the services row is its second category.
        row(dashboard, 2).getChildAt(1).performClick();
        Intent category = nextStarted(dashboard);
        assertEquals(ServiceListActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("21", category.getStringExtra("serviceId"));
        assertEquals("Photographer", category.getStringExtra("serviceName"));
        // Only the NEW_TASK bit is tested, so other flags on the intent do not matter.
        assertTrue((category.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        row(dashboard, 10).getChildAt(0).performClick();
        Intent post = nextStarted(dashboard);
        assertEquals(PromotionsActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("Small venues for intimate events", post.getStringExtra("calledFrom"));
        // The post's URL is the stub server's base plus the post path, so it follows whatever
        // address the stub runs on.
        assertEquals(server.state.base + "/blog/?p=208", post.getStringExtra("webUrl"));
    }

    @Test
    public void aCardReusedForAPricedHallShowsItsPrice() {
        // The two top-rated halls have no price; scrolling reuses their cards for priced halls.
        server.state.hall("14").price = "";
        server.state.hall("16").price = "";
        // Scrolling by 10000 px moves well past the first cards, so the visible holders are reused
        // ones, and none may keep a hidden price from a priceless hall.
        RecyclerView topHalls = row(dashboard(), 4);
        topHalls.scrollBy(10000, 0);
        settle();
        // Every child on screen is checked, not only the first one.
        for (int i = 0; i < topHalls.getChildCount(); i++) {
            assertEquals(View.VISIBLE, topHalls.getChildAt(i).findViewById(R.id.tvPrice).getVisibility());
        }
    }

    @Test
    public void closingTheDashboardEndsItsBannerTimer() throws Exception {
        // Threads are snapshotted first so the new timer thread is found by difference;
        // java.util.Timer names its threads with a Timer- prefix.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        Thread timer = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> !before.contains(t) && t.getName().startsWith("Timer-")).findFirst().get();
        controller.pause().stop().destroy();
        // The join waits up to one second; a timer that outlives destroy leaves isAlive true and
        // fails the test.
        timer.join(1000);
        assertFalse(timer.isAlive());
    }
}
