package com.zensaren.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.zensaren.databinding.MapInfoWindowBinding;

/**
 * Info window showing the marker's title in map_info_window, inside the map's default frame.
 */
public class CustomMapInfoWindow implements GoogleMap.InfoWindowAdapter {

    private final Context context;

    public CustomMapInfoWindow(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // null keeps the default frame; its contents come from getInfoContents.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        MapInfoWindowBinding binding = MapInfoWindowBinding.inflate(LayoutInflater.from(context));
        binding.markerTitle.setText(marker.getTitle());
        return binding.getRoot();
    }
}
