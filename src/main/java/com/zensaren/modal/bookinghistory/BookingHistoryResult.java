package com.zensaren.modal.bookinghistory;

/**
 * One hall booking; status is the text "0", "1" or "2".
 */
public class BookingHistoryResult {

    private String createdAt;
    private String name;
    private String status;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
