package com.zensaren.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class RuntimePermission {

    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * SplashActivity.onRequestPermissionsResult reads exactly three results, in this order. Fine
     * location is asked together with coarse, as Android 12 and later require.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA};

    /**
     * Returns true when all three permissions are granted. Otherwise it requests all three and
     * returns false; the answer arrives in the activity's onRequestPermissionsResult.
     */
    public static boolean checkRunTimePermission(Activity activity) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSION_REQUEST_CODE);
                return false;
            }
        }
        return true;
    }
}
