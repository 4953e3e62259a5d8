/*
 * Wraps a favourite toggle: status and message describe the call, while data, which may be null,
 * carries the new state.
 */
package com.zensaren.modal.favourite;

/**
 * Favourite toggle reply: "status", "message" and "data".
 */
public class FavouriteRes {

    private boolean status;
    private String message;
    private FavouriteRespn data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public FavouriteRespn getData() {
        return data;
    }
}
