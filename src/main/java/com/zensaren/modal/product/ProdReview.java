/*
 * Four read-only text fields; rating needs parsing before any numeric use, and createdAt is
 * returned exactly as received.
 */
package com.zensaren.modal.product;

/**
 * One product review. rating is whole-number text.
 */
public class ProdReview {

    private String comment;
    private String createdAt;
    private String rating;
    private String userName;

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getRating() {
        return rating;
    }

    public String getUserName() {
        return userName;
    }
}
