/*
 * Callback that delivers a generated link string; Utils.createDeepLink calls it on success.
 */
package com.zensaren.myInterface;

public interface OnLinkCreate {
    void onLinkCreated(String link);
}
