/*
 * Carries a hall's or service's detail for display: text fields, two booleans, an image list and a
 * review list. Opening and closing times, price, rating, capacity and coordinates all stay text,
 * so any calculation or map use needs parsing by the caller. Missing keys leave lists and strings
 * null and flags false.
 */
package com.zensaren.modal.halldetail;

import java.util.ArrayList;
import java.util.List;

/**
 * A hall or service. Rating, capacity, latitude and longitude are text.
 */
public class HallResponseData {

    /**
     * Declared as ArrayList, not List, so it can go straight to code that needs an ArrayList, such
     * as PhotosFragment.setAdapter.
     */
    private ArrayList<Hallimage> image;
    /**
     * A List, matching RatingReviewFragment.setAdapter, which takes the reviews as they are.
     */
    private List<HallReview> reviews;
    private String name;
    private String description;
    private String rating;
    private String price;
    private String openingTime;
    private String closingTime;
    private String address1;
    private String capacity;
    private String mobileNumber;
    private boolean verified;
    private boolean isxFavourite;
    private String youtubeUrl;
    private String latitude;
    private String longitude;

    public ArrayList<Hallimage> getImage() {
        return image;
    }

    public List<HallReview> getReviews() {
        return reviews;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getRating() {
        return rating;
    }

    public String getPrice() {
        return price;
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public String getAddress1() {
        return address1;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean getIsxFavourite() {
        return isxFavourite;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
