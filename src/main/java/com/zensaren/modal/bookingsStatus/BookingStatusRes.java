package com.zensaren.modal.bookingsStatus;

import java.util.List;

/**
 * Booked days or time slots under "data".
 */
public class BookingStatusRes {

    private List<BookingStatusResult> data;

    public List<BookingStatusResult> getData() {
        return data;
    }
}
