/*
 * Status flag with the order list; the list reads null, not empty, when the reply omits it.
 */
package com.zensaren.modal.order;

import java.util.List;

/**
 * Order history: "status" and "orderList".
 */
public class OrderListRes {

    private boolean status;
    private List<OrderData> orderList;

    public boolean getStatus() {
        return status;
    }

    public List<OrderData> getOrderList() {
        return orderList;
    }
}
