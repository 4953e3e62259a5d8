/*
 * Wraps the review list. If the reply omits data the getter returns null, which is different from
 * an empty list.
 */
package com.zensaren.modal.review;

import java.util.List;

/**
 * Review list: "status" and "data".
 */
public class ReviewResponseData {

    private boolean status;
    private List<ReviewData> data;

    public boolean getStatus() {
        return status;
    }

    public List<ReviewData> getData() {
        return data;
    }
}
