/*
 * Gson model holding only the suggestion_data array as a list of HomeData, the same key that
 * HallData also reads.
 */
package com.zensaren.modal.halldetail;

import com.zensaren.modal.home.HomeData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SuggestionData {

    @SerializedName("suggestion_data")
    @Expose
    private ArrayList<HomeData> sugestData;

    public ArrayList<HomeData> getSugestData() {
        return sugestData;
    }

    public void setSugestData(ArrayList<HomeData> sugestData) {
        this.sugestData = sugestData;
    }
}
