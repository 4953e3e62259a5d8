/*
 * Tests the service category grid and the provider list of one category; geocoding is shadowed and
 * AsyncTasks run inline. The bottom navigation opens ServiceTypeActivity. Its grid lists four
 * categories and starts ServiceListActivity with the category's id and name. The provider list
 * shows 5 rows, then more as it is scrolled, and reports each inserted row. It shows a no-data
 * text for an empty category and the server's message for an unknown one. It retries a failed page
 * after a restart, and leaves no spin_kit view after a refused or failed load.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zensaren.AppTest;
import com.zensaren.NoGeocoderBackend;
import com.zensaren.Outage;
import com.zensaren.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubserver.StandInServer;
import stubserver.State;

/** J25 service categories and J26 the providers of one category. */
@Config(shadows = NoGeocoderBackend.class)
public class ServiceCategoryTest extends AppTest {

    /**
     * ServiceListActivity looks the providers' cities up in an AsyncTask, which settle() does not
     * wait for (the pool also holds SDK threads that never end); here it runs as soon as it starts.
     */
    @Before
    public void runAsyncTasksAtOnce() {
        // Runnable::run as the executor runs each task on the calling thread as soon as it is
        // executed, so its results exist before settle() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void categoriesAreListed_aTapOpensItsProviders() {
        DashBoardActivity dashboard = launch(DashBoardActivity.class);
        ((BottomNavigationView) dashboard.findViewById(R.id.nav_bottom_view)).setSelectedItemId(R.id.navigation_service);
        ServiceTypeActivity types = launch(ServiceTypeActivity.class, nextStarted(dashboard));
        RecyclerView grid = types.findViewById(R.id.rvServiceTypes);
        // The grid's texts, in display order, are the four category names.
        assertEquals("[Makeup Artist, Photographer, Caterer, Decorator]", shownTexts(grid).toString());

        // Child 2 is Caterer, whose id "22" and name travel as the extras.
        grid.getChildAt(2).performClick();
        Intent providers = nextStarted(types);
        assertEquals(ServiceListActivity.class.getName(), providers.getComponent().getClassName());
        assertEquals("22", providers.getStringExtra("serviceId"));
        assertEquals("Caterer", providers.getStringExtra("serviceName"));
    }

    /** More makeup artists (category 11) beside the two seeded ones. */
    private static void addArtists(State state, int count) {
        for (int i = 0; i < count; i++) {
            State.Venue service = new State.Venue();
            // Ids run from 600 upward, and each new service is placed in category "11".
            service.id = String.valueOf(600 + i);
            service.categoryId = "11";
            service.name = "Extra Artist " + i;
            service.price = "2000";
            service.rating = "4.0";
            state.services.add(service);
        }
    }

    /** Opens the providers of category 11, the makeup artists. */
    private ServiceListActivity openArtists() {
        return launch(ServiceListActivity.class, new Intent().putExtra("serviceId", "11").putExtra("serviceName", "Makeup Artist"));
    }

    @Test
    public void providersOfACategoryArePaged() {
        // The two seeded artists plus 4 make 6: the first page shows 5, and scrolling adds the
        // sixth.
        addArtists(server.state, 4);
        ServiceListActivity list = openArtists();
        assertEquals("Makeup Artist", text(list, R.id.header_text));
        RecyclerView rows = list.findViewById(R.id.rvService);
        assertEquals(5, rows.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            settle();
        }
        // Three scrolls still give 6: scrolls past the last page add nothing.
        assertEquals(6, rows.getAdapter().getItemCount());

        // Row 5 is the sixth provider, which only paging brought in; its click passes SERVICE_ID
        // and a serviceName equal to the server's name for that id.
        rows.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent detail = nextStarted(list);
        assertEquals(ServiceDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(server.state.service(detail.getStringExtra("SERVICE_ID")).name, detail.getStringExtra("serviceName"));
    }

    @Test
    public void aCategoryWithoutProvidersSaysSo_anUnknownOneShowsTheServerMessage() {
        // Category 24 exists but has no services, so the list shows the no-data view and names the
        // category from the extra.
        State.Category florist = new State.Category();
        florist.id = "24";
        florist.name = "Florist";
        server.state.categories.add(florist);
        ServiceListActivity list = launch(ServiceListActivity.class,
                new Intent().putExtra("serviceId", "24").putExtra("serviceName", "Florist"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.nodata).getVisibility());
        assertEquals("No Florist service provider available", text(list, R.id.tv_desc));

        // Id 99 is not a known category; the server's refusal message is shown as a toast.
        launch(ServiceListActivity.class, new Intent().putExtra("serviceId", "99").putExtra("serviceName", "Singer"));
        assertEquals("Service category not found", lastToast());
    }

    @Test
    public void everyRowOfTheNextPageIsAnnounced() {
        // The two seeded artists plus 8 make 10: two pages of 5.
        addArtists(server.state, 8);
        ServiceListActivity list = openArtists();
        RecyclerView rows = list.findViewById(R.id.rvService);
        // announced[0] counts the rows reported as inserted from here on; all 5 rows of page two
        // must be reported.
        int[] announced = countInsertedRows(rows);
        rows.scrollToPosition(4);
        settle();
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(5, announced[0]);
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        addArtists(server.state, 8);
        ServiceListActivity list = openArtists();
        RecyclerView rows = list.findViewById(R.id.rvService);
        // The server stops after page one; scrolling to position 4, its last row, asks for page
        // two, which fails.
        server.stop();
        rows.scrollToPosition(4);
        settle();
        // The restart uses the same port, and the fresh state gets the 8 artists again; scrolling
        // away and back makes the list ask for page two again, giving 10 rows.
        server = StandInServer.start(server.port);
        addArtists(server.state, 8);
        rows.scrollToPosition(0);
        settle();
        rows.scrollToPosition(4);
        settle();
        assertEquals(10, rows.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedOrFailedListClosesItsProgress() throws Exception {
        ServiceListActivity unknown = launch(ServiceListActivity.class, new Intent().putExtra("serviceId", "99").putExtra("serviceName", "Singer"));
        // After the unknown category is refused, the progress view must no longer be in the
        // screen's hierarchy.
        assertNull(unknown.findViewById(R.id.spin_kit));

        // The list is opened while the Outage is open, so its load fails; the error toast is
        // checked after the Outage closes.
        try (Outage down = new Outage(server)) {
            ServiceListActivity failed = openArtists();
            assertNull(failed.findViewById(R.id.spin_kit));
        }
        assertEquals(context.getString(R.string.error_message), lastToast());
    }
}
