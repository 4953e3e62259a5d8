/*
 * Callback interface that hands a found Android Location to the implementer.
 */
package com.zensaren.myInterface;

import android.location.Location;

public interface OnGetLocation {
    void onLocationFound(Location location);
}
