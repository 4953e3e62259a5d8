/*
 * Works as a CoordinatorLayout behavior that slides a BottomNavigationView out of view while
 * nested content scrolls down and brings it back when scrolling goes up. The coordinator first
 * asks onStartNestedScroll whether to follow a scroll. It then passes each step's distance to
 * onNestedPreScroll, which animates the view's vertical translation.
 */
package com.zensaren.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView>
{


    public BottomNavigationBehavior() {
        super();
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child, View dependency) {

        // Any FrameLayout sibling counts as a dependency, so the coordinator treats this view as
        // depending on it for layout.
        return dependency instanceof FrameLayout;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, int dx, int dy, int[] consumed) {
        // A negative dy means the content moved toward its top, so the bar comes back; a dy of
        // zero changes nothing.
        if (dy < 0) {
            showBottomNavigationView(child);
        } else if (dy > 0) {
            hideBottomNavigationView(child);
        }
    }

    public void hideBottomNavigationView(BottomNavigationView view) {
        // Translating by the view's own height moves it just below its resting place; for a
        // 56-pixel-high bar the target is 56.
        view.animate().translationY(view.getHeight());
    }

    private void showBottomNavigationView(BottomNavigationView view) {
        view.animate().translationY(0);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View directTargetChild, View target, int axes) {
        // Only an exact vertical-axis value matches, so a scroll that reports both axes is not
        // followed.
        return (axes == ViewGroup.SCROLL_AXIS_VERTICAL);
    }
}
