/*
 * Wraps the profile reply: message carries the server's text, and data holds the profile, which is
 * null when the reply omits it.
 */
package com.zensaren.modal.profile;

/**
 * Profile reply: "status", "message" and "data".
 */
public class ProfileRespData {

    private boolean status;
    private String message;
    private ProfileData data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ProfileData getData() {
        return data;
    }
}
