/*
 * Callback that reports only the position of a clicked menu item.
 */
package com.zensaren.myInterface;

public interface OnMenuItemClick {
    void onItemClicked(int pos);
}
