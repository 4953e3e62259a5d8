/*
 * Tests type into the search screen and let 600 ms pass before checking. A query of three or more
 * characters that matches shows the results block with its rows. A shorter query gives a toast and
 * hides both the results and the empty view. A query that matches nothing shows only the empty
 * view.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;

/** J23 search. */
public class SearchTest extends AppTest {

    /**
     * The screen the type helper writes into; each test sets it before typing.
     */
    private SearchActivity search;

    private void type(String query) {
        ((EditText) search.findViewById(R.id.mySearchView)).setText(query);
        // Time is advanced after the text changes, so assertions run only once the screen has
        // handled the query.
        pass(600);
    }

    @Test
    public void typingListsTheMatches() {
        DashBoardActivity dashboard = launch(DashBoardActivity.class);
        click(dashboard, R.id.search);
        // The search screen is reached from the dashboard's search control by launching the intent
        // that control started.
        search = launch(SearchActivity.class, nextStarted(dashboard));
        type("caterer");
        assertEquals(View.VISIBLE, search.findViewById(R.id.linearSearch).getVisibility());
        RecyclerView results = search.findViewById(R.id.recyclerSearch);
        assertEquals(1, results.getAdapter().getItemCount());
        // The lowercase "caterer" matches exactly one entry, "Spice Route Caterers", whose first
        // shown text is its name.
        assertEquals("Spice Route Caterers", shownTexts(results.getChildAt(0)).get(0));
    }

    @Test
    public void shortQueriesAskForMore_noMatchShowsTheEmptyView() {
        search = launch(SearchActivity.class);
        // Two characters trigger the three-character minimum, and both result containers stay
        // gone.
        type("ro");
        assertEquals("Type at least 3 characters", lastToast());
        assertEquals(View.GONE, search.findViewById(R.id.linearSearch).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.linearNoData).getVisibility());

        type("zzz");
        assertEquals(View.VISIBLE, search.findViewById(R.id.linearNoData).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.linearSearch).getVisibility());
    }
}
