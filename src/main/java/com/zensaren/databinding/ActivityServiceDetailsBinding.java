/*
 * Binds a service details layout with a CoordinatorLayout root that holds an app bar, a collapsing
 * toolbar layout, a toolbar, a page indicator and a view pager. bind resolves five children by id
 * in order and throws naming the first one it cannot find. The linearLayout field is never looked
 * up: it is the root itself, so getRoot and linearLayout return the same object.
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

public final class ActivityServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout colapsAppBar;

  @NonNull
  public final Toolbar collapsingToolbar;

  /**
   * Same object as rootView; bind passes the one root view for both constructor arguments.
   */
  @NonNull
  public final CoordinatorLayout linearLayout;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager viewpagerHallDetails;

  private ActivityServiceDetailsBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attaching is left to addView below. A
    // null parent combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Lookups run in the order colapsAppBar, collapsingToolbar, pageIndicatorView, toolbar_layout,
    // viewpagerHallDetails, and that order decides which id a failure reports.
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

      // The root needs no lookup and no id assignment, so a break from a later step still reports
      // that step's id. The cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout linearLayout = (CoordinatorLayout) rootView;

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The resource is named toolbar_layout while the field is toolbarLayout. Any error message
      // uses the resource name.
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

      // rootView is cast a second time for the root argument; both casts yield the same
      // CoordinatorLayout.
      return new ActivityServiceDetailsBinding((CoordinatorLayout) rootView, colapsAppBar,
          collapsingToolbar, linearLayout, pageIndicatorView, toolbarLayout, viewpagerHallDetails);
    }
    // If colapsAppBar and collapsingToolbar are found but pageIndicatorView is not, id is
    // R.id.pageIndicatorView and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
