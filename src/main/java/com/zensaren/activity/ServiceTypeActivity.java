/*
 * Loads the service categories once in onCreate from getServiceTypeApis and shows them in a
 * two-column grid. A progress dialog covers the request and is hidden first in both callbacks. A
 * true status hands the body's list to generateDataList, which builds the adapter; any other
 * outcome shows the error toast. The header shows the city and address saved in preferences, and
 * onResume keeps the second bottom-navigation item checked.
 */
package com.zensaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.ServiceTypeAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.serviceTypes.Datum;
import com.zensaren.modal.serviceTypes.ServiceList;
import com.zensaren.utils.Preferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceTypeActivity extends BaseActivity {
    RecyclerView rvServiceTypes;
    ServiceTypeAdapter serviceTypeAdapter;
    List<Datum>data;
    ProgressBar bottomProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_service_type, frameLayout);
        rvServiceTypes = findViewById(R.id.rvServiceTypes);
        bottomProgressBar = findViewById(R.id.bottomProgressBar);
        bottomProgressBar.setVisibility(View.GONE);
        callServiceTypeApisCall();
        // Set right after the request is queued, so the header is filled before the asynchronous
        // response arrives.
        txtCityName.setText(Preferences.getSavedString(this, "userCityName"));
        txtUserAddress.setText(Preferences.getSavedString(this, "userAddress"));
    }

    public void callServiceTypeApisCall() {
        // Local and final so that the anonymous callback can capture it; each call gets its own
        // dialog.
        final ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiClient.getRetrofitClient(this).create(ApiInterface.class).getServiceTypeApis().enqueue(new Callback<ServiceList>() {

            @Override
            public void onResponse(@NonNull Call<ServiceList> call, @NonNull Response<ServiceList> response) {
                progressBarHandler.hide();
                // A null body or any other exception is caught and shows the error toast, as does
                // a false status. The progress is already hidden above.
                try {
                    data=new ArrayList<>();
                    // data takes the body's list before the status is checked, so a false status
                    // still leaves data holding whatever the body carried.
                    data=response.body().getData();
                    if (response.body().getStatus()) {
                        generateDataList();
                    } else {
                        Toast.makeText(ServiceTypeActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ServiceTypeActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ServiceList> call, @NonNull Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(ServiceTypeActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Index 1 is the second menu item, and it is checked again on every resume so the
        // highlight is right after returning from another screen.
        bottomNavigationView.getMenu().getItem(1).setChecked(true);
    }

    void generateDataList() {

        // The span count of 2 lays the categories out in two columns.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);

        // A new adapter is built on each call from whatever data currently holds.
        serviceTypeAdapter = new ServiceTypeAdapter(this, data);
        rvServiceTypes.setLayoutManager(mLayoutManager);
        rvServiceTypes.setAdapter(serviceTypeAdapter);
    }


}
