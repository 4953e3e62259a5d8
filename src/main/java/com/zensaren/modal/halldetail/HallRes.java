package com.zensaren.modal.halldetail;

/**
 * Hall or service detail reply: "status" and "data".
 */
public class HallRes {

    private boolean status;
    private HallData data;

    public boolean getStatus() {
        return status;
    }

    public HallData getData() {
        return data;
    }
}
