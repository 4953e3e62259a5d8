/*
 * Holds a city's name, image and position as four text fields; the coordinates must be parsed into
 * numbers before use, and may be null.
 */
package com.zensaren.modal.cityListModel;

/**
 * One city. Latitude and longitude are text.
 */
public class CityData {

    private String cityName;
    private String cityImage;
    private String latitude;
    private String longitude;

    public String getCityName() {
        return cityName;
    }

    public String getCityImage() {
        return cityImage;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
