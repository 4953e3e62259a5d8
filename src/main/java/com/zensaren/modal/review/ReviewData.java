/*
 * Holds one review, read-only and filled from JSON. Because createdAt stays text, showing it in
 * another form means parsing it with the stated pattern first. An empty or differently formatted
 * value will not parse.
 */
package com.zensaren.modal.review;

/**
 * One review. createdAt is "yyyy-MM-dd HH:mm:ss", rating is text.
 */
public class ReviewData {

    private String firstName;
    private String lastName;
    private String comment;
    private String createdAt;
    private String photoUrl;
    private String rating;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getRating() {
        return rating;
    }
}
