package com.zensaren.modal;

/**
 * Plain reply: "status" (null when absent) and "message".
 */
public class SimpleOkResponse {

    private Boolean status;
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
