/*
 * Gson model pairing a list of HallList entries under the key halls with a MinMax under minMax;
 * either stays null when its key is absent from the JSON.
 */
package com.zensaren.modal.hallSearchListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HallDataJson {
    @SerializedName("halls")
    @Expose
    private List<HallList> halls = null;
    @SerializedName("minMax")
    @Expose
    private MinMax minMax;

    public List<HallList> getHalls() {
        return halls;
    }

    public void setHalls(List<HallList> halls) {
        this.halls = halls;
    }

    public MinMax getMinMax() {
        return minMax;
    }

    public void setMinMax(MinMax minMax) {
        this.minMax = minMax;
    }

}
