/*
 * Drives the OTP login flow against the stub server. The login screen sends a code for a mobile
 * number. The verify screen checks the code the server issued, then opens the dashboard for a
 * known number or registration for a new one. The helpers chain through Intents: the Intent that
 * nextStarted returns from the login screen is the one used to launch the verify screen. Each test
 * checks both what the screens did (toasts, navigation, stored Preferences) and what the server
 * recorded, through server.otpFor.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zensaren.AppTest;
import com.zensaren.Outage;
import com.zensaren.R;
import com.zensaren.utils.Preferences;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import me.philio.pinentry.PinEntryView;

/** J06 OTP login and J07 resend, with the number and code rules and the new-number branch. */
public class LoginTest extends AppTest {

    /** Types the number on the login screen and presses Login; returns the screen. */
    private NewLoginActivity sendCode(String mobile) {
        NewLoginActivity login = launch(NewLoginActivity.class);
        ((EditText) login.findViewById(R.id.etMobileNumber)).setText(mobile);
        // The helper makes no assertions and returns the screen, so callers can check the toast as
        // well as a missing navigation, where nextStarted gives null.
        click(login, R.id.BtnLogin);
        return login;
    }

    private OtpVerifyActivity enterCode(Intent toOtp, String code) {
        // The verify screen is launched with the Intent the login step produced, so it carries
        // whatever extras that step added. The code is set in the pin view before the verify
        // click.
        OtpVerifyActivity otp = launch(OtpVerifyActivity.class, toOtp);
        ((PinEntryView) otp.findViewById(R.id.otp)).setText(code);
        click(otp, R.id.btnVerifyOtp);
        return otp;
    }

    @Test
    public void knownNumberLogsInWithTheCodeAndOpensDashboard() throws Exception {
        // Spaces around the number check that it is trimmed before validation and sending. Later,
        // server.otpFor(USER) only finds a code if the bare number reached the server.
        NewLoginActivity login = sendCode(" " + USER + " ");
        assertEquals("OTP sent successfully", lastToast());
        Intent toOtp = nextStarted(login);
        assertEquals(OtpVerifyActivity.class.getName(), toOtp.getComponent().getClassName());

        // The code is taken from the stub server rather than hard-coded, so the test does not
        // depend on how codes are generated.
        OtpVerifyActivity otp = enterCode(toOtp, server.otpFor(USER));
        assertEquals(USER, text(otp, R.id.phone));
        assertEquals(DashBoardActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
        // A successful verify must store four things: the login flag, this user's server token,
        // the login data and the profile object.
        assertTrue(Preferences.getBoolean(context, "is_login"));
        String token = server.state.userByMobile(USER).token;
        assertEquals(token, Preferences.getSavedString(context, "token_id"));
        assertEquals("Asha", Preferences.readObject(context, "login_data").getFirstName());
        assertEquals("Rao", Preferences.readProfile(context, "profileData").getLastName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void codeBoxesShowBeforeADigitIsTyped() {
        // The screen is launched directly with only the mobileNo extra, because only the drawing
        // of the empty pin boxes matters here.
        OtpVerifyActivity otp = launch(OtpVerifyActivity.class, new Intent().putExtra("mobileNo", USER));
        ViewGroup digits = otp.findViewById(R.id.otp);
        // Each of the four pin boxes is drawn into its own bitmap and its centre pixel sampled.
        // The test fails if an untouched box draws nothing there.
        for (int i = 0; i < 4; i++) {
            View digit = digits.getChildAt(i);
            Bitmap box = Bitmap.createBitmap(digit.getWidth(), digit.getHeight(), Bitmap.Config.ARGB_8888);
            digit.draw(new Canvas(box));
            assertNotEquals(Color.WHITE, box.getPixel(digit.getWidth() / 2, digit.getHeight() / 2)); // the screen is white
        }
    }

    @Test
    public void newNumberGoesToRegistration() {
        Intent toOtp = nextStarted(sendCode("9000000001"));
        // The number has no account on the server, so verifying its issued code leads to
        // registration. The number is passed on in the mobileNo extra.
        Intent next = nextStarted(enterCode(toOtp, server.otpFor("9000000001")));
        assertEquals(NewRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000001", next.getStringExtra("mobileNo"));
        // On this branch the login flag stays false.
        assertFalse(Preferences.getBoolean(context, "is_login"));
    }

    @Test
    public void shortNumberAndWrongCodeAreRefused() {
        // Five digits fail the length check: the screen shows a toast, starts nothing, and no code
        // is issued on the server.
        NewLoginActivity login = sendCode("98765");
        assertEquals("Enter Valid Mobile Number", lastToast());
        assertNull(nextStarted(login));
        assertNull(server.otpFor("98765"));

        Intent toOtp = nextStarted(sendCode(USER));
        String code = server.otpFor(USER);
        // Three digits count as no code entered. The server still holds the same code afterwards,
        // so the short entry did not trigger a new send.
        OtpVerifyActivity otp = enterCode(toOtp, code.substring(0, 3));
        assertEquals("Please enter otp", lastToast());
        assertEquals(code, server.otpFor(USER));

        ((PinEntryView) otp.findViewById(R.id.otp)).setText(code.equals("0000") ? "1111" : "0000");
        click(otp, R.id.btnVerifyOtp);
        assertEquals("Invalid OTP", lastToast());
        assertNull(nextStarted(otp));
        assertFalse(Preferences.getBoolean(context, "is_login"));
    }

    @Test
    public void errorStatusOnSendVerifyAndResendShowsTheErrorMessage() throws Exception {
        OtpVerifyActivity otp = launch(OtpVerifyActivity.class, new Intent().putExtra("mobileNo", USER));
        // The verify screen is opened first and the main looper idled 61 seconds. This ends the
        // countdown, so the resend inside the outage is actually attempted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        String error = context.getString(R.string.error_message);
        // Inside this block, send, verify and resend all run during the outage. Closing the Outage
        // through try-with-resources ends it after the resend.
        try (Outage down = new Outage(server)) {
            assertNull(nextStarted(sendCode(USER)));
            assertEquals(error, lastToast());
            ((PinEntryView) otp.findViewById(R.id.otp)).setText("1234");
            click(otp, R.id.btnVerifyOtp);
            click(otp, R.id.tvResendOtp);
        }
        // The resend is the last request made, so its error toast is the latest one. No navigation
        // may follow any of the failed requests.
        assertEquals(error, lastToast());
        assertNull(nextStarted(otp));
    }

    @Test
    public void resendWaitsForTheCountdownThenSendsANewCode() {
        OtpVerifyActivity otp = launch(OtpVerifyActivity.class, new Intent().putExtra("mobileNo", USER));
        // Right after launch the countdown is still running, so resend is refused and no code is
        // issued.
        click(otp, R.id.tvResendOtp);
        assertEquals("Please Wait...", lastToast());
        assertNull(server.otpFor(USER));

        // Idling the main looper 61 seconds runs the timer down to 00:00, which lets resend go
        // through and issue a code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("00:00", text(otp, R.id.txtTimer));
        click(otp, R.id.tvResendOtp);
        assertEquals("OTP sent successfully", lastToast());
        String code = server.otpFor(USER);

        // The successful resend restarts the countdown, so an immediate second tap is refused. The
        // code from the first resend still verifies and opens the dashboard.
        click(otp, R.id.tvResendOtp);
        assertEquals("Please Wait...", lastToast());
        ((PinEntryView) otp.findViewById(R.id.otp)).setText(code);
        click(otp, R.id.btnVerifyOtp);
        assertEquals(DashBoardActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
    }
}
