package com.zensaren.modal.order;

/**
 * Order detail reply: "orderData".
 */
public class OrderDetailsRes {

    private OrderData orderData;

    public OrderData getOrderData() {
        return orderData;
    }
}
