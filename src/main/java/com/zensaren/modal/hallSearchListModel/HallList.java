/*
 * Every field is text, including rating and distance, so sorting or comparing entries needs
 * parsing first. Only city can change after the object is filled; the rest keep what the parsed
 * data held, or null.
 */
package com.zensaren.modal.hallSearchListModel;

/**
 * One hall or service in a list. The city is set on the client.
 */
public class HallList {

    private String id;
    private String name;
    private String price;
    private String rating;
    private String description;
    private String address1;
    private String city;
    private String distance;
    private String img;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getRating() {
        return rating;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress1() {
        return address1;
    }

    public String getCity() {
        return city;
    }

    /**
     * Overwrites any city that came with the data.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public String getDistance() {
        return distance;
    }

    public String getImg() {
        return img;
    }
}
