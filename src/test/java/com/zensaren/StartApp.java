package com.zensaren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StandInServer;

/**
 * The start (README): does the host's part of a launch and no more. It starts the stand-in backend,
 * launches the manifest's MAIN/LAUNCHER activity as the launcher does, answers the permission dialog
 * with "Allow" as a user would, lets the splash timer run, then prints the screen that shows with
 * its visible texts and saves it as target/start.png. Left out of the plain test run:
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 18089 is the same one AppTest uses, the port the app's settings name.
        StandInServer server = StandInServer.start(18089);
        try {
            // The target is named by a string and loaded with Class.forName below, so the launch
            // uses only the class name a launcher intent carries.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("com.zensaren", "com.zensaren.activity.SplashActivity");
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // Null means the activity requested nothing, as happens when RuntimePermission finds
            // all permissions already granted, so the grant step is skipped.
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null) {
                // The grant is recorded on the application before the callback, so any later
                // checkSelfPermission also reports the permissions as granted.
                shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
                // There is one result per requested permission. For RuntimePermission's three
                // permissions this gives three PERMISSION_GRANTED entries, in the order they were
                // requested.
                int[] granted = new int[asked.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            // Two seconds of looper time is enough to cover the splash's 1 s timer and whatever
            // that timer posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next;
            // Each started intent becomes the current activity, and its own start may queue the
            // next one. The loop therefore ends on the first screen that starts nothing further.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                // An intent with no component has no class to build, so it is only reported and
                // then skipped.
                if (next.getComponent() == null) { System.out.println("Not for this app: " + next); continue; }
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
            // The decor view's root covers the whole window, so the dump and the image include
            // everything drawn there.
            View root = activity.getWindow().getDecorView().getRootView();
            System.out.println("Showing: " + activity.getClass().getName());
            printTexts(root);
            // With the configured qualifiers, 360dp by 640dp at xhdpi (2x), the bitmap is 720 by
            // 1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/start.png");
            try (FileOutputStream os = new FileOutputStream(out)) {
                // The quality value 100 has no effect here because PNG is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * A depth-first walk that drops any view that is not VISIBLE, together with all its children,
     * so only texts a user could see are printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
