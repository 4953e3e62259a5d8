package com.zensaren.modal.product;

import java.util.List;

/**
 * Product list reply: "status" and "product", each entry wrapping "productData".
 */
public class ProductListRes {

    private boolean status;
    private List<Product> product;

    public boolean getStatus() {
        return status;
    }

    public List<Product> getProduct() {
        return product;
    }

    /**
     * One entry of "product".
     */
    public static class Product {

        private ProductData productData;

        public ProductData getProductData() {
            return productData;
        }
    }
}
