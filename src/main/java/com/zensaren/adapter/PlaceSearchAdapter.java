/*
 * Shows place-search predictions as tappable rows and turns a tapped prediction into coordinates.
 * Each row shows the prediction's main and secondary text. A tap passes the place id to
 * getLatLonOfPlace, which looks the place up through Retrofit and RxJava while a progress
 * indicator is shown. A response whose status is "OK" hands its geometry location to the
 * OnLocationFound callback given to the constructor. Any other status, or an error, shows a toast
 * instead.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.placeSearch.PlaceLatLonRes;
import com.zensaren.modal.placeSearch.Predictions;
import com.zensaren.myInterface.OnLocationFound;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PlaceSearchAdapter extends RecyclerView.Adapter<PlaceSearchAdapter.MyBookingHistoryHolder> {
    /**
     * The adapter reads this list by reference on each bind and count, so the caller must notify
     * the adapter after changing it.
     */
    List<Predictions> prediction;
    Context context;
    /**
     * Receives the location of a successfully resolved place, on the main thread.
     */
    OnLocationFound onLocationFound;

    public PlaceSearchAdapter(Context context, List<Predictions> prediction, OnLocationFound onLocationFound) {
        this.context = context;
        this.prediction = prediction;
        this.onLocationFound = onLocationFound;
    }

    @Override
    public MyBookingHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_place_search, parent, false);
        return new MyBookingHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(MyBookingHistoryHolder holder, int position) {
        // Declared final so the anonymous click listener below can capture this row's prediction.
        final Predictions item = prediction.get(position);
        holder.tvPlaceName.setText(item.getStructuredFormatting().getMainText());
        holder.tvDesc.setText(item.getStructuredFormatting().getSecondaryText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "Place Name " + item.getStructuredFormatting().getMainText());
                // Each tap starts its own request with its own progress indicator, so repeated
                // taps send repeated lookups.
                getLatLonOfPlace(item.getPlaceId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return prediction.size();
    }

    public class MyBookingHistoryHolder extends RecyclerView.ViewHolder {
        TextView tvPlaceName, tvDesc;

        public MyBookingHistoryHolder(View itemView) {
            super(itemView);
            tvPlaceName = itemView.findViewById(R.id.tvPlaceName);
            tvDesc = itemView.findViewById(R.id.tvDesc);
        }
    }

    private void getLatLonOfPlace(String placeId) {
        // A new indicator is made for each request, and each terminal callback below hides it.
        final ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();

        ApiInterface apiService = ApiClient.getRetrofitClientForPlaces().create(ApiInterface.class);
        // subscribeOn moves the network call to a fresh thread, and observeOn delivers results on
        // the main thread, which the toasts and the callback need because they touch the UI.
        apiService.getPlaceLatLon(context.getString(R.string.google_maps_api_key), placeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlaceLatLonRes>() {
                    // The Disposable is not stored, so nothing here cancels the request once it
                    // has started.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PlaceLatLonRes value) {
                        progressBarHandler.hide();
                        // The status comparison ignores case, so "ok" also counts as success. Any
                        // other status shows a generic toast and does not call the callback.
                        if (value.getStatus().equalsIgnoreCase("OK")) {
                            Log.e("TAG", "Lat " + value.getLatLonResult().getGeometry().getLocation().getLat());
                            Log.e("TAG", "Lon " + value.getLatLonResult().getGeometry().getLocation().getLng());
                            onLocationFound.onLocationFound(value.getLatLonResult().getGeometry().getLocation());
                        } else {
                            Toast.makeText(context, "No details found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The indicator is hidden here as well, because onComplete is not called
                        // after onError.
                        progressBarHandler.hide();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // Hides the indicator again; onNext has already hidden it when a value
                        // arrived.
                        progressBarHandler.hide();
                    }
                });
    }
}
