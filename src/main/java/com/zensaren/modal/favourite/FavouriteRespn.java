package com.zensaren.modal.favourite;

/**
 * The favourite state after a toggle.
 */
public class FavouriteRespn {

    private boolean isFav;

    public boolean getIsFav() {
        return isFav;
    }
}
