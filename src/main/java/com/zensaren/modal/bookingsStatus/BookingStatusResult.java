package com.zensaren.modal.bookingsStatus;

/**
 * A day ("date", yyyy-MM-dd) or a slot ("time") with its "status".
 */
public class BookingStatusResult {

    private boolean status;
    private String date;
    private String time;

    public boolean getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
