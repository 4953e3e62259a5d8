/*
 * Wraps the cart reply. When cartData is absent the getter returns null, so callers must check it.
 */
package com.zensaren.modal.product.cart;

/**
 * Cart reply: "status" and "cartData".
 */
public class CartDataRes {

    private boolean status;
    private CartData cartData;

    public boolean getStatus() {
        return status;
    }

    public CartData getCartData() {
        return cartData;
    }
}
