package com.zensaren.modal.serviceTypes;

import java.util.List;

/**
 * Service or shop categories: "status" and "data".
 */
public class ServiceList {

    private boolean status;
    private List<Datum> data;

    public boolean getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }
}
