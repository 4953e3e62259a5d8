/*
 * Holds the profile fields with both getters and setters, so an instance can be parsed from JSON,
 * edited, and then written back as a whole. AppTest builds it with Gson from login JSON. That
 * JSON's extra keys, such as token and existUser, have no matching field and are ignored.
 */
package com.zensaren.modal.profile;

/**
 * The user profile; stored as JSON in the "profileData" preference.
 */
public class ProfileData {

    private String firstName;
    private String lastName;
    private String emailId;
    private String mobileNumber;
    private String photoUrl;

    public String getFirstName() {
        return firstName;
    }

    /**
     * Each setter changes only this object. The stored preference keeps the old JSON until the
     * object is written again.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
