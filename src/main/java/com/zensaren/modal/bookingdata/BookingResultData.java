/*
 * Exposes four text fields unchanged; nothing is converted here, so callers parse createdAt as a
 * date and price as a number themselves.
 */
package com.zensaren.modal.bookingdata;

/**
 * One booking. createdAt is "yyyy-MM-dd HH:mm:ss".
 */
public class BookingResultData {

    private String name;
    private String price;
    private String username;
    private String createdAt;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getUsername() {
        return username;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
