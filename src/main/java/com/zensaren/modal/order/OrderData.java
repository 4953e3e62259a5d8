/*
 * Models one order for display and for cancelling: identifiers, amounts, status, payment, delivery
 * address and a nested details block. Field names mix snake_case and camelCase, and the getters
 * copy them, as in getGrand_total. Every value is text, totals and counts included, so arithmetic
 * or status checks must parse or compare strings.
 */
package com.zensaren.modal.order;

import java.util.List;

/**
 * One order. "orderid" is the shown id and the detail path; "id" is what cancelling sends.
 */
public class OrderData {

    private String id;
    private String orderid;
    private String grand_total;
    private String created;
    /**
     * status and cancelBy are plain text; any mapping to labels happens outside this class.
     */
    private String status;
    private String cancelBy;
    private String paymentMethod;
    private String name;
    private String address;
    private String city;
    private String country;
    private String state;
    private String zip_code;
    private String contact_no;
    /**
     * Null when the data has no details, so getOrder_details() needs a null check before getList()
     * is called.
     */
    private OrderDetails order_details;

    public String getId() {
        return id;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getGrand_total() {
        return grand_total;
    }

    public String getCreated() {
        return created;
    }

    public String getStatus() {
        return status;
    }

    public String getCancelBy() {
        return cancelBy;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getZip_code() {
        return zip_code;
    }

    public String getContact_no() {
        return contact_no;
    }

    public OrderDetails getOrder_details() {
        return order_details;
    }

    /**
     * The "order_details" object: item count, items and amounts.
     */
    public static class OrderDetails {

        /**
         * The item count is text and can differ from the size of list; nothing here checks one
         * against the other.
         */
        private String cart_items;
        private List<OrderItemList> list;
        private String subtotal;
        private String discount;
        private String total;

        public String getCart_items() {
            return cart_items;
        }

        public List<OrderItemList> getList() {
            return list;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getDiscount() {
            return discount;
        }

        public String getTotal() {
            return total;
        }
    }
}
