package com.zensaren.modal.hallSearchListModel;

/**
 * Held by HallDataJson; no member is read.
 */
public class MinMax {
}
