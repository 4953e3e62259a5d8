package com.zensaren.modal.home;

import java.util.List;

/**
 * Home feed: "status" and the "data" sections.
 */
public class HomeResponse {

    private boolean status;
    private List<HomeData> data;

    public boolean isStatus() {
        return status;
    }

    public List<HomeData> getData() {
        return data;
    }
}
