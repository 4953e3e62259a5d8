/*
 * Fetches the user's notifications from the server when the screen is created and shows them in a
 * vertical list. A progress indicator stays up until the request finishes. An error, or a response
 * whose status flag is false, produces a toast. An empty list switches to a no-data panel instead.
 * Each item's timestamp is rewritten into a display format before the adapter is built, so the
 * rows show the reformatted text.
 */
package com.zensaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.NotificationAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.notification.NotificationData;
import com.zensaren.modal.notification.NotificationRes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsActivity extends BackPressActivity {
    RecyclerView recyclerNotification;
    FrameLayout nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated into the inherited content frame before initialise() runs,
        // or findViewById would return null for both views.
        getLayoutInflater().inflate(R.layout.activity_notifications, frameLayout);
        initialise();
        header_text.setText("Notifications");
        getNotificationApi();
    }

    private void initialise() {
        recyclerNotification = findViewById(R.id.recyclerNotification);
        nodata = findViewById(R.id.nodata);
    }

    private void getNotificationApi() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class).getNotification().enqueue(new Callback<NotificationRes>() {
            @Override
            public void onResponse(Call<NotificationRes> call, Response<NotificationRes> response) {
                progressBarHandler.hide();
                // Both conditions are needed. The HTTP call must succeed and the body's status
                // flag must be true; anything else ends in the error toast.
                if(response.isSuccessful()&&response.body().getStatus()) {
                    // Only the empty case changes visibility. A non-empty result leaves the list
                    // and panel as the layout defines them.
                    if(response.body().getData().size()>0){
                        setNotificationData(response.body().getData());
                    }else{
                        nodata.setVisibility(View.VISIBLE);
                        recyclerNotification.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(NotificationsActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<NotificationRes> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setNotificationData(ArrayList<NotificationData> data) {
        // setting date
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault());
        // sdf2 reads the server's 24-hour timestamp and sdf1 writes it back as day-month-year with
        // a 12-hour clock and AM/PM marker, both in the device locale.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        for(NotificationData item: data){
            try {
                // The item is changed in place. A value that fails to parse is left as received
                // and the loop moves on to the next item.
                item.setDateTime(sdf1.format(sdf2.parse(item.getDateTime())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The adapter is created after the loop so it receives the already reformatted date
        // strings.
        NotificationAdapter adapter = new NotificationAdapter(this, data);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getApplicationContext());
        recyclerNotification.setLayoutManager(layoutManager1);
        recyclerNotification.setItemAnimator(new DefaultItemAnimator());
        recyclerNotification.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
