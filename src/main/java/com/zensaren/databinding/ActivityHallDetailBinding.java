/*
 * Binds the hall-detail layout, rooted in a CoordinatorLayout holding an app bar, a collapsing
 * toolbar, a page indicator and a ViewPager. inflate builds the tree and passes its root to bind,
 * which resolves children by ID in field order and returns the holder. The linearLayout field is
 * the root itself rather than a child, so it and getRoot return the same object. A missing child
 * aborts binding with an exception naming that ID.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zensaren.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rd.PageIndicatorView;

public final class ActivityHallDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout colapsAppBar;

  @NonNull
  public final Toolbar collapsingToolbar;

  /**
   * Same object as rootView; set from the root in bind, not by ID.
   */
  @NonNull
  public final CoordinatorLayout linearLayout;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager viewpagerHallDetails;

  private ActivityHallDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout colapsAppBar, @NonNull Toolbar collapsingToolbar,
      @NonNull CoordinatorLayout linearLayout, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager viewpagerHallDetails) {
    this.rootView = rootView;
    this.colapsAppBar = colapsAppBar;
    this.collapsingToolbar = collapsingToolbar;
    this.linearLayout = linearLayout;
    this.pageIndicatorView = pageIndicatorView;
    this.toolbarLayout = toolbarLayout;
    this.viewpagerHallDetails = viewpagerHallDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before each lookup so the throw after the block can name whichever view was
    // absent; pageIndicatorView is looked up only after both toolbar views are found.
    missingId: {
      id = R.id.colapsAppBar;
      AppBarLayout colapsAppBar = rootView.findViewById(id);
      if (colapsAppBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      Toolbar collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of another type throws
      // ClassCastException here, before the remaining lookups run.
      CoordinatorLayout linearLayout = (CoordinatorLayout) rootView;

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewpagerHallDetails;
      ViewPager viewpagerHallDetails = rootView.findViewById(id);
      if (viewpagerHallDetails == null) {
        break missingId;
      }

      return new ActivityHallDetailBinding((CoordinatorLayout) rootView, colapsAppBar,
          collapsingToolbar, linearLayout, pageIndicatorView, toolbarLayout, viewpagerHallDetails);
    }
    // Reached only by break; resolves id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
