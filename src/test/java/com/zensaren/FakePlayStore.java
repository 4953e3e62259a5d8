package com.zensaren;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The Play Store's update service, for tests that drive the in-app update: every
 * AppUpdateManagerFactory.create hands out the FakeAppUpdateManager the test puts in
 * {@link #manager}, and the test plays the store's and the user's part on it.
 */
@Implements(AppUpdateManagerFactory.class)
public class FakePlayStore {
    public static FakeAppUpdateManager manager;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        return manager;
    }
}
