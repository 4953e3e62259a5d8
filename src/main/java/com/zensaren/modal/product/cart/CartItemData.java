/*
 * Holds one cart line, filled only by a JSON parser because it has no setters or constructor.
 * Besides its own row id, it names the catalogue item through productId and variantId.
 */
package com.zensaren.modal.product.cart;

/**
 * One cart line; id is the cart row id. Prices, quantity and stock are text.
 */
public class CartItemData {

    private String id;
    private String productId;
    private String variantId;
    private String productName;
    private String vendorName;
    private String varientName;
    private String varientImage;
    /**
     * The price and the discount price are text, so compare or sum them only after parsing. Expect
     * null when a key is missing.
     */
    private String varientPrice;
    private String discountPrice;
    private String quantity;
    /**
     * Stock is text, like quantity, so a check of quantity against stock has to parse both values
     * first.
     */
    private String stock;

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getProductName() {
        return productName;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVarientName() {
        return varientName;
    }

    public String getVarientImage() {
        return varientImage;
    }

    public String getVarientPrice() {
        return varientPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStock() {
        return stock;
    }
}
