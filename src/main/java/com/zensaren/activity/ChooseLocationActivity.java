/*
 * Returns a latitude and longitude to the caller, taken either from a typed place search or from
 * the device's current location. Typing is debounced through a Handler, then a places query runs
 * through Retrofit and RxJava. The predictions fill a list whose adapter reports the chosen place
 * through onLocationFound. The current-location row asks LocationViewModel for the position, and
 * its LiveData observer hands it back. Both paths set RESULT_OK with "latitude" and "longitude"
 * extras and finish.
 */
package com.zensaren.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.PlaceSearchAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.placeSearch.LatLonResult;
import com.zensaren.modal.placeSearch.PlaceSearchListRes;
import com.zensaren.modal.placeSearch.Predictions;
import com.zensaren.myInterface.OnLocationFound;
import com.zensaren.viewModel.LocationViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChooseLocationActivity extends AppCompatActivity implements OnLocationFound {
    final int REQUEST_PICK_LOCATION = 102;
    EditText etLocation;
    Runnable runnable;
    Handler handler;
    /**
     * Holds every search subscription so onDestroy can dispose them together.
     */
    private final CompositeDisposable searches = new CompositeDisposable();
    private RecyclerView rvPlaceList;
    private LocationViewModel locationViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);

        etLocation = findViewById(R.id.etLocation);
        rvPlaceList = findViewById(R.id.rvPlacesList);

        // The no-argument Handler binds to the looper of the thread running onCreate, so posted
        // searches start on the main thread.
        handler = new Handler();

        // Search is debounced: the API call runs 700 ms after the last keystroke
        etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change cancels the search waiting to run; afterTextChanged then posts a new
                // one.
                handler.removeCallbacks(runnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The runnable captures the Editable itself, so it reads the text as it is when it
                // runs. Typing "Pun" quickly leaves only the runnable from "n", which searches
                // "Pun" 700 ms later.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the field starts no search and leaves the previous results
                        // listed.
                        if (s.length() > 0)
                            callPlaceAPI(s.toString());
                    }
                };
                handler.postDelayed(runnable, 700);
            }
        });

        // Created directly, not through a ViewModelProvider, so it is not kept across activity
        // recreation.
        locationViewModel = new LocationViewModel();
        locationViewModel.context = ChooseLocationActivity.this;

        //         For current location
        locationViewModel.userLocationRes.observe(this, new Observer<Location>() {
            @Override
            public void onChanged(Location location) {
                Intent intent = new Intent();
                intent.putExtra("latitude", location.getLatitude());
                intent.putExtra("longitude", location.getLongitude());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        ConstraintLayout consCurrentLocation = findViewById(R.id.consCurrentLocation);
        consCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationViewModel.getUserLocation();
            }
        });
    }

    private void callPlaceAPI(String place) {
        // Each search gets its own progress handler, hidden by whichever callback ends the
        // request.
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(ChooseLocationActivity.this);
        progressBarHandler.show();
        ApiInterface service = ApiClient.getRetrofitClientForPlaces().create(ApiInterface.class);
        // The API key comes from a string resource and is sent along with the typed text.
        service.getPlacesList(getString(R.string.google_maps_api_key), place)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<PlaceSearchListRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        searches.add(d);
                    }

                    @Override
                    public void onNext(PlaceSearchListRes placeSearchListRes) {
                        progressBarHandler.hide();
                        if (placeSearchListRes.getPredictions().size() > 0)
                            setData(placeSearchListRes.getPredictions());
                        else
                            Toast.makeText(ChooseLocationActivity.this, "No Result Found", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        Toast.makeText(ChooseLocationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        progressBarHandler.hide();
                    }
                });
    }

    private void setData(List<Predictions> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChooseLocationActivity.this);
        // This activity is passed as the listener, so tapping a prediction reaches
        // onLocationFound.
        PlaceSearchAdapter placeSearchAdapter = new PlaceSearchAdapter(ChooseLocationActivity.this, list, ChooseLocationActivity.this);
        rvPlaceList.setLayoutManager(linearLayoutManager);
        rvPlaceList.setHasFixedSize(true);
        rvPlaceList.setAdapter(placeSearchAdapter);
    }

    @Override
    protected void onDestroy() {
        // A pending or running search ends with the screen, so it no longer reaches it.
        handler.removeCallbacks(runnable);
        // After dispose, any subscription added later is disposed at once.
        searches.dispose();
        super.onDestroy();
    }

    @Override
    public void onLocationFound(LatLonResult.Geometry.PlaceLocation location) {
        // Returns the picked place's coordinates under the same extra keys as the current-location
        // path.
        Intent intent = new Intent();
        intent.putExtra("latitude", location.getLat());
        intent.putExtra("longitude", location.getLng());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
