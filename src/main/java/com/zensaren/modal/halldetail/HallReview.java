package com.zensaren.modal.halldetail;

/**
 * One review of a hall or service. comment may be any JSON value.
 */
public class HallReview {

    private String photoUrl;
    private Object comment;
    private String firstName;
    private String lastName;
    private String updatedAt;
    private String rating;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Object getComment() {
        return comment;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getRating() {
        return rating;
    }
}
