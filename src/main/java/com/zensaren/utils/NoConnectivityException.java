/*
 * IOException subtype whose message is always the fixed no-connection text.
 */
package com.zensaren.utils;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
