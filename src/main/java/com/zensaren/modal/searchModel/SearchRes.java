/*
 * Wraps the search reply. Its hits reuse the home screen's DataInHomeData type, so a search result
 * has the same shape as a home item. data is null when the key is absent.
 */
package com.zensaren.modal.searchModel;

import com.zensaren.modal.home.DataInHomeData;
import java.util.ArrayList;

/**
 * Search reply: "status", "message" and "data".
 */
public class SearchRes {

    private boolean status;
    private String message;
    private ArrayList<DataInHomeData> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DataInHomeData> getData() {
        return data;
    }
}
