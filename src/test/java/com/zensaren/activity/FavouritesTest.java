/*
 * Seeds one favourite hall and one favourite service on the stub server user. It then checks that
 * a row tap opens its hall, that rows are removed through a confirm dialog and that an empty list
 * shows a browse prompt.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** J42 the favourites list. */
public class FavouritesTest extends AppTest {

    /** Taps the heart of the first row and confirms the dialog. */
    private void removeFirst(FavoriteHallActivity screen, RecyclerView list) {
        // Row 0 is looked up by adapter position on each call, so after one removal the same call
        // reaches the row that moved up.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgLike).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shownTexts(confirm.getWindow().getDecorView()).contains("Are you really sure to remove from favourites?"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void rowsOpenTheirHall_heartRemoves_emptyListOffersBrowse() throws Exception {
        State.User user = loginAs(USER);
        user.favHalls.add("12");
        user.favServices.add("9");
        FavoriteHallActivity screen = launch(FavoriteHallActivity.class);
        RecyclerView list = screen.findViewById(R.id.rvlistsFavorite);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shownTexts(list).contains("Rs. 75000"));

        // Tapping the whole of row 0 opens the detail screen of hall 12.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent hall = nextStarted(screen);
        assertEquals(HallDetailActivity.class.getName(), hall.getComponent().getClassName());
        assertEquals("12", hall.getStringExtra("HALL_ID"));

        // The hall row comes first, so the first removal clears favHalls and the second clears
        // favServices.
        removeFirst(screen, list);
        assertEquals("Removed from favourites", lastToast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(user.favHalls.isEmpty());
        removeFirst(screen, list);
        assertTrue(user.favServices.isEmpty());

        // Relaunching with no favourites shows hiddenLayout; browse opens the dashboard and
        // finishes this screen.
        screen = launch(FavoriteHallActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hiddenLayout).getVisibility());
        click(screen, R.id.browse_btn);
        assertEquals(DashBoardActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
