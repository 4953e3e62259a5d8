/*
 * Holds typed references to the views of the custom_toolbar layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the tree from that layout and hand it to bind.
 * bind looks up the app bar, back image, middle logo and toolbar by id, and returns a binding only
 * when every one of them is found. All fields are final, so a binding never changes once it is
 * built.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;
import com.google.android.material.appbar.AppBarLayout;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView logoMiddle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, after each required view has
   * been found.
   */
  private CustomToolbarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout cordinatorLayout, @NonNull ImageView imgBack,
      @NonNull ImageView logoMiddle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cordinatorLayout = cordinatorLayout;
    this.imgBack = imgBack;
    this.logoMiddle = logoMiddle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters from it, while false keeps
   * the root detached until the addView below. A true attachToParent therefore needs a non-null
   * parent.
   */
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // This step has no lookup: the field is the root itself, so cordinatorLayout and getRoot()
      // return the same object. The cast throws ClassCastException if the root is another view
      // type.
      CoordinatorLayout cordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.logo_middle;
      ImageView logoMiddle = rootView.findViewById(id);
      if (logoMiddle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CustomToolbarBinding((CoordinatorLayout) rootView, appbar, cordinatorLayout,
          imgBack, logoMiddle, toolbar);
    }
    // Lookups run appbar, img_back, logo_middle, toolbar, so if both img_back and toolbar are
    // absent, the message names img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
