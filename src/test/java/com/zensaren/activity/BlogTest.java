/*
 * Checks the blog in two places: the dashboard, whose second-to-last child of ll_data is the post
 * list and whose third-to-last holds the link to the full list, and the paged blog list, which
 * grows as it is scrolled to its end. The second test adds twelve older posts to the stub server
 * before launching.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.AppTest;
import com.zensaren.R;
import com.zensaren.utils.Preferences;

import org.junit.Test;

import stubserver.State;

/** J24 blog: the newest posts on the home screen, the paged list and a post. */
public class BlogTest extends AppTest {

    @Test
    public void homeShowsTheNewestPosts_listPagesThroughAll_aTapOpensThePost() {
        Preferences.saveString(context, "savedLatitude", "28.6139");
        Preferences.saveString(context, "savedLongitude", "77.2090");
        DashBoardActivity dashboard = launch(DashBoardActivity.class);
        LinearLayout data = dashboard.findViewById(R.id.ll_data);
        // The post list is found by its position in ll_data, so adding or reordering sections
        // below it breaks this lookup.
        RecyclerView home = (RecyclerView) data.getChildAt(data.getChildCount() - 2);
        assertEquals(4, home.getAdapter().getItemCount());
        assertEquals("Small venues for intimate events", shownTexts(home.getChildAt(0)).get(0));
        assertEquals("Guest list planning", shownTexts(home.getChildAt(1)).get(0));
        ((LinearLayout) data.getChildAt(data.getChildCount() - 3)).getChildAt(1).performClick();

        BlogListActivity blog = launch(BlogListActivity.class, nextStarted(dashboard));
        RecyclerView list = blog.findViewById(R.id.rvServiceTypes);
        // Three scrolls to the last row, each followed by settle(), must load every page, ending
        // at 8 rows.
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
        }
        assertEquals(8, list.getAdapter().getItemCount());

        list.scrollToPosition(7);
        settle();
        list.findViewHolderForAdapterPosition(7).itemView.performClick();
        Intent post = nextStarted(blog);
        assertEquals(PromotionsActivity.class.getName(), post.getComponent().getClassName());
        // The tapped post opens in PromotionsActivity with its title as calledFrom and a blog URL
        // built from its id, 201.
        assertEquals("Choosing the right banquet hall", post.getStringExtra("calledFrom"));
        assertEquals(server.state.base + "/blog/?p=201", post.getStringExtra("webUrl"));
    }

    @Test
    public void scrollingWhileAPageLoadsAsksForItOnce_andShowsAllItsRows() {
        for (int i = 0; i < 12; i++) {
            State.Post post = new State.Post();
            post.id = String.valueOf(300 + i);
            post.date = "2023-01-" + (10 + i) + " 10:00:00";
            post.title = "Older post " + i;
            server.state.posts.add(post);
        }
        BlogListActivity blog = launch(BlogListActivity.class);
        RecyclerView list = blog.findViewById(R.id.rvServiceTypes);
        int[] announced = countInsertedRows(list);
        // Scrolling far down, then back and forth before settle(), must still yield 10 rows with 5
        // announced as inserted, so the next page is asked for only once.
        list.scrollBy(0, 10000);
        list.scrollBy(0, -10);
        list.scrollBy(0, 10);
        settle();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(5, announced[0]);
    }
}
