package com.zensaren.modal.hallSearchListModel;

/**
 * Reply of hall/fetch; no member is read.
 */
public class HallMainJson {
}
