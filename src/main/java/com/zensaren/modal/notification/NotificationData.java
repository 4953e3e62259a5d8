/*
 * Holds a notification's title, message and time as text; title and message are fixed once filled.
 */
package com.zensaren.modal.notification;

/**
 * One notification. dateTime is reformatted on the client.
 */
public class NotificationData {

    private String title;
    private String message;
    private String dateTime;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDateTime() {
        return dateTime;
    }

    /**
     * Replaces the original text, which cannot be recovered afterwards.
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
