package com.zensaren.modal.placeSearch;

import java.util.List;

/**
 * Place autocomplete reply: the "predictions" list.
 */
public class PlaceSearchListRes {

    private List<Predictions> predictions;

    public List<Predictions> getPredictions() {
        return predictions;
    }
}
