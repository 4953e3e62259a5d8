/*
 * Read-only copy of the user's session data: a token, name, contact and photo fields as text, and
 * existUser as a boolean. Nothing can change after the object is filled, so an update means
 * building a new object; an absent existUser reads false.
 */
package com.zensaren.modal.login;

/**
 * The logged-in user; stored as JSON in the "login_data" preference.
 */
public class LoginResData {

    private String token;
    private String firstName;
    private String lastName;
    private String emailId;
    private String mobileNumber;
    private String photoUrl;
    private boolean existUser;

    public String getToken() {
        return token;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public boolean getExistUser() {
        return existUser;
    }
}
