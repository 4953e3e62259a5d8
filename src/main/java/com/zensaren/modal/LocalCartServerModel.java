package com.zensaren.modal;

/**
 * Element type of LocalCartData; no member is read.
 */
public class LocalCartServerModel {
}
