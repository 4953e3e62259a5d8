/*
 * Holds one category entry filled from JSON. Its id, name and image are all text, and each is null
 * when missing.
 */
package com.zensaren.modal.serviceTypes;

/**
 * One category.
 */
public class Datum {

    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
