/*
 * Entry screen of the app. It clears the cache directory and checks runtime permissions, then
 * after a one-second delay opens a detail screen named by the "branch_data" intent extra, or
 * otherwise the dashboard or NewOpenActivity depending on the "is_login" preference. On every
 * onStart it starts a Play in-app update check for a flexible update and initialises the Branch
 * session; onNewIntent re-initialises Branch with the new intent. appUpdateManager is shared by
 * AppUpdater, the install listener, onStop and the snackbar action, and its non-null value in
 * onStop relies on onStart having run first.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaren.R;
import com.zensaren.utils.Preferences;
import com.zensaren.utils.RuntimePermission;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.gson.JsonParser;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {


    private static final int UPDATE_REQUEST_CODE = 99 ;
    /**
     * Replaced with a new manager on every onStart by AppUpdater.
     */
    private AppUpdateManager appUpdateManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // When the check returns false, routing waits for onRequestPermissionsResult instead.
        if (RuntimePermission.checkRunTimePermission(this)) {
            proceedAfterPermission();
        }
        // Runs whatever the permission check returns, synchronously on the main thread.
        deleteCache();
    }

    //for clearing cache
    private void deleteCache() {
        try {
            File dir = getCacheDir();
            // The result is ignored and any exception is swallowed, so a failed cleanup never
            // stops startup.
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: for a dir holding a.txt and sub/b.txt it removes a.txt, then b.txt,
     * then sub, then dir itself. It stops at the first failure, returns false and leaves the
     * remaining entries in place. A null path or a path that does not exist returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // A directory can be deleted only once it is empty, which is why its children are
            // removed first.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Expects three results in a fixed order. Any denial, or an interrupted request with no
        // results, shows a toast and closes this screen, and nothing is opened.
        if (grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            proceedAfterPermission();
        } else {
            Toast.makeText(getApplicationContext(), "Please given all Permission", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void proceedAfterPermission() {
        enterApplicationEmpire();
    }

    public void enterApplicationEmpire() {
        // Delay in milliseconds; the no-argument Handler posts to the main thread's looper, so
        // routing runs on the UI thread.
        int limit = 1000;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Nothing is opened once the user has left the splash during the delay.
                if (isFinishing()) return;
                // The deep link arrives in the "branch_data" extra as JSON with type, id and
                // hallName. All three keys are required; a missing one, or malformed JSON, throws
                // JSONException and the home flow opens instead.
                Intent appLinkIntent = getIntent();
                if (appLinkIntent != null) {
                    Bundle extras = appLinkIntent.getExtras();
                    if (extras != null) {
                        String branchData = extras.getString("branch_data");
                        if (branchData!=null){
                            Log.e("TAG", "onNewIntent: "+ branchData );
                            try {
                                JSONObject jsonObject = new JSONObject(branchData);
                                String type = jsonObject.getString("type");
                                String id = jsonObject.getString("id");
                                String hallName = jsonObject.getString("hallName");
                                Log.e("TAG", "onCreate: type: "+type+"   id= "+id );
                                // The type is compared ignoring case. hallName is sent as the
                                // display name for hall and service links, but as the categoryId
                                // extra for product links.
                                if (type.equalsIgnoreCase("hall")){
                                    Intent intent = new Intent(SplashActivity.this, HallDetailActivity.class);
                                    intent.putExtra("HALL_ID", id);
                                    intent.putExtra("HallName", hallName);
                                    startActivity(intent);
                                    finish();
                                }else if (type.equalsIgnoreCase("service")) {
                                    Intent intent2 = new Intent(SplashActivity.this, ServiceDetailsActivity.class);
                                    intent2.putExtra("SERVICE_ID", id);
                                    intent2.putExtra("serviceName", hallName);
                                    startActivity(intent2);
                                    finish();
                                }else if (type.equalsIgnoreCase("product")) {
                                    Intent intent2 = new Intent(SplashActivity.this, ProductDetails.class);
                                    intent2.putExtra("productId", id);
                                    intent2.putExtra("categoryId", hallName);
                                    startActivity(intent2);
                                    finish();
                                }
                                else{
                                    // An unrecognised type falls back to the normal home route.
                                    callHome();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callHome();
                            }
                        }else{
                            callHome();
                        }
                    }else{
                        callHome();
                    }
                }
            }
        }, limit);
    }

    private void callHome() {
        // Cleared on every home route, so screens that read savedLatitude get an empty string
        // until it is saved again.
        Preferences.saveString(SplashActivity.this, "savedLatitude", "");
        // The is_login flag chooses between the dashboard and NewOpenActivity.
        if (Preferences.getBoolean(this, "is_login")) {
            startActivity(new Intent(this, DashBoardActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            finish();
        } else {
            // new intent to next screen i.e NewOpenActivity
            Intent i = new Intent(this, NewOpenActivity.class);
            startActivity(i);
            // this method does the transition between the two activities
            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);

            finish();
        }
    }


    /**
     * Only logs the Branch deep-link data; routing reads the intent extra instead.
     */
    private Branch.BranchReferralInitListener branchReferralInitListener = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject jsonDeepLinkObject, BranchError error) {
            if (error == null) {
                String deepLinkData = jsonDeepLinkObject.toString();
                // deepLinkData will be a string with your deep-link data
                Log.i("BranchDeepLink", "" + deepLinkData);

                try {
                    // Parses the JSON again with Gson only for the log line; parse errors are
                    // ignored.
                    Log.e("deeplink data", "" + new JsonParser().parse(jsonDeepLinkObject.toString()));
                }catch (Exception e){
                }
            }

        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Runs before Branch init and registers the install listener that onStop removes.
        AppUpdater();
        // Passes the launch intent's data URI, or null when there is no intent.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener)
                .withData(this.getIntent() != null ? this.getIntent().getData() : null).init();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls see the new intent, including the delayed routing if it has not
        // run yet.
        this.setIntent(intent);
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart registers the listener again on a new manager.
        appUpdateManager.unregisterListener(installStateUpdatedListener);
    }

    InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            // DOWNLOADED asks the user to restart, INSTALLED removes the listener, and any other
            // state is only logged.
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }

            } else {
                Log.i("TAG", "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };
    private void AppUpdater() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // Listener
        appUpdateManager.registerListener(installStateUpdatedListener);

        // Returns a task that delivers the update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // A flexible update is started only when one is available and allowed. Otherwise
                // an update that has already been downloaded, for example one that finished while
                // the app was closed, still gets the restart prompt.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // Request the update.
                    try {
                        appUpdateManager.startUpdateFlowForResult(

                                // Pass the info that is returned by 'getAppUpdateInfo()'.
                                appUpdateInfo,
                                AppUpdateType.FLEXIBLE,
                                // The current activity making the update request.
                                SplashActivity.this,
                                // Include a request code to later monitor this update request.
                                UPDATE_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed start of the update flow is only logged, and startup continues.
                        e.printStackTrace();
                    }
                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                } else {
                    Log.e("TAG", "checkForAppUpdateAvailability: something else");
                }
            }
        });
    }

    /* Displays the snackbar notification and call to action. */
    private void popupSnackbarForCompleteUpdate() {
        // Indefinite length keeps the prompt on screen until the user acts on it.
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(android.R.id.content),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("Restart", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Installs the downloaded update through the current manager.
                appUpdateManager.completeUpdate();
            }
        });

        snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
        snackbar.show();
    }
}
