/*
 * Shows one place on a Google map inside a fragment and moves a green marker and the camera to it.
 * onCreateView finds the child SupportMapFragment and asks for the map asynchronously, and
 * onMapReady later stores the map and calls moveMarker. setAddress may arrive before or after the
 * map. It stores coordinates parsed from the hall data, or found by geocoding the address text,
 * and moves the marker at once only when map is set. Otherwise onMapReady places the marker from
 * the stored fields, which these methods share with the current marker and address.
 */
package com.zensaren.fragment.detailfragment;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zensaren.R;
import com.zensaren.modal.halldetail.HallResponseData;
import com.zensaren.utils.CustomMapInfoWindow;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.util.List;

public class AddressFragment extends Fragment implements OnMapReadyCallback {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final int RECOVERY_REQUEST = 1;
    /**
     * Null until onMapReady runs; setAddress and getLatLonFromAddress test it before calling
     * moveMarker, which uses it without a check.
     */
    GoogleMap map;
    SupportMapFragment supportMapFragment;
    String address = "";
    /**
     * Null means not yet known; moveMarker does nothing while either coordinate is null.
     */
    Double lattitudeDouble;
    Double longitudeDouble;
    /**
     * The marker now on the map, removed before a new one is added so at most one shows.
     */
    Marker currMarker;
    /**
     * One options object, created in onCreateView and reused on every moveMarker call.
     */
    MarkerOptions currMarkerOptions;
    YouTubePlayerSupportFragment youtubePlayerFragment;
    private String mParam1;
    private String mParam2;
    View view = null;

    public AddressFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AddressFragment.
     */
    public static AddressFragment newInstance(String param1, String param2) {
        AddressFragment fragment = new AddressFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_address, container, false);
        // The map is a child fragment of fragment_address with id map; getMapAsync delivers the
        // map to onMapReady later.
        supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);

        currMarkerOptions = new MarkerOptions();

        return view;
    }

    public void setAddress(HallResponseData hallList, String address) {
        this.address = address;
        if (hallList != null) {
            // A parse failure is only printed. Both fields are cleared first, so a field that did
            // not parse stays null, and that sends control to geocoding below.
            this.lattitudeDouble = null;
            this.longitudeDouble = null;
            try {
                this.lattitudeDouble = Double.parseDouble(hallList.getLatitude());
                this.longitudeDouble = Double.parseDouble(hallList.getLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // From here on the hall's first address line replaces the passed address, both as the
            // marker title and as geocoding input.
            this.address = hallList.getAddress1();
            if (lattitudeDouble != null && longitudeDouble != null) {
                // Without a map the coordinates are only stored; onMapReady places the marker from
                // them.
                if (map != null) {
                    moveMarker();
                }
            } else {
                getLatLonFromAddress();
            }

        } else {
            // Here address is the parameter, which shadows the field; it was copied to the field
            // above, so geocoding reads the same text, and an empty one skips geocoding.
            if (!address.equalsIgnoreCase("")) {
                getLatLonFromAddress();
            }
            Log.e("tagerror", "list is null");
        }


    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Stored before moveMarker so the marker can be drawn at once if setAddress has already
        // supplied coordinates.
        this.map = map;
        moveMarker();
        map.getUiSettings().setMapToolbarEnabled(true);
        map.getUiSettings().isScrollGesturesEnabled();
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(true);
    }

    /**
     * Does nothing until both coordinates are known. Each call replaces the earlier marker with a
     * new one, held in currMarker.
     */
    private void moveMarker() {
        if (lattitudeDouble != null && longitudeDouble != null) {
            currMarkerOptions.position(new LatLng(lattitudeDouble, longitudeDouble));
            currMarkerOptions.title(address);
            currMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            currMarkerOptions.draggable(true);
            CustomMapInfoWindow customInfoWindow = new CustomMapInfoWindow(getActivity());
            map.setInfoWindowAdapter(customInfoWindow);
            // Removing the old marker first keeps a single marker when the location changes.
            if (currMarker != null) currMarker.remove();
            currMarker = map.addMarker(currMarkerOptions);
            currMarker.showInfoWindow();

            CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(lattitudeDouble, longitudeDouble)).tilt(15)      // Sets the tilt of the camera to 15 degrees
                    .zoom(12)           // Sets the zoom zoomLevel
                    .bearing(90)        // Sets the orientation of the camera to east
                    .build();           // Creates a CameraPosition from the builder

            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Geocoder.getFromLocationName blocks the calling thread. Up to two matches are asked for and
     * only the first is used; an empty result makes get(0) throw, which is caught and leaves the
     * coordinates as they were.
     */
    private void getLatLonFromAddress() {
        //latlon getFromLocationName
        Geocoder geocoder = new Geocoder(getActivity());
        try {
            List<Address> geoResults = geocoder.getFromLocationName(address, 2);
            Address address = geoResults.get(0);
            lattitudeDouble = address.getLatitude();
            longitudeDouble = address.getLongitude();
            if (map != null) {
                moveMarker();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
