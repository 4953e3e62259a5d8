/*
 * Shows the saved city and address in the inherited header, above a two-column grid of major
 * cities loaded from getCityList. Tapping a city opens HallsInCity with that city's name, latitude
 * and longitude under the extras City, Lat and Lon, which are the keys HallsInCity reads. The list
 * is fetched once in onCreate, with no progress indicator.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.MajorCitiesListAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.modal.cityListModel.CityData;
import com.zensaren.modal.cityListModel.CityResponseData;
import com.zensaren.myInterface.OnItemClick;
import com.zensaren.utils.Preferences;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is Location Screen
 * In this activity, all major cities are displayed
 */
public class LocationActivity extends BaseActivity{

    RecyclerView listsMajorCitiesHalls;
    MajorCitiesListAdapter majorCitiesListAdapter;
    /**
     * Set from the answer. The click handler looks up the tapped position in this same list.
     */
    List<CityData> cityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_location, frameLayout);

        bottomNavigationView.setVisibility(View.GONE);

        listsMajorCitiesHalls = findViewById(R.id.rvMajorCity);
        // Reads the Preferences keys userCityName and userAddress. Nothing in this class writes
        // them.
        txtCityName.setText(Preferences.getSavedString(this,"userCityName"));
        txtUserAddress.setText(Preferences.getSavedString(this,"userAddress"));
      getMajorCity();
    }

    /**
     * API Call for getting major cities
     */
    private void getMajorCity() {
        // The grid stays empty until this answer arrives, and nothing on screen shows the wait.
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        apiInterface.getCityList().enqueue(new Callback<CityResponseData>() {
            @Override
            public void onResponse(Call<CityResponseData> call, Response<CityResponseData> response) {
                try {
                    // A null body or a false status leaves the grid empty. A null body throws, and
                    // the catch shows the error toast.
                    if (response.body().getStatus()) {
                        cityList = response.body().getData();
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
                       // The adapter is given the application context rather than the activity.
                       // Starting HallsInCity uses LocationActivity.this.
                       majorCitiesListAdapter = new MajorCitiesListAdapter(getApplicationContext(), cityList, new OnItemClick() {
                            @Override
                            public void onItemClicked(int position, String type) {
                                Intent intent = new Intent(LocationActivity.this, HallsInCity.class);
                                intent.putExtra("City",cityList.get(position).getCityName());
                                // HallsInCity reads Lat and Lon with getString, so they arrive
                                // there only if getLatitude and getLongitude return strings. Any
                                // other type reads back as null.
                                intent.putExtra("Lat",cityList.get(position).getLatitude());
                                intent.putExtra("Lon",cityList.get(position).getLongitude());
                                startActivity(intent);
                            }
                        });
                        listsMajorCitiesHalls.setLayoutManager(gridLayoutManager);
                        listsMajorCitiesHalls.setAdapter(majorCitiesListAdapter);
                        majorCitiesListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), R.string.error_message,  Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<CityResponseData> call, Throwable t) {
                // Logs only a fixed message, not t. The toast is the user's only sign that the
                // request failed.
                Log.d("TAG", "onFailure: ");
                Toast.makeText(getApplicationContext(), R.string.error_message,  Toast.LENGTH_LONG).show();

            }
        });
    }
}
