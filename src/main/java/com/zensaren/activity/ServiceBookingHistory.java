/*
 * Loads the service booking history through the Retrofit client from getRetrofitClientForAuth and
 * shows it in a vertical RecyclerView. onCreate inflates this screen into the base activity's
 * frameLayout, looks up the views, swaps the menu icon for a back button, hides the bottom
 * navigation and then starts the request. A response that is successful, has a true status and has
 * at least one entry stores its list in data and builds the adapter in generateDataList. An empty
 * list hides the list and shows the nodata frame instead, and any other outcome shows the error
 * toast.
 */
package com.zensaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.ServiceHistoryAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.servicebookhistory.Datum;
import com.zensaren.modal.servicebookhistory.ServiceHistory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceBookingHistory extends BaseActivity {

    private RecyclerView rvServiceHistory;
    ImageView img_menu_left,img_back;
    private FrameLayout nodata;
    private ServiceHistoryAdapter serviceHistoryAdapter;
    private List<Datum> data;
    ProgressBarHandler progressBarHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's views exist only in this inflated child of frameLayout, so initViews must
        // run after this line or its findViewById lookups return null.
        getLayoutInflater().inflate(R.layout.activity_service_history, frameLayout);
        initViews();
        img_menu_left.setVisibility(View.GONE);
        img_back.setVisibility(View.VISIBLE);
        bottomNavigationView.setVisibility(View.GONE);

        // Runs once per onCreate, so recreating the activity repeats the request; Retrofit
        // delivers both callbacks on the main thread, which lets them touch views directly.
        serviceBookingHistoryApi();
    }

    private void serviceBookingHistoryApi() {
        // Stored in the field so that either callback hides the same dialog that was shown here.
        progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class).serviceBookingHistoryData().enqueue(new Callback<ServiceHistory>() {
            @Override
            public void onResponse(@NonNull Call<ServiceHistory> call, @NonNull Response<ServiceHistory> response) {
                progressBarHandler.hide();
                // The HTTP check comes first, so the body is read only for a successful response;
                // an HTTP error and a false status both end in the toast.
                if(response.isSuccessful() && response.body().getStatus()) {
                    if(response.body().getData().size()>0) {
                        data= response.body().getData();
                        generateDataList();
                    }
                    else{
                        nodata.setVisibility(View.VISIBLE);
                        rvServiceHistory.setVisibility(View.GONE);
                    }
                }
                else{
                    Toast.makeText(ServiceBookingHistory.this, R.string.error_message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ServiceHistory> call, @NonNull Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(ServiceBookingHistory.this.getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void initViews() {
        nodata=findViewById(R.id.nodata);
        img_menu_left=findViewById(R.id.img_menu_left);
        img_back=findViewById(R.id.img_back);
        rvServiceHistory=findViewById(R.id.rvServiceHistory);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the inherited onBackPressed, which closes this screen.
                ServiceBookingHistory.super.onBackPressed();
            }
            });
    }

    private void generateDataList() {
        // The adapter receives the list that the response callback stored in data, so this must
        // run after that assignment.
        serviceHistoryAdapter = new ServiceHistoryAdapter(this, data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        rvServiceHistory.setLayoutManager(linearLayoutManager);
        rvServiceHistory.setItemAnimator(new DefaultItemAnimator());
        rvServiceHistory.setAdapter(serviceHistoryAdapter);
        serviceHistoryAdapter.notifyDataSetChanged();
    }
}
