/*
 * Wraps the booking list. Its Datum is the one in servicebookhistory, not the category Datum of
 * the same name.
 */
package com.zensaren.modal.servicebookhistory;

import java.util.List;

/**
 * Service booking history: "status" and "data".
 */
public class ServiceHistory {

    private boolean status;
    private List<Datum> data;

    public boolean getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }
}
