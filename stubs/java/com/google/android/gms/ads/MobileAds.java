// Stand-in for the Mobile Ads MobileAds entry point (com.google.android.gms.ads), which no
// registry here serves. Own code written from the app's callers, not the library's.
package com.google.android.gms.ads;

import android.content.Context;

/** There is no ad service to start here, so initialising does nothing. */
public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
