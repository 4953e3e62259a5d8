package com.zensaren.modal.serviceTypes;

/**
 * A category choice in the shop's category sheet; the id is "" for all products.
 */
public class ServiceItem {

    private final String name;
    private final String id;

    public ServiceItem(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
