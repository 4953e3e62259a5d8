/*
 * Checks location handling. With the permission granted but no fix, the dashboard header stays at
 * its prompt and the feed stays empty. A place chosen from search is returned as a result with its
 * coordinates, and the dashboard then loads a feed with halls near that point. In the pick test
 * the dashboard is paused and stopped while the chooser is in front. The result is delivered
 * before the dashboard restarts, the order the platform uses for a result before onResume.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** J17 device location and J18 choosing a location. */
public class LocationTest extends AppTest {

    @Test
    public void withoutAFixTheHeaderAndFeedWait() {
        // Permissions are granted but no location fix is supplied, so nothing can fill the header
        // or the feed.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DashBoardActivity dashboard = launch(DashBoardActivity.class);
        assertEquals("Choose location", text(dashboard, R.id.txtCityName));
        assertEquals(0, ((LinearLayout) dashboard.findViewById(R.id.ll_data)).getChildCount());

        ChooseLocationActivity choose = launch(ChooseLocationActivity.class);
        click(choose, R.id.consCurrentLocation);
        // Asking for the current location without a fix keeps the chooser open.
        assertFalse(choose.isFinishing());
    }

    @Test
    public void pickedPlaceReturnsItsPointAndTheDashboardLoadsTheFeedOnce() {
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        settle();
        DashBoardActivity dashboard = controller.get();
        click(dashboard, R.id.ll_chooseAddress);
        // The dashboard started the chooser for a result, so the request intent is kept to pass
        // back through receiveResult later.
        ShadowActivity.IntentForResult request = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(ChooseLocationActivity.class.getName(), request.intent.getComponent().getClassName());
        controller.pause().stop();

        ChooseLocationActivity choose = launch(ChooseLocationActivity.class, request.intent);
        ((EditText) choose.findViewById(R.id.etLocation)).setText("colaba");
        // Time is advanced 700 ms after typing, giving the search step time to run before the list
        // is read.
        pass(700);
        RecyclerView places = choose.findViewById(R.id.rvPlacesList);
        assertEquals(1, places.getAdapter().getItemCount());
        assertEquals("[Colaba, Mumbai, Maharashtra, India]", shownTexts(places.getChildAt(0)).toString());
        places.getChildAt(0).performClick();
        settle();

        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        Intent result = shadowOf(choose).getResultIntent();
        // A tolerance of 1e-9 means the coordinates must match the stub's values almost exactly.
        assertEquals(18.9067, result.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(72.8147, result.getDoubleExtra("longitude", 0), 1e-9);

        shadowOf(dashboard).receiveResult(request.intent, Activity.RESULT_OK, result);
        // Restart, start and resume bring the stopped dashboard back the way the platform does.
        controller.restart().start().resume();
        settle();
        LinearLayout feed = dashboard.findViewById(R.id.ll_data);
        assertEquals(12, feed.getChildCount());      // the sections, then one blog row and one footer
        assertEquals("Halls Near You|See more", String.join("|", shownTexts(feed.getChildAt(5))));
        // Child 5 is the nearby title and child 6 its row, whose first card is a hall near the
        // chosen point; a total of 12 children, not more, is how the test checks the feed was
        // built once.
        assertEquals("Sea Breeze Banquets", shownTexts(((RecyclerView) feed.getChildAt(6)).getChildAt(0)).get(0));
    }

    @Test
    public void unknownPlaceToastsNoResult() {
        ChooseLocationActivity choose = launch(ChooseLocationActivity.class);
        ((EditText) choose.findViewById(R.id.etLocation)).setText("atlantis");
        pass(700);
        assertEquals("No Result Found", lastToast());
        // When nothing is found, the list gets no adapter at all.
        assertNull(((RecyclerView) choose.findViewById(R.id.rvPlacesList)).getAdapter());
    }

    @Test
    public void withoutThePermissionTheCurrentLocationStepClosesItsProgress() {
        ChooseLocationActivity choose = launch(ChooseLocationActivity.class);
        click(choose, R.id.consCurrentLocation);
        // Without the permission, the progress view is no longer in the layout after the tap.
        assertNull(choose.findViewById(R.id.spin_kit));
    }
}
