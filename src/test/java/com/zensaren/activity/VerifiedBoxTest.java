/*
 * Opens the detail screen of hall 12, which is verified, and checks that clicking its verified
 * badge shows a popup whose only visible text is the verification line.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;

/** J29 the verified badge opens the verified box. */
public class VerifiedBoxTest extends AppTest {

    @Test
    public void theBadgeOfAVerifiedHallOpensTheBox() {
        HallDetailActivity hall = launch(HallDetailActivity.class, new Intent().putExtra("HALL_ID", "12").putExtra("HallName", "Royal Orchid Banquet"));
        assertEquals(View.VISIBLE, hall.findViewById(R.id.imgIsVerified).getVisibility());
        click(hall, R.id.imgIsVerified);
        // The popup is looked up through the application's shadow, because a PopupWindow is not
        // part of the activity's view tree.
        PopupWindow box = shadowOf(hall.getApplication()).getLatestPopupWindow();
        assertTrue(box.isShowing());
        // A bracketed list with a single entry means the box shows exactly that one text.
        assertEquals("[Verified by the app team]", shownTexts(box.getContentView()).toString());
    }
}
