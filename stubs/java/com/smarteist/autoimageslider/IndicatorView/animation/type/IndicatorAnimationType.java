// Stand-in for the auto image slider's IndicatorAnimationType
// (com.smarteist.autoimageslider.IndicatorView.animation.type), which no registry here serves.
// Own code written from the app's callers, not the library's.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** How the slider's page indicator animates; the stand-in's indicator does not animate. */
public enum IndicatorAnimationType {
    WORM
}
