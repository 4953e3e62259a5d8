package com.zensaren.modal.halldetail;

/**
 * One image URL of a hall or service.
 */
public class Hallimage {

    private String image;

    public String getImage() {
        return image;
    }
}
