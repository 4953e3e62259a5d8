/*
 * Checks the hall detail screen against the stub server: its header, image pager, four tabs and
 * their fragments, the similar-halls row, the favourite heart, the call button and sharing. Each
 * test opens the screen through open; the tests that need the heart call loginAs first, because a
 * guest gets no heart. The share test replaces Branch's remote interface with an in-memory one
 * before the splash launch. That interface records each request path and answers the session
 * request, so the test can assert the install-then-url order. It can also see that the link
 * carries the session id from the first answer.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.tabs.TabLayout;
import com.zensaren.AppTest;
import com.zensaren.R;
import com.zensaren.fragment.detailfragment.AddressFragment;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.network.BranchRemoteInterface;

/** J31 hall details, J32 favourite a hall, J33 call the owner, J34 share a hall. */
public class HallDetailTest extends AppTest {

    private HallDetailActivity open(String hallId) {
        // The HallName extra is a placeholder; the header assertions expect the server's hall
        // name, not this value.
        return launch(HallDetailActivity.class, new Intent().putExtra("HALL_ID", hallId).putExtra("HallName", "hall"));
    }

    @Test
    public void detailsFillHeaderPagerTabsAndSuggestions() throws Exception {
        loginAs(USER);
        HallDetailActivity hall = open("12");
        assertEquals("Royal Orchid Banquet", text(hall, R.id.hall_name));
        assertEquals("₹75000", text(hall, R.id.tvPrice));
        // A delta of zero means the rating must be exactly 4.5.
        assertEquals(4.5f, ((RatingBar) hall.findViewById(R.id.hall_rating)).getRating(), 0);
        assertEquals("2 reviews", text(hall, R.id.rating_number));
        assertEquals("12 Barakhamba Road, Connaught Place, New Delhi", hall.tvAddress1.getText().toString());
        assertEquals(View.VISIBLE, hall.findViewById(R.id.imgIsVerified).getVisibility());
        assertEquals(2, ((ViewPager) hall.findViewById(R.id.viewpagerHallDetails)).getAdapter().getCount());

        TabLayout tabs = hall.findViewById(R.id.tabLayout_detail);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Reviews & Ratings", tabs.getTabAt(3).getText().toString());
        // The first fragment in the activity's manager is expected to be the address tab, and the
        // map lives in that fragment's own child manager.
        Fragment address = hall.getSupportFragmentManager().getFragments().get(0);
        assertTrue(address instanceof AddressFragment);
        assertTrue(address.getChildFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
        // Each tab is selected and then settled before its texts are read, so the pager has shown
        // that page; tab 1 holds the opening time and tab 3 the reviews.
        tabs.getTabAt(1).select();
        settle();
        assertTrue(shownTexts(hall.findViewById(R.id.viewPager_detail)).contains("10:00 AM"));
        tabs.getTabAt(3).select();
        settle();
        assertTrue(shownTexts(hall.findViewById(R.id.viewPager_detail)).contains("Good food, parking was tight."));

        ViewGroup suggestions = hall.findViewById(R.id.ll_hallSuggestion);
        // Child 0 of the suggestions layout is the title row and child 1 the list, which holds one
        // similar hall.
        assertEquals("Similar Halls", shownTexts(suggestions.getChildAt(0)).get(0));
        assertEquals(1, ((RecyclerView) suggestions.getChildAt(1)).getAdapter().getItemCount());
    }

    @Test
    public void heartTogglesTheFavourite() throws Exception {
        loginAs(USER);
        HallDetailActivity hall = open("12");
        // The same button both adds and removes; after each click the user's favHalls on the
        // server is checked, not only the toast.
        click(hall, R.id.ivAddFav);
        assertEquals("Added to favourite", lastToast());
        assertTrue(server.state.userByMobile(USER).favHalls.contains("12"));
        click(hall, R.id.ivAddFav);
        assertEquals("Removed from favourite", lastToast());
        assertFalse(server.state.userByMobile(USER).favHalls.contains("12"));
    }

    @Test
    public void guestHasNoHeartAndBooksAfterLogin_callDialsTheOwner_orSaysThereIsNoNumber() {
        HallDetailActivity hall = open("12");
        // A guest sees no heart, and Book leads to the login screen instead of booking.
        assertEquals(View.GONE, hall.findViewById(R.id.ivAddFav).getVisibility());
        click(hall, R.id.btnBook);
        assertEquals(NewLoginActivity.class.getName(), nextStarted(hall).getComponent().getClassName());
        click(hall, R.id.btnCall);
        Intent dial = nextStarted(hall);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in; it places
        // no call.
        assertEquals(Uri.parse("tel:9811000012"), dial.getData());

        // Emptying hall 13's number before opening it makes Call start nothing and show a toast
        // instead.
        server.state.hall("13").mobileNumber = "";
        hall = open("13");
        click(hall, R.id.btnCall);
        assertNull(nextStarted(hall));
        assertEquals("Phone number not available", lastToast());
    }

    /** Branch's servers can't be reached here, so its remote interface answers: the session, then the link. */
    @Test
    public void shareSendsTheLinkBranchMadeForTheHall() throws Exception {
        // Thread-safe holders are used because Branch calls the remote interface off the test
        // thread while the test thread reads them.
        List<String> asked = new CopyOnWriteArrayList<>();
        AtomicReference<String> made = new AtomicReference<>();
        Branch.getInstance().setBranchRemoteInterface(new BranchRemoteInterface() {
            @Override
            public BranchResponse doRestfulGet(String url) {
                asked.add("GET " + Uri.parse(url).getPath());
                // GET requests are recorded with a prefix and answered 404; the asserted lists
                // hold only POST paths, so no GET is expected.
                return new BranchResponse("{}", 404);
            }

            @Override
            public BranchResponse doRestfulPost(String url, JSONObject post) throws BranchRemoteException {
                String path = Uri.parse(url).getPath();
                asked.add(path);
                try {
                    if (!path.equals("/v1/url")) {   // install/open: the ids Branch keeps for its session
                        return new BranchResponse("{\"session_id\":\"s1\",\"identity_id\":\"i1\","
                                + "\"device_fingerprint_id\":\"d1\",\"link\":\"https://zensaren.app.link/i1\"}", 200);
                    }
                    // The link request's body holds data with type and id, plus channel and
                    // session_id, and the fake builds the URL from them: type hall, id 12, channel
                    // facebook and session s1 give the asserted link.
                    JSONObject data = post.getJSONObject("data");
                    made.set("https://zensaren.app.link/" + data.getString("type") + "/" + data.getString("id")
                            + "?channel=" + post.getString("channel") + "&session=" + post.getString("session_id"));
                    return new BranchResponse(new JSONObject().put("url", made.get()).toString(), 200);
                } catch (JSONException e) {
                    // A body missing one of those fields is reported to Branch as an
                    // invalid-request error.
                    throw new BranchRemoteException(BranchError.ERR_BRANCH_INVALID_REQUEST);
                }
            }
        });
        SplashActivity splash = launchSplash(new Intent());   // its onStart starts the Branch session
        assertEquals(NewOpenActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // After the splash launch only the install request has been posted.
        assertEquals(Arrays.asList("/v1/install"), asked);

        HallDetailActivity hall = open("12");
        click(hall, R.id.imgShareHall);
        Intent share = nextStarted(hall);
        // The loop waits at most 50 rounds of 100 ms, about five seconds, before the null check
        // below fails the test.
        for (int i = 0; share == null && i < 50; i++) {   // the link request runs on Branch's AsyncTask
            pass(100);
            share = nextStarted(hall);
        }
        assertEquals(Arrays.asList("/v1/install", "/v1/url"), asked);
        // The session value s1 in the link comes from the install answer, which shows the link
        // request reused that session.
        assertEquals("https://zensaren.app.link/hall/12?channel=facebook&session=s1", made.get());
        assertNotNull("sharing started nothing", share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Check out this nice Hall " + made.get(), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
