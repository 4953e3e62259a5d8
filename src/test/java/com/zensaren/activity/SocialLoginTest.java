/*
 * Checks that Google and Facebook sign-in from the login screen both end without a login. Each
 * test clicks a button and reads, from the activity's shadow, the activity it started for a
 * result. It then feeds a result back with receiveResult and calls settle() before reading the
 * latest toast and the is_login preference. Google gets back a picked account and is refused after
 * that step; Facebook gets a cancel.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.zensaren.AppTest;
import com.zensaren.R;
import com.zensaren.utils.Preferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** J09 Google and J10 Facebook sign-in, up to the sign-in services, which no account passes here. */
public class SocialLoginTest extends AppTest {

    @Test
    public void googleAccountIsRefusedByTheSignInServiceWithTheAppsMessage() {
        NewLoginActivity login = launch(NewLoginActivity.class);
        click(login, R.id.ll_google);
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.intent.getComponent().getClassName());
        // receiveResult finds this request code through the intent matched here, so the screen's
        // onActivityResult sees 234 together with the picked account.
        assertEquals(234, signIn.requestCode);

        Intent picked = new Intent().putExtra("googleSignInAccount",
                GoogleSignInAccount.fromAccount(new Account("asha@example.com", "com.google")));
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, picked);
        settle();
        assertEquals("Authentication failed.", lastToast());
        assertFalse(Preferences.getBoolean(context, "is_login"));
    }

    @Test
    public void facebookLoginHandsOverToFacebookAndCancelShowsTheAppsMessage() {
        NewLoginActivity login = launch(NewLoginActivity.class);
        click(login, R.id.ll_facebook);
        ShadowActivity.IntentForResult facebook = shadowOf(login).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", facebook.intent.getComponent().getClassName());

        // A cancel carries no data intent, and the screen answers with its own Cancel toast and
        // stores no login.
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals("Cancel", lastToast());
        assertFalse(Preferences.getBoolean(context, "is_login"));
    }
}
