package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.zensaren.AppTest;

import org.junit.Test;

/** J01 launch routing and J02 the permission gate. */
public class LaunchTest extends AppTest {

    private SplashActivity launchSplash(Intent intent) {
        Application app = (Application) context;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        SplashActivity splash = launch(SplashActivity.class, intent);
        pass(1000);
        return splash;
    }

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
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(splash).getAction());
        splash.onRequestPermissionsResult(100, new String[3],
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        pass(1000);
        assertEquals("Please given all Permission", lastToast());
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
    }
}
