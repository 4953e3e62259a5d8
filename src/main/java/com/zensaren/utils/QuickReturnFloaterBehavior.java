/*
 * Hides a view once nested content has scrolled down farther than the view's height, and shows it
 * again as soon as scrolling turns upward. A running total of scroll distance is kept per behavior
 * instance and restarted whenever the direction changes.
 */
package com.zensaren.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class QuickReturnFloaterBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Positive while scrolling down and negative while scrolling up; it resets to zero on each
     * change of direction.
     */
    private int distance;

    public QuickReturnFloaterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  View child, View target, int dx, int dy, int[] consumed) {
        if ((dy > 0 && this.distance < 0) || (dy < 0 && this.distance > 0)) {
            child.animate().cancel();
            this.distance = 0;
        }
        this.distance += dy;
        // For a 150-pixel view, steps of 100 and 80 give 180, which hides it. A later dy of -10
        // resets the total and then reaches -10, which shows it. A height that is not positive
        // falls back to 600.
        int height = child.getHeight() > 0 ? child.getHeight() : 600;
        if ((this.distance > height) && child.isShown()) {
            hide(child);
        } else if ((this.distance < 0) && !child.isShown()) {
            show(child);
        }
    }

    private void hide(View view) {
        view.setVisibility(View.GONE);
    }

    private void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only scrolls with the vertical axis flag count; horizontal-only scrolls are ignored.
        return (nestedScrollAxes & ViewGroup.SCROLL_AXIS_VERTICAL) != 0;
    }
}
