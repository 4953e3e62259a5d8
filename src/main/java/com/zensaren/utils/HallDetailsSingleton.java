/*
 * Holds one shared list of HallList entries through an eagerly created instance. The list is null
 * until setHallLists is called, and it is stored by reference, not copied.
 */
package com.zensaren.utils;

import com.zensaren.modal.hallSearchListModel.HallList;

import java.util.List;

public class HallDetailsSingleton {

    private List<HallList> hallLists;
    private static final HallDetailsSingleton ourInstance = new HallDetailsSingleton();

    public static HallDetailsSingleton getInstance() {
        return ourInstance;
    }

    private HallDetailsSingleton() {
    }

    public void setHallLists(List<HallList> hallLists) {
        this.hallLists = hallLists;
    }

    public List<HallList> getHallLists() {
        return hallLists;
    }
}
