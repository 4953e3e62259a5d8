package com.zensaren;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;

/**
 * A Geocoder with no backend behind it, for tests that reach Geocoder.getFromLocationName: both
 * lookups the app makes answer at once with no address. Robolectric's own ShadowGeocoder answers
 * getFromLocation so, but leaves the blocking name lookup to the framework, which then waits 15 s
 * for a location service that never answers before it throws.
 */
@Implements(Geocoder.class)
public class NoGeocoderBackend {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return Collections.emptyList();
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        return Collections.emptyList();
    }
}
