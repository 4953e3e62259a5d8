/*
 * A mutable cart line: every field has a getter and a setter, so code builds or edits entries in
 * place before the list is saved. quantity starts at 0 on a new object until setQuantity is
 * called, and nothing here bounds it.
 */
package com.zensaren.modal.product;

/**
 * One guest-cart line; the list is stored as JSON in the "localCart" preference.
 */
public class LocalProductData {

    private String productName;
    private String vendorName;
    /**
     * Holds a reference to the ProductVariant, so later edits to that object show up here.
     */
    private ProductVariant productVariant;
    private String prodImage;
    private int quantity;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    public void setProductVariant(ProductVariant productVariant) {
        this.productVariant = productVariant;
    }

    public String getProdImage() {
        return prodImage;
    }

    public void setProdImage(String prodImage) {
        this.prodImage = prodImage;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
