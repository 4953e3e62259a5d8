/*
 * Holds one CartData object for the whole process through a lazily created single instance.
 * Callers store the object with the setter and read it back later, and it stays null until it is
 * first set.
 */
package com.zensaren.singleton;

import com.zensaren.modal.product.cart.CartData;

public class CartDataSingleton {

    private static CartDataSingleton instance;
    private CartData cartDataSingleton = null;

    private CartDataSingleton() {
    }

    public static CartDataSingleton getInstance() {
        if (instance == null) {
            instance = new CartDataSingleton();
        }
        return instance;
    }

    public CartData getCartDataSingleton() {
        return cartDataSingleton;
    }

    public void setCartDataSingleton(CartData cartDataSingleton) {
        this.cartDataSingleton = cartDataSingleton;
    }
}
