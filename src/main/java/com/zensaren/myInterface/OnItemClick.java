/*
 * Callback reporting a clicked list position together with its venue name string.
 */
package com.zensaren.myInterface;

public interface OnItemClick {
    void onItemClicked(int pos, String venueName);
}
