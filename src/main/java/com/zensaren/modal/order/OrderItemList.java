/*
 * One ordered line's product, vendor and image, with three amounts as text; price and
 * discountPrice are both kept, so a reader chooses which to show and parses quantity before any
 * multiplication.
 */
package com.zensaren.modal.order;

/**
 * One ordered item.
 */
public class OrderItemList {

    private String productName;
    private String discountPrice;
    private String price;
    private String quantity;
    private String vendorName;
    private String image;

    public String getProductName() {
        return productName;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getImage() {
        return image;
    }
}
