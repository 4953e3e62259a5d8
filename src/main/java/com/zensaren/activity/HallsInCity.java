/*
 * Lists the halls for a city chosen on another screen. onCreate reads City, Lat and Lon from the
 * Intent, and callHallListApi sends only Lat and Lon to getHallsInCity. setHallList sets each
 * hall's city from its first address line, then shows the halls in a vertical list whose taps open
 * hall details or a share sheet. Without extras, no request is made and the list stays empty.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.CityHallListAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.CityHall.CityHall;
import com.zensaren.modal.CityHall.CityHallRes;
import com.zensaren.myInterface.OnItemClick;
import com.zensaren.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HallsInCity extends BaseActivity {

    RecyclerView recyclerHallInCity;
    LinearLayoutManager linearLayoutManager;
    CityHallListAdapter cityHallListAdapter;
    List<CityHall> hallLists;

    /**
     * LocationActivity fills these from the extras City, Lat and Lon. Only lat and lon are sent to
     * the server.
     */
    String city, lat, lon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLayoutInflater().inflate(R.layout.activity_halls_in_city, frameLayout);

        recyclerHallInCity = findViewById(R.id.recyclerHallInCity);

        // Hides BaseActivity's bottom navigation, address chooser and location icon, and shows
        // logo_middle in their place.
        bottomNavigationView.setVisibility(View.GONE);
        logo_middle.setVisibility(View.VISIBLE);
        ll_chooseAddress.setVisibility(View.GONE);
        imgLoc.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("City");
            lat = bundle.getString("Lat");
            lon = bundle.getString("Lon");
            callHallListApi();
        }
    }

    /**
     * Makes one request per call. Both callbacks hide the progress bar, and any error path shows
     * the same error toast.
     */
    public void callHallListApi() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        apiInterface.getHallsInCity(lat, lon).enqueue(new Callback<CityHallRes>() {
            @Override
            public void onResponse(Call<CityHallRes> call, Response<CityHallRes> response) {
                // An error answer or any exception while handling the body shows the error toast.
                // The progress bar is still hidden below.
                try {
                    if (response.isSuccessful()) {
                        hallLists = new ArrayList<>();
                        // A successful answer with no body shows neither a list nor a toast.
                        if(response.body()!=null){
                            // If getData returns null, the loop in setHallList throws and the
                            // catch shows the error toast.
                            hallLists = response.body().getData();
                            setHallList(hallLists, progressBarHandler);
                        }
                    } else {
                        Toast.makeText(HallsInCity.this, R.string.error_message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(HallsInCity.this, R.string.error_message, Toast.LENGTH_LONG).show();
                }
                progressBarHandler.hide();
            }

            @Override
            public void onFailure(Call<CityHallRes> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(HallsInCity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setHallList(List<CityHall> hallLists, ProgressBarHandler progressBarHandler) {

        // Overwrites each hall's city with the value Utils.getCityFromAddress derives from
        // address1, before the adapter receives the list.
        for (CityHall hall: hallLists
        ) {
            hall.setCity(Utils.getCityFromAddress(hall.getAddress1(),this));
        }
        linearLayoutManager = new LinearLayoutManager(this);
        cityHallListAdapter = new CityHallListAdapter(this, hallLists, new OnItemClick() {
            @Override
            public void onItemClicked(int position, String type) {
                // type is a string chosen by CityHallListAdapter. "Favourite" and any value not
                // listed do nothing.
                switch (type){
                    case "hallDetail":
                        Intent intent = new Intent(HallsInCity.this, HallDetailActivity.class);
                        // Only the hall id is passed to the detail screen, and no slide animation
                        // is applied.
                        intent.putExtra("HALL_ID",hallLists.get(position).getId());
                        startActivity(intent);
                        break;
                    case "Favourite":
                        break;
                        case "Share":
                            Intent share = new Intent();
                            share.setAction(Intent.ACTION_SEND);
                            // The package name is appended straight onto the shareMessage string,
                            // with no separator added.
                            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareMessage)+ getPackageName());
                            share.setType("text/plain");
                            startActivity(share);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                            break;
                }
            }
        });
        recyclerHallInCity.setLayoutManager(linearLayoutManager);
        recyclerHallInCity.setAdapter(cityHallListAdapter);
        cityHallListAdapter.notifyDataSetChanged();
    }

}
