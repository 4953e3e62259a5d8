/*
 * Pairs a status flag with the booking list; an omitted list reads as null, not empty.
 */
package com.zensaren.modal.bookingdata;

import java.util.List;

/**
 * Booking list: "status" and "data".
 */
public class BookingResponse {

    private boolean status;
    private List<BookingResultData> data;

    public boolean getStatus() {
        return status;
    }

    public List<BookingResultData> getData() {
        return data;
    }
}
