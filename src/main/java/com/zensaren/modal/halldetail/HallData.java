/*
 * Gson model for a hall detail reply: the object under details becomes a HallResponseData, and the
 * array under suggestion_data becomes a list of HomeData. Either field stays null when its key is
 * missing.
 */
package com.zensaren.modal.halldetail;

import com.zensaren.modal.home.HomeData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HallData {

    @SerializedName("details")
    @Expose
    private HallResponseData hallResponseData;
    @SerializedName("suggestion_data")
    @Expose
    private ArrayList<HomeData> suggestionData;

    public HallResponseData getHallResponseData() {
        return hallResponseData;
    }

    public void setHallResponseData(HallResponseData hallResponseData) {
        this.hallResponseData = hallResponseData;
    }

    public ArrayList<HomeData> getSuggestionData() {
        return suggestionData;
    }

    public void setSuggestionData(ArrayList<HomeData> suggestionData) {
        this.suggestionData = suggestionData;
    }
}
