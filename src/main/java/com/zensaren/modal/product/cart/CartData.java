/*
 * Carries the cart lines and totals exactly as the server computed them. Nothing here recalculates
 * grandTotal or the discounts from the lines.
 */
package com.zensaren.modal.product.cart;

import java.util.List;

/**
 * The server cart. The two charges are text, the totals numbers.
 */
public class CartData {

    /**
     * cartCount is read from the reply, not derived from the list size, so the two are not kept in
     * step here.
     */
    private int cartCount;
    private List<CartItemData> cartItemDataList;
    /**
     * Both charges arrive as text, so they must be parsed before they can be added to the numeric
     * totals.
     */
    private String deliveryCharge;
    private String convenienceCharge;
    private double totalDiscount;
    private double grandTotal;
    private double totalDiscPrice;

    public int getCartCount() {
        return cartCount;
    }

    public List<CartItemData> getCartItemDataList() {
        return cartItemDataList;
    }

    public String getDeliveryCharge() {
        return deliveryCharge;
    }

    public String getConvenienceCharge() {
        return convenienceCharge;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public double getTotalDiscPrice() {
        return totalDiscPrice;
    }
}
