// Stand-in for the Mobile Ads banner AdView (com.google.android.gms.ads), which no registry here
// serves. Own code written from the app's callers, not the library's.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty banner: there is no ad service, so loadAd shows nothing and reports a failed load to
 * the listener, posted on the main looper as an ad service would answer later.
 */
public class AdView extends FrameLayout {

    private static final int ERROR_CODE_NO_FILL = 3;

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No ad: there is no ad service here"));
            }
        });
    }
}
