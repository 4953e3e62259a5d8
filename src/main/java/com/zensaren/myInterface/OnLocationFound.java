/*
 * Callback that delivers the place location nested inside a LatLonResult geometry.
 */
package com.zensaren.myInterface;

import com.zensaren.modal.placeSearch.LatLonResult;

public interface OnLocationFound {
    void onLocationFound(LatLonResult.Geometry.PlaceLocation location);
}
