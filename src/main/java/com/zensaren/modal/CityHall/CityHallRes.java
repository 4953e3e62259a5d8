package com.zensaren.modal.CityHall;

import java.util.List;

/**
 * Halls near a city: "data" list.
 */
public class CityHallRes {

    private List<CityHall> data;

    public List<CityHall> getData() {
        return data;
    }
}
