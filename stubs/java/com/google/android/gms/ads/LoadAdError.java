// Stand-in for the Mobile Ads LoadAdError (com.google.android.gms.ads), which no registry here
// serves. Own code written from the app's callers, not the library's.
package com.google.android.gms.ads;

/** Why no ad was loaded. */
public class LoadAdError {

    private final int code;
    private final String message;

    LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
