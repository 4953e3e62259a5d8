/*
 * Holds one product's fields as the backend sends them. There are getters but no setters or
 * constructor, so a field has a value only when a reflective JSON parser fills it from the key of
 * the same name. Otherwise it stays null.
 */
package com.zensaren.modal.product;

import java.util.List;

/**
 * A product with its images, variants and reviews.
 */
public class ProductData {

    private String id;
    private String productName;
    private String vendorName;
    private String details;
    /**
     * Rating is text, not a number, so any arithmetic or comparison on it must parse it first and
     * cope with a null or malformed value.
     */
    private String rating;
    private String productCategory;
    /**
     * Quantity is text as well, and is read together with the unit field below it.
     */
    private String quantity;
    private String unit;
    private List<ProdImages> images;
    private List<ProductVariant> variant;
    private List<ProdReview> prodReviews;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getDetails() {
        return details;
    }

    public String getRating() {
        return rating;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnit() {
        return unit;
    }

    public List<ProdImages> getImages() {
        return images;
    }

    public List<ProductVariant> getVariant() {
        return variant;
    }

    public List<ProdReview> getProdReviews() {
        return prodReviews;
    }
}
