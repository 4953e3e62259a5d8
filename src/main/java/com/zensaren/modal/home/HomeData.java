package com.zensaren.modal.home;

import java.util.ArrayList;

/**
 * One home section: "type", "title" and its "data" items.
 */
public class HomeData {

    private String type;
    private String title;
    private ArrayList<DataInHomeData> data;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<DataInHomeData> getData() {
        return data;
    }
}
