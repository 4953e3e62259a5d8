/*
 * Tests the paged see-more list of a home section. The dashboard's Top Halls section starts it
 * with a "type" extra. The list shows 15 rows, then loads further pages as it is scrolled to the
 * end, until all 20 halls are listed. An unknown type shows the no-data view, the error toast and
 * an empty adapter. A page that fails while the server is stopped is requested again after a
 * restart, once the list is scrolled away and back.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.AppTest;
import com.zensaren.R;
import com.zensaren.utils.Preferences;

import org.junit.Test;

import stubserver.StandInServer;
import stubserver.State;

/** J22 see more: the paged two-column list of one home section. */
public class SeeMoreTest extends AppTest {

    /** 14 more halls, so the 20 halls fill two pages of 15. */
    private void addHalls(State state) {
        for (int i = 0; i < 14; i++) {
            State.Venue hall = new State.Venue();
            // Ids run from 500 to 513, each with a distinct name.
            hall.id = String.valueOf(500 + i);
            hall.name = "Extra Hall " + i;
            hall.city = "Pune";
            hall.price = "1000";
            hall.rating = "3.0";
            state.halls.add(hall);
        }
    }

    @Test
    public void seeMoreListsTheSectionPageByPageUntilTheLast() {
        addHalls(server.state);
        // Coordinates are saved as strings before the dashboard launches, so its sections load
        // with a saved location.
        Preferences.saveString(context, "savedLatitude", "28.6139");
        Preferences.saveString(context, "savedLongitude", "77.2090");
        DashBoardActivity dashboard = launch(DashBoardActivity.class);
        // Child 3 of ll_data is taken as the Top Halls section, and its child 1 as the see-more
        // control; reordering the dashboard sections changes these indexes.
        LinearLayout topHalls = (LinearLayout) ((LinearLayout) dashboard.findViewById(R.id.ll_data)).getChildAt(3);
        topHalls.getChildAt(1).performClick();
        Intent intent = nextStarted(dashboard);
        assertEquals("top_halls", intent.getStringExtra("type"));

        HomeSeeMoreServiceListActivity seeMore = launch(HomeSeeMoreServiceListActivity.class, intent);
        assertEquals("Top Halls", text(seeMore, R.id.header_text));
        RecyclerView list = seeMore.findViewById(R.id.rvService);
        assertEquals(15, list.getAdapter().getItemCount());
        // Each scroll to the last row may fetch the next page: 15 plus 5 gives 20, and later
        // scrolls find nothing more, so the count stays 20.
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
        }
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(View.GONE, seeMore.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void aSectionTheServerDoesNotKnowShowsNoDataAndTheError() {
        HomeSeeMoreServiceListActivity seeMore = launch(HomeSeeMoreServiceListActivity.class,
                new Intent().putExtra("type", "old_offers").putExtra("title", "Old offers"));
        assertEquals(View.VISIBLE, seeMore.findViewById(R.id.nodata).getVisibility());
        assertEquals(context.getString(R.string.error_message), lastToast());
        assertEquals(0, ((RecyclerView) seeMore.findViewById(R.id.rvService)).getAdapter().getItemCount());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        addHalls(server.state);
        HomeSeeMoreServiceListActivity seeMore = launch(HomeSeeMoreServiceListActivity.class,
                new Intent().putExtra("type", "top_halls").putExtra("title", "Top Halls"));
        RecyclerView list = seeMore.findViewById(R.id.rvService);
        // The server stops after the first page of 15 has loaded. Scrolling to position 14, the
        // last row, asks for page two, which fails with the error toast.
        server.stop();
        list.scrollToPosition(14);
        settle();
        assertEquals(context.getString(R.string.error_message), lastToast());

        // The restart uses the same port so the app's base address still reaches it; the new
        // server starts from fresh state, so the extra halls are added again.
        server = StandInServer.start(server.port);
        addHalls(server.state);
        // Scrolling to the top and back to the last row makes the list ask for the failed page
        // again, which brings the count to 20.
        list.scrollToPosition(0);
        settle();
        list.scrollToPosition(14);
        settle();
        assertEquals(20, list.getAdapter().getItemCount());
    }
}
