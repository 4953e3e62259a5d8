/*
 * Checks who can reach the enquiry form and what it sends. Four detail and booking screens open it
 * with their own id, and guests go to login instead. The form refuses an empty message, then posts
 * to the stub server and shows a success dialog.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J38 send an enquiry. */
public class EnquiryTest extends AppTest {

    /**
     * Clicks the given button and returns the intent the opener started next.
     */
    private Intent opened(Activity opener, int button) {
        click(opener, button);
        return nextStarted(opener);
    }

    @Test
    public void everyOpenerPassesItsHallOrService_guestsGoToLogin() throws Exception {
        Intent hallOnly = new Intent().putExtra("HALL_ID", "12");
        // Before login, the hall screen's enquiry button opens the login screen instead of the
        // form.
        assertEquals(NewLoginActivity.class.getName(),
                opened(launch(HallDetailActivity.class, hallOnly), R.id.btnEquiry).getComponent().getClassName());

        loginAs(USER);
        Intent enquiry = opened(launch(HallDetailActivity.class, hallOnly), R.id.btnEquiry);
        assertEquals(EnquiryActivity.class.getName(), enquiry.getComponent().getClassName());
        assertEquals("12", enquiry.getStringExtra("hall_id"));
        // The openers read their ids under different keys (HALL_ID, SERVICE_ID, HallID,
        // serviceID), yet each passes it on as hall_id, service ids included.
        assertEquals("7", opened(launch(ServiceDetailsActivity.class, new Intent().putExtra("SERVICE_ID", "7")), R.id.btnEquiry).getStringExtra("hall_id"));
        assertEquals("12", opened(launch(BookingHallActivity.class, new Intent().putExtra("HallID", "12")), R.id.btnEnquiry).getStringExtra("hall_id"));
        assertEquals("7", opened(launch(BookingServiceActivity.class, new Intent().putExtra("serviceID", "7")), R.id.btnEnquiry).getStringExtra("hall_id"));
    }

    @Test
    public void emptyFieldIsRefused_sentEnquiryShowsTheSuccessDialog() throws Exception {
        loginAs(USER);
        EnquiryActivity screen = launch(EnquiryActivity.class, new Intent().putExtra("hall_id", "7"));
        ((EditText) screen.findViewById(R.id.etUserName)).setText("Asha Rao");
        ((EditText) screen.findViewById(R.id.et_email)).setText("asha@example.com");
        ((EditText) screen.findViewById(R.id.etPhone)).setText("9876543210");
        // With name, email and phone filled but no message, send is refused and no enquiry reaches
        // the server.
        click(screen, R.id.btn_send);
        assertEquals("Enter Message", lastToast());
        assertTrue(server.state.enquiries.isEmpty());

        ((EditText) screen.findViewById(R.id.etMessage)).setText("Is the 12th free?");
        click(screen, R.id.btn_send);
        assertEquals("7", server.state.enquiries.get(0).hallId);
        assertEquals("Is the 12th free?", server.state.enquiries.get(0).message);
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(shownTexts(success.getWindow().getDecorView()).contains("Enquiry sent successfully"));
        // Dismissing the success dialog finishes the form.
        success.findViewById(R.id.enquiry_Ok).performClick();
        assertTrue(screen.isFinishing());
    }
}
