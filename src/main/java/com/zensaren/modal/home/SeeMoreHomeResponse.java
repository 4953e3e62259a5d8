package com.zensaren.modal.home;

/**
 * One page of a home section: "status", "pagecount" and "data".
 */
public class SeeMoreHomeResponse {

    private boolean status;
    private int pagecount;
    private HomeData data;

    public boolean isStatus() {
        return status;
    }

    public int getPagecount() {
        return pagecount;
    }

    public HomeData getData() {
        return data;
    }
}
