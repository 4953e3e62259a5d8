package com.zensaren;

import android.Manifest;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowContentResolver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.branch.referral.BranchTestReset;

/**
 * Robolectric instantiates {@code Test<ApplicationClass>} (same package, test classpath) instead of the
 * manifest's application class when it exists. This one makes the process start look like a device's:
 *
 * <ul>
 *   <li>ActivityThread creates the manifest's content providers (highest initOrder first) before
 *       Application.onCreate: that is how FirebaseInitProvider initialises FirebaseApp and
 *       FacebookInitProvider the Facebook SDK. Robolectric 4.18 does not install manifest providers (its
 *       switch, AndroidTestEnvironment.setInstallContentProviders, is internal), so this does.</li>
 *   <li>Install-time ("normal") permissions the manifest requests are granted, as the package installer
 *       does; Robolectric grants none by default (Facebook then warns "No internet permissions granted").
 *       Runtime permissions (location) stay denied, as on a fresh install.</li>
 *   <li>SDK singletons live in static fields, which Robolectric does not reset: after each test they are
 *       dropped so the next test's application starts them again, as a new process would.</li>
 * </ul>
 */
public class TestMyApp extends MyApp implements TestLifecycleApplication {
    private static final Set<String> NORMAL_PERMISSIONS = new HashSet<>(Arrays.asList(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WAKE_LOCK,
            Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.REORDER_TASKS,
            Manifest.permission.VIBRATE, Manifest.permission.RECEIVE_BOOT_COMPLETED));

    @Override
    public void onCreate() {
        grantInstallTimePermissions();
        installManifestProviders();
        super.onCreate();
    }

    private void grantInstallTimePermissions() {
        try {
            PackageInfo pkg = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            if (pkg.requestedPermissions == null) return;
            List<String> grant = new ArrayList<>();
            for (String p : pkg.requestedPermissions) if (NORMAL_PERMISSIONS.contains(p)) grant.add(p);
            org.robolectric.Shadows.shadowOf(this).grantPermissions(grant.toArray(new String[0]));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void installManifestProviders() {
        try {
            PackageInfo pkg = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            if (pkg.providers == null) return;
            List<ProviderInfo> providers = new ArrayList<>(Arrays.asList(pkg.providers));
            providers.sort((a, b) -> Integer.compare(b.initOrder, a.initOrder));
            for (ProviderInfo info : providers) {
                if (!info.enabled) continue;
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);           // calls onCreate, as ActivityThread.installProvider does
                for (String authority : info.authority.split(";")) {
                    ShadowContentResolver.registerProviderInternal(authority, provider);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("installing manifest content providers", e);
        }
    }

    @Override
    public void beforeTest(Method method) {}

    @Override
    public void prepareTest(Object test) {}

    @Override
    public void afterTest(Method method) {
        FirebaseApp.clearInstancesForTest();   // else FirebaseApp keeps the first test's Application
        BranchTestReset.shutDown();            // Branch singleton (its lifecycle callbacks sit on the old app)
        Glide.tearDown();                      // also shuts Glide's executors down
        try {                                  // FileProvider's paths, cached with this test's data folder
            Field paths = FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
