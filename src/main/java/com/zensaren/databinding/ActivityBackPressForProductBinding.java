/*
 * Binds activity_back_press_for_product. bind resolves nine views under the ConstraintLayout root
 * and returns them in one immutable object: four ImageViews, two TextViews, two FrameLayouts and a
 * LinearLayout. inflate only builds the tree and defers to bind, so both paths share the same
 * checks. The first absent id stops binding with a NullPointerException.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityBackPressForProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llCart;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ImageView orderList;

  private ActivityBackPressForProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartCount, @NonNull FrameLayout container, @NonNull TextView headerText,
      @NonNull ImageView imgSearch, @NonNull ImageView ivBack, @NonNull FrameLayout llCart,
      @NonNull LinearLayout llToolbar, @NonNull ImageView notification,
      @NonNull ImageView orderList) {
    this.rootView = rootView;
    this.cartCount = cartCount;
    this.container = container;
    this.headerText = headerText;
    this.imgSearch = imgSearch;
    this.ivBack = ivBack;
    this.llCart = llCart;
    this.llToolbar = llToolbar;
    this.notification = notification;
    this.orderList = orderList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackPressForProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The returned root has no parent and must be attached
    // by the caller, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackPressForProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this inflater call, so a true attachToParent with a null
    // parent throws at addView instead.
    View root = inflater.inflate(R.layout.activity_back_press_for_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackPressForProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: every null check breaks out to the throw
    // below, leaving id set to the last id tried. With nine lookups, a layout missing only
    // R.id.orderList passes eight checks and fails on the ninth.
    missingId: {
      id = R.id.cart_count;
      TextView cartCount = rootView.findViewById(id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      FrameLayout llCart = rootView.findViewById(id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.orderList;
      ImageView orderList = rootView.findViewById(id);
      if (orderList == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBackPressForProductBinding((ConstraintLayout) rootView, cartCount,
          container, headerText, imgSearch, ivBack, llCart, llToolbar, notification, orderList);
    }
    // The message carries the resource name, for example "com.zensaren:id/cart_count" when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
