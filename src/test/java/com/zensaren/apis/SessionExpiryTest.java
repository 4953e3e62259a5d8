package com.zensaren.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zensaren.AppTest;
import com.zensaren.R;
import com.zensaren.activity.NewLoginActivity;
import com.zensaren.activity.NotificationsActivity;

import org.junit.Test;

/** J12 session expiry: a 401 on the auth client opens the login screen. */
public class SessionExpiryTest extends AppTest {

    @Test
    public void unauthorisedAnswerOpensLogin() throws Exception {
        loginAs(USER);
        server.state.tokenFor(USER); // a new session elsewhere: the stand-in no longer knows the stored token
        NotificationsActivity screen = launch(NotificationsActivity.class);
        Intent login = nextStarted(screen);
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isLogout", false));
        assertEquals(context.getString(R.string.error_message), lastToast());
    }
}
