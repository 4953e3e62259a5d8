/*
 * Checks the side menu for a guest and for a logged-in user: the entries listed in order, the
 * screen each entry opens, the profile header, the sign-out confirmation sheet, and the share and
 * rate Intents. Entries are read by laying out the RecyclerView at a fixed tall size so every row
 * exists. A row is then tapped by its index in that list of texts.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.AppTest;
import com.zensaren.R;
import com.zensaren.utils.Preferences;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** J14 the side menu, J11 logout, J15 share and J16 rate. */
public class ProfileMenuTest extends AppTest {

    /** The entry names in order (the list is laid out tall enough to hold them all). */
    private List<String> entries(ProfileMenu menu) {
        RecyclerView list = menu.findViewById(R.id.menuRecyler);
        // A RecyclerView with no size lays out only the rows that fit, so it is measured and laid
        // out 8000 pixels tall to keep every entry present as a child.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return shownTexts(list);
    }

    /** Taps an entry and returns what it started. */
    private Intent open(ProfileMenu menu, String entry) {
        // The index in the shown texts is used as the child index. This holds only while each row
        // yields exactly one text.
        int row = entries(menu).indexOf(entry);
        ((RecyclerView) menu.findViewById(R.id.menuRecyler)).getChildAt(row).performClick();
        settle();
        return nextStarted(menu);
    }

    private void assertOpens(ProfileMenu menu, String entry, Class<? extends Activity> screen) {
        // The entry name is the assertion message, so a failure says which entry opened the wrong
        // screen.
        assertEquals(entry, screen.getName(), open(menu, entry).getComponent().getClassName());
    }

    @Test
    public void guestAndLoggedInMenusShowTheirEntriesAndOpenTheirScreens() throws Exception {
        ProfileMenu menu = launch(ProfileMenu.class);
        assertEquals("Guest", text(menu, R.id.userName));
        assertEquals("1.0.13", text(menu, R.id.txtVersion));
        assertEquals(Arrays.asList("Home", "Location", "About Us", "Share", "Promotions", "Terms & Conditions",
                "Privacy Policy", "Login", "Rate Us"), entries(menu));
        // For a guest, the profile header opens nothing. For a logged-in user, the same tap opens
        // the profile screen.
        click(menu, R.id.linearProfile);
        assertNull(nextStarted(menu));
        assertOpens(menu, "Login", NewLoginActivity.class);

        loginAs(USER);
        // The menu is launched again after login so it reads the new login state.
        menu = launch(ProfileMenu.class);
        assertEquals("Asha Rao", text(menu, R.id.userName));
        assertEquals(Arrays.asList("Home", "Booking History", "Service Booking History", "Location", "Promotions",
                "Notifications", "About Us", "Share", "Terms & Conditions", "Privacy Policy", "Sign Out", "Rate Us"), entries(menu));
        assertOpens(menu, "Home", DashBoardActivity.class);
        assertOpens(menu, "Booking History", BookingHistoryActivity.class);
        assertOpens(menu, "Service Booking History", ServiceBookingHistory.class);
        assertOpens(menu, "Location", LocationActivity.class);
        assertOpens(menu, "Notifications", NotificationsActivity.class);
        // Four entries open the same web-page screen, told apart by the calledFrom extra. Terms &
        // Conditions passes "Terms Condition".
        String[][] pages = {{"Promotions", "Promotions"}, {"About Us", "About Us"},
                {"Terms & Conditions", "Terms Condition"}, {"Privacy Policy", "Privacy Policy"}};
        for (String[] page : pages) {
            Intent web = open(menu, page[0]);
            assertEquals(PromotionsActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(page[1], web.getStringExtra("calledFrom"));
        }
        click(menu, R.id.linearProfile);
        assertEquals(ProfileActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
    }

    @Test
    public void signOutClearsTheLoginAndRestartsAtTheGuestStart() throws Exception {
        loginAs(USER);
        ProfileMenu menu = launch(ProfileMenu.class);
        // Sign Out starts no screen. It shows the confirmation sheet tagged frag.
        assertNull(open(menu, "Sign Out"));
        DialogFragment sheet = (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("frag");
        View view = sheet.requireView();
        assertTrue(shownTexts(view).contains("Are you sure you want to sign out?"));
        // No keeps the login and removes the sheet.
        view.findViewById(R.id.no).performClick();
        settle();
        assertTrue(Preferences.getBoolean(context, "is_login"));
        assertNull(menu.getSupportFragmentManager().findFragmentByTag("frag"));

        open(menu, "Sign Out");
        sheet = (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("frag");
        // Yes clears the login flag, token and login data. It then restarts at the start screen
        // with CLEAR_TASK, which drops the back stack, and finishes the menu.
        sheet.requireView().findViewById(R.id.yes).performClick();
        settle();
        assertFalse(Preferences.getBoolean(context, "is_login"));
        assertEquals("", Preferences.getSavedString(context, "token_id"));
        assertNull(Preferences.readObject(context, "login_data"));
        Intent start = nextStarted(menu);
        assertEquals(NewOpenActivity.class.getName(), start.getComponent().getClassName());
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void shareSendsTheAppLink() {
        ProfileMenu menu = launch(ProfileMenu.class);
        Intent share = open(menu, "Share");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text is the shareMessage string with the package name appended, and the menu
        // stays open.
        assertEquals(context.getString(R.string.shareMessage) + "com.zensaren", share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(menu.isFinishing());
    }

    @Test
    public void rateOpensTheStorePage() {
        ProfileMenu menu = launch(ProfileMenu.class);
        Intent rate = open(menu, "Rate Us");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store page for the package through the market scheme.
        assertEquals("market://details?id=com.zensaren", rate.getDataString());
    }
}
