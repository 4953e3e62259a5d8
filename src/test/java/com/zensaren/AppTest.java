package com.zensaren;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.zensaren.activity.SplashActivity;
import com.zensaren.modal.login.LoginResData;
import com.zensaren.modal.profile.ProfileData;
import com.zensaren.utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import stubserver.StandInServer;
import stubserver.State;

/**
 * Runs the app's screens under Robolectric against a fresh stand-in backend on the port the app's
 * settings name. settle() waits until the app's network calls are answered and the main looper
 * has delivered their results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String USER = "9876543210";

    private static final ThreadPoolExecutor IO = new ThreadPoolExecutor(4, 4, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    protected StandInServer server;
    protected Context context;

    @Before
    public void startServer() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(IO));
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.from(IO)); // the view models subscribe on newThread()
        server = StandInServer.start(18089);
        context = ApplicationProvider.getApplicationContext();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores a login for the seeded user, as OtpVerifyActivity does after a verified code. */
    protected State.User loginAs(String mobile) throws Exception {
        State.User user = server.state.userByMobile(mobile);
        String token = server.state.tokenFor(mobile);
        Gson gson = new Gson();
        String json = "{\"token\":\"" + token + "\",\"firstName\":\"" + user.firstName + "\",\"lastName\":\"" + user.lastName
                + "\",\"emailId\":\"" + user.emailId + "\",\"mobileNumber\":\"" + mobile + "\",\"existUser\":true}";
        Preferences.writeObject(context, "login_data", gson.fromJson(json, LoginResData.class));
        Preferences.writeProfile(context, "profileData", gson.fromJson(json, ProfileData.class));
        Preferences.saveBoolean(context, "is_login", true);
        Preferences.saveString(context, "token_id", token);
        return user;
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(context, screen)).setup().get();
        settle();
        return activity;
    }

    protected <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    /** Launches the splash with the permissions it asks for granted, and lets its 1 s timer run. */
    protected SplashActivity launchSplash(Intent intent) {
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        SplashActivity splash = launch(SplashActivity.class, intent);
        pass(1000);
        return splash;
    }

    /** Runs the main looper until no request of the app is in flight and nothing more is posted. */
    protected void settle() {
        int quiet = 0;
        for (int i = 0; i < 1000 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = IO.getActiveCount() > 0 || !IO.getQueue().isEmpty() || okHttpCalls() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (debounce and splash timers), then settles. */
    protected void pass(long millis) {
        sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        settle();
    }

    /** Clicks a view of the screen and waits for what it starts. */
    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Counts the rows a list's adapter announces as inserted from now on; the count is element 0. */
    protected int[] countInsertedRows(RecyclerView list) {
        int[] announced = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                announced[0] += itemCount;
            }
        });
        return announced;
    }

    protected Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text the screen shows, in order. */
    protected List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static int okHttpCalls() {
        try {
            Field field = com.zensaren.apis.ApiClient.class.getDeclaredField("okHttpClient");
            field.setAccessible(true);
            return ((OkHttpClient) field.get(null)).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
