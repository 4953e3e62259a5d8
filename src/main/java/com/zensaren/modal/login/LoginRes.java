package com.zensaren.modal.login;

/**
 * Login or register reply: "status", "message" and "loginResData".
 */
public class LoginRes {

    private boolean status;
    private String message;
    private LoginResData loginResData;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LoginResData getLoginResData() {
        return loginResData;
    }
}
