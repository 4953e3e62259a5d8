package com.zensaren.modal.hallSearchListModel;

import java.util.List;

/**
 * One page of a category list: "status", "message", "pagecount" and "data".
 */
public class HallPopular {

    private boolean status;
    private String message;
    private int pagecount;
    private List<HallList> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getPagecount() {
        return pagecount;
    }

    public List<HallList> getData() {
        return data;
    }
}
