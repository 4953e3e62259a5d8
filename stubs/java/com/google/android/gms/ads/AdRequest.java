// Stand-in for the Mobile Ads AdRequest (com.google.android.gms.ads), which no registry here
// serves. Own code written from the app's callers, not the library's.
package com.google.android.gms.ads;

/** An ad request; the stand-in's requests carry nothing. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
