/*
 * Callback that hands a list of HallList entries to the implementer.
 */
package com.zensaren.myInterface;

import com.zensaren.modal.hallSearchListModel.HallList;

import java.util.List;

public interface OnSetCityName {
    void onSetCityName(List<HallList> hallLists);
}
