/*
 * Read-only status and message; status reads false if the reply lacks it.
 */
package com.zensaren.modal.product;

/**
 * Add-to-cart reply: "status" and "message".
 */
public class AddToCartRes {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
