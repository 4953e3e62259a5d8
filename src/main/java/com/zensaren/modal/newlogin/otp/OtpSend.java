package com.zensaren.modal.newlogin.otp;

/**
 * OTP request reply: "status" and "message".
 */
public class OtpSend {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
