/*
 * Covers what the splash screen does at start: where it sends fresh and logged-in users, how it
 * reacts to permission results, how a branch_data extra chooses a detail screen, and the flexible
 * update flow. Routing tests use launchSplash, while the permission tests use a plain launch so
 * that the permission request itself is the first started intent. The update test hands a fake
 * update manager to the app through the FakePlayStore shadow. It then steps the fake by hand:
 * accept, download start, download complete, then the snackbar action.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.zensaren.AppTest;
import com.zensaren.FakePlayStore;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J01 launch routing, J02 the permission gate, J03 deep links and J04 the update check. */
public class LaunchTest extends AppTest {

    @Test
    public void freshInstallOpensWelcome_loggedInOpensDashboard() throws Exception {
        SplashActivity splash = launchSplash(new Intent());
        assertEquals(NewOpenActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        loginAs(USER);
        splash = launchSplash(new Intent());
        assertEquals(DashBoardActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void deniedPermissionClosesWithToast() {
        SplashActivity splash = launch(SplashActivity.class);
        // The platform asks for permissions by starting this action, so it shows up as the next
        // started intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(splash).getAction());
        // One denied result among three is enough to refuse; time is advanced one second before
        // the toast is read.
        splash.onRequestPermissionsResult(100, new String[3],
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        pass(1000);
        assertEquals("Please given all Permission", lastToast());
        assertTrue(splash.isFinishing());
        // After a refusal no further screen may be started.
        assertNull(nextStarted(splash));
    }

    @Test
    public void interruptedPermissionRequestClosesWithToast() {
        SplashActivity splash = launch(SplashActivity.class);
        // Empty arrays are what the platform delivers when a permission request is interrupted,
        // and they are treated like a refusal.
        splash.onRequestPermissionsResult(100, new String[0], new int[0]);
        assertEquals("Please given all Permission", lastToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deepLinkOpensItsDetailScreen_incompleteLinkOpensHome() {
        // Each row gives the link type, its id, the screen it should open and the extra that must
        // carry the id.
        String[][] links = {
                {"hall", "12", HallDetailActivity.class.getName(), "HALL_ID"},
                {"service", "7", ServiceDetailsActivity.class.getName(), "SERVICE_ID"},
                {"product", "101", ProductDetails.class.getName(), "productId"}};
        for (String[] link : links) {
            SplashActivity splash = launchSplash(new Intent().putExtra("branch_data",
                    "{\"type\":\"" + link[0] + "\",\"id\":\"" + link[1] + "\",\"hallName\":\"Shared\"}"));
            Intent opened = nextStarted(splash);
            assertEquals(link[2], opened.getComponent().getClassName());
            assertEquals(link[1], opened.getStringExtra(link[3]));
        }

        // The same hall link without the hallName field falls back to the welcome screen instead
        // of the hall.
        SplashActivity splash = launchSplash(new Intent().putExtra("branch_data", "{\"type\":\"hall\",\"id\":\"12\"}"));
        assertEquals(NewOpenActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    @Config(shadows = FakePlayStore.class)
    public void availableUpdateDownloadsFlexibly_restartInstallsIt() {
        // The static manager field is how the shadow hands this fake to the app; version code 2 is
        // offered as available.
        FakeAppUpdateManager store = FakePlayStore.manager = new FakeAppUpdateManager(context);
        store.setUpdateAvailable(2);
        SplashActivity splash = launchSplash(new Intent());
        assertTrue(store.isConfirmationDialogVisible());
        assertEquals(Integer.valueOf(AppUpdateType.FLEXIBLE), store.getTypeForUpdateInProgress());
        // Routing goes on while the update dialog is up, so the update does not hold the user on
        // the splash screen.
        assertEquals(NewOpenActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        store.userAcceptsUpdate();
        store.downloadStarts();
        // The restart snackbar must not appear while the download is only starting; it appears
        // once the download completes.
        assertFalse(shownTexts(splash.getWindow().getDecorView()).contains("An update has just been downloaded."));
        store.downloadCompletes();
        settle();
        assertTrue(shownTexts(splash.getWindow().getDecorView()).contains("An update has just been downloaded."));

        click(splash, com.google.android.material.R.id.snackbar_action);
        // Pressing the snackbar action must start the install screen.
        assertTrue(store.isInstallSplashScreenVisible());
    }
}
