/*
 * Wraps the hall booking history list with a status flag; both keep Java defaults (false, null)
 * when absent.
 */
package com.zensaren.modal.bookinghistory;

import java.util.List;

/**
 * Hall booking history: "status" and "data".
 */
public class BookingHistoryResponse {

    private boolean status;
    private List<BookingHistoryResult> data;

    public boolean getStatus() {
        return status;
    }

    public List<BookingHistoryResult> getData() {
        return data;
    }
}
