/*
 * Holds one hall's data as text fields, with favourite as the only boolean, and the getters return
 * them unchanged. Only city has a setter, so it is the one value code can change after the object
 * is filled. Any key the data lacks stays null, and favourite stays false.
 */
package com.zensaren.modal.CityHall;

/**
 * One hall near a city. The city is set on the client.
 */
public class CityHall {

    private String id;
    private String name;
    private String image;
    private String description;
    private String capacity;
    private String price;
    /**
     * capacity, price and rating are text, so any arithmetic or sorting on them needs parsing by
     * the caller.
     */
    private String rating;
    private String foodType;
    private boolean favourite;
    private String address1;
    private String city;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getPrice() {
        return price;
    }

    public String getRating() {
        return rating;
    }

    public String getFoodType() {
        return foodType;
    }

    public boolean getFavourite() {
        return favourite;
    }

    public String getAddress1() {
        return address1;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
