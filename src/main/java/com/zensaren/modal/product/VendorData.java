/*
 * Holds a vendor profile reply. Its product entries reuse ProductListRes.Product, so each product
 * is reached through getProductData().
 */
package com.zensaren.modal.product;

import java.util.List;

/**
 * A vendor with the products under "product".
 */
public class VendorData {

    private String photoUrl;
    private String userName;
    private List<ProductListRes.Product> product;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public List<ProductListRes.Product> getProduct() {
        return product;
    }
}
