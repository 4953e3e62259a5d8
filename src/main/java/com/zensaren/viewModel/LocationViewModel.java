/*
 * Obtains one location fix for the screen whose Activity is stored in context, and shows a
 * progress dialog until a fix arrives or the attempt stops. getUserLocation builds a high-accuracy
 * request and, when the GPS provider is off, asks the platform to turn location on. It then starts
 * updates through the fused provider, whose callback posts the first non-null fix to
 * userLocationRes and unregisters itself. The settings check runs asynchronously, so the update
 * request goes out without waiting for the user to answer the settings dialog.
 */
package com.zensaren.viewModel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensaren.custom.ProgressBarHandler;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class LocationViewModel extends ViewModel {

    public MutableLiveData<Location> userLocationRes = new MutableLiveData<>();
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Request code passed to startResolutionForResult; the Activity receives the user's answer to
     * the enable-location dialog under this code.
     */
    public int REQUEST_CHECK_SETTINGS = 101;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    public Location location;
    /**
     * Typed as Activity rather than Context because startResolutionForResult and the
     * Activity-scoped task listeners need an Activity.
     */
    public Activity context;

    public void getUserLocation() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(20000); // Update location every 20 second

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        SettingsClient settingsClient = LocationServices.getSettingsClient(context);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true);

        if (locationManager != null) {
            // The settings check runs only when the GPS provider is off. Its listeners are
            // registered with the Activity, so they are removed if it stops before the check
            // finishes.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // If Gps not enable
                settingsClient.checkLocationSettings(builder.build()).addOnSuccessListener(context, new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                    }
                }).addOnFailureListener(context, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The dialog is closed on every failure before the switch. Status codes
                        // other than the two handled below fall through with no message.
                        int statusCode = ((ApiException) e).getStatusCode();
                        progressBarHandler.hide();
                        switch (statusCode) {
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    // Opens the system dialog asking the user to enable location;
                                    // the answer is delivered to the Activity under
                                    // REQUEST_CHECK_SETTINGS and is not read by this method.
                                    rae.startResolutionForResult(context, REQUEST_CHECK_SETTINGS);
                                } catch (Exception sie) {
                                    sie.printStackTrace();
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                                Log.e("TAG", errorMessage);
                                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }

        // Removing updates after the first non-null fix makes the request effectively one-shot;
        // the 20 second interval only matters until that first fix arrives.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                super.onLocationResult(locationResult);
                if (locationResult == null) {
                    return;
                }
                // The loop keeps running after removeLocationUpdates, so if one result carries
                // several locations, each is posted and observers end with the last one.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        progressBarHandler.hide();
                        userLocationRes.postValue(location);
                        fusedLocationClient.removeLocationUpdates(locationCallback);
                    }
                }
            }
        };
        // Only ACCESS_FINE_LOCATION is checked, so holding just the coarse permission also takes
        // this early return.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without the location permission no updates are requested, so the progress closes here
            progressBarHandler.hide();
            return;
        }
        // A null Looper makes the callback run on the Looper of the thread that calls
        // getUserLocation.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }
}
