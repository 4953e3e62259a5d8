/*
 * Gson model for a place lookup reply: the result object becomes a LatLonResult, next to a status
 * string, and both stay null if missing from the JSON.
 */
package com.zensaren.modal.placeSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceLatLonRes {

    @SerializedName("result")
    @Expose
    private LatLonResult latLonResult;
    @SerializedName("status")
    @Expose
    private String status;

    public LatLonResult getLatLonResult() {
        return latLonResult;
    }

    public void setLatLonResult(LatLonResult latLonResult) {
        this.latLonResult = latLonResult;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
