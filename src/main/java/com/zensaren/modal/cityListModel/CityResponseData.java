/*
 * Status flag plus the city list; the list is null, not empty, when missing.
 */
package com.zensaren.modal.cityListModel;

import java.util.List;

/**
 * Major cities: "status" and "data".
 */
public class CityResponseData {

    private boolean status;
    private List<CityData> data;

    public boolean getStatus() {
        return status;
    }

    public List<CityData> getData() {
        return data;
    }
}
