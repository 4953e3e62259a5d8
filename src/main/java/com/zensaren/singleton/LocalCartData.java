/*
 * Keeps a process-wide LinkedList of LocalCartServerModel entries behind a lazily created single
 * instance.
 */
package com.zensaren.singleton;

import com.zensaren.modal.LocalCartServerModel;

import java.util.LinkedList;

public class LocalCartData {

    private static LocalCartData instance;
    /**
     * Starts as an empty list rather than null, and the getter returns this same list, so any
     * additions callers make change the shared cart directly.
     */
    private LinkedList<LocalCartServerModel> localCartServer = new LinkedList<LocalCartServerModel>();

    private LocalCartData() {
    }

    public static LocalCartData getInstance() {
        if (instance == null) {
            instance = new LocalCartData();
        }
        return instance;
    }

    public LinkedList<LocalCartServerModel> getCartDataSingleton() {
        return localCartServer;
    }

    public void setCartDataSingleton(LinkedList<LocalCartServerModel> localCartServer) {
        this.localCartServer = localCartServer;
    }
}
