/*
 * Status flag plus the favourites list, which reads null rather than empty when the reply omits
 * it.
 */
package com.zensaren.modal.favoriteHall;

import java.util.List;

/**
 * Favourites: "status" and "data".
 */
public class HallFavResponse {

    private boolean status;
    private List<HallFavresultData> data;

    public boolean getStatus() {
        return status;
    }

    public List<HallFavresultData> getData() {
        return data;
    }
}
