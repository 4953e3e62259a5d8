/*
 * Holds one booking record, read-only and parsed from JSON. Price and date stay text, so sorting
 * or summing them needs parsing first.
 */
package com.zensaren.modal.servicebookhistory;

/**
 * One service booking.
 */
public class Datum {

    private String name;
    private String price;
    private String date;
    private String comment;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDate() {
        return date;
    }

    public String getComment() {
        return comment;
    }
}
