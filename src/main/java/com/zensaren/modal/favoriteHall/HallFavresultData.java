/*
 * Exposes one favourite's fields as read-only text.
 */
package com.zensaren.modal.favoriteHall;

/**
 * One favourite; type is "hall" or "service".
 */
public class HallFavresultData {

    private String type;
    /**
     * The two ids are separate text fields, so a reader checks type before picking one; the other
     * may be null.
     */
    private String hallId;
    private String serviceId;
    private String name;
    private String image;
    private String city;
    private String price;

    public String getType() {
        return type;
    }

    public String getHallId() {
        return hallId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCity() {
        return city;
    }

    public String getPrice() {
        return price;
    }
}
