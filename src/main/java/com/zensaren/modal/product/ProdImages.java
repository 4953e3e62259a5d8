package com.zensaren.modal.product;

/**
 * One product image URL.
 */
public class ProdImages {

    private String image;

    public String getImage() {
        return image;
    }
}
