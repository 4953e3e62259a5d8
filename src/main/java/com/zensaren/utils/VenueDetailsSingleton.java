package com.zensaren.utils;

import com.zensaren.modal.VenueData.VenueListData;

import java.util.List;

/**
 * Lazily created holder for the venue list, kept in memory only.
 */
public class VenueDetailsSingleton {

    private static VenueDetailsSingleton venueDetailsSingleton = null;
    private List<VenueListData> venudate;

    public static VenueDetailsSingleton getInstance() {
        if (venueDetailsSingleton == null) {
            venueDetailsSingleton = new VenueDetailsSingleton();
        }
        return venueDetailsSingleton;
    }

    public void setVenudate(List<VenueListData> venudate) {
        this.venudate = venudate;
    }

    public List<VenueListData> getVenudate() {
        return venudate;
    }
}
