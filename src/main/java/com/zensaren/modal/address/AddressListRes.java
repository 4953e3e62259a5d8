/*
 * Wraps the address list with a status flag; status reads false and the list null when the reply
 * omits them.
 */
package com.zensaren.modal.address;

import java.util.List;

/**
 * Saved addresses: "status" and "addressList".
 */
public class AddressListRes {

    private boolean status;
    private List<AddressData> addressList;

    public boolean getStatus() {
        return status;
    }

    public List<AddressData> getAddressList() {
        return addressList;
    }
}
