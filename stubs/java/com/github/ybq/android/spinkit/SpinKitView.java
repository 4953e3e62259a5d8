// Stand-in for SpinKit's SpinKitView (com.github.ybq.android.spinkit), which no registry here
// serves. Own code written from the app's callers, not the library's.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A spinning progress indicator: the platform's indeterminate ProgressBar. */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
