package com.zensaren.modal.placeSearch;

import com.google.gson.annotations.SerializedName;

/**
 * The "result" of a place lookup; only geometry.location is read.
 */
public class LatLonResult {

    @SerializedName("geometry")
    private Geometry geometry;

    public Geometry getGeometry() {
        return geometry;
    }

    /**
     * The "geometry" object.
     */
    public static class Geometry {

        @SerializedName("location")
        private PlaceLocation location;

        public PlaceLocation getLocation() {
            return location;
        }

        /**
         * The "location" object: "lat" and "lng" numbers.
         */
        public static class PlaceLocation {

            @SerializedName("lat")
            private double lat;
            @SerializedName("lng")
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}
