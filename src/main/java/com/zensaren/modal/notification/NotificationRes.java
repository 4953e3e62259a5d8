/*
 * Status flag plus the notifications as an ArrayList, so callers that need that concrete type can
 * use it directly; null if absent.
 */
package com.zensaren.modal.notification;

import java.util.ArrayList;

/**
 * Notifications: "status" and "data".
 */
public class NotificationRes {

    private boolean status;
    private ArrayList<NotificationData> data;

    public boolean getStatus() {
        return status;
    }

    public ArrayList<NotificationData> getData() {
        return data;
    }
}
