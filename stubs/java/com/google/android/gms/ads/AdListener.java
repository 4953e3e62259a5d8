// Stand-in for the Mobile Ads AdListener (com.google.android.gms.ads), which no registry here
// serves. Own code written from the app's callers, not the library's.
package com.google.android.gms.ads;

/** Receives the outcome of AdView.loadAd; both callbacks do nothing unless overridden. */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
