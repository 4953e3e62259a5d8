/*
 * Wraps one product reply. If the reply omits productData, getProductData() returns null, so
 * callers check it before use.
 */
package com.zensaren.modal.product;

/**
 * Product detail reply: "status" and "productData".
 */
public class ProductDetailsRes {

    private boolean status;
    private ProductData productData;

    public boolean getStatus() {
        return status;
    }

    public ProductData getProductData() {
        return productData;
    }
}
