package com.zensaren.modal.product;

/**
 * Vendor profile reply: "status" and "vendorData".
 */
public class VendorDetailsRes {

    private boolean status;
    private VendorData vendorData;

    public boolean getStatus() {
        return status;
    }

    public VendorData getVendorData() {
        return vendorData;
    }
}
