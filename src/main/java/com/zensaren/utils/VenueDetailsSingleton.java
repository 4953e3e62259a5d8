/*
 * Keeps one shared list of VenueListData behind a lazily created instance. The list is null until
 * setVenueList runs, and the getter returns the same reference that was stored.
 */
package com.zensaren.utils;

import com.zensaren.modal.VenueData.VenueListData;

import java.util.List;

public class VenueDetailsSingleton {

    private static VenueDetailsSingleton venueDetailsSingleton = null;
    private List<VenueListData> venueList;

    public static VenueDetailsSingleton getInstance() {
        if (venueDetailsSingleton == null) {
            venueDetailsSingleton = new VenueDetailsSingleton();
        }
        return venueDetailsSingleton;
    }

    public void setVenueList(List<VenueListData> venueList) {
        this.venueList = venueList;
    }

    public List<VenueListData> getVenueList() {
        return venueList;
    }
}
