/*
 * Holds fifteen views of the app_bar_base layout in final fields: the CoordinatorLayout root, an
 * AppBarLayout, a Toolbar, seven image views, three text views, a FrameLayout and a LinearLayout.
 * inflate creates the tree and passes it to bind. bind fetches fourteen of these by id in a fixed
 * order and stops at the first id it cannot find, throwing with that id's name. The remaining
 * field, cordinatorLayout, is the root view itself rather than a lookup, so it and getRoot()
 * return the same object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same reference as rootView: bind sets it by casting the root, not by searching for an id.
   */
  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final FrameLayout frameLayoutNoti;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLoc;

  @NonNull
  public final ImageView imgMenuLeft;

  @NonNull
  public final LinearLayout llChooseAddress;

  @NonNull
  public final ImageView logoMiddle;

  @NonNull
  public final TextView notiBadge;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ImageView search;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final AppCompatTextView txtCityName;

  @NonNull
  public final AppCompatTextView txtUserAddress;

  @NonNull
  public final ImageView user;

  /**
   * Private, so instances come only from bind, which passes the root twice: once as rootView and
   * once as cordinatorLayout.
   */
  private AppBarBaseBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout cordinatorLayout, @NonNull FrameLayout frameLayoutNoti,
      @NonNull ImageView imgBack, @NonNull ImageView imgLoc, @NonNull ImageView imgMenuLeft,
      @NonNull LinearLayout llChooseAddress, @NonNull ImageView logoMiddle,
      @NonNull TextView notiBadge, @NonNull ImageView notification, @NonNull ImageView search,
      @NonNull Toolbar toolbarMain, @NonNull AppCompatTextView txtCityName,
      @NonNull AppCompatTextView txtUserAddress, @NonNull ImageView user) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cordinatorLayout = cordinatorLayout;
    this.frameLayoutNoti = frameLayoutNoti;
    this.imgBack = imgBack;
    this.imgLoc = imgLoc;
    this.imgMenuLeft = imgMenuLeft;
    this.llChooseAddress = llChooseAddress;
    this.logoMiddle = logoMiddle;
    this.notiBadge = notiBadge;
    this.notification = notification;
    this.search = search;
    this.toolbarMain = toolbarMain;
    this.txtCityName = txtCityName;
    this.txtUserAddress = txtUserAddress;
    this.user = user;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false but gives the parent, so the root gets layout params suited to
    // it. The addView below attaches it only when asked, and bind always sees the layout's own
    // root rather than the parent. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_bar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBaseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // No lookup happens for this field, so it can never cause the early exit. Only a root that
      // is not a CoordinatorLayout fails here, with ClassCastException.
      CoordinatorLayout cordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.frameLayoutNoti;
      FrameLayout frameLayoutNoti = rootView.findViewById(id);
      if (frameLayoutNoti == null) {
        break missingId;
      }

      // The ids mix underscore and camel-case spellings (img_back, imgLoc) while the fields are
      // all camel case. Each lookup must use the id exactly as the layout declares it.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgLoc;
      ImageView imgLoc = rootView.findViewById(id);
      if (imgLoc == null) {
        break missingId;
      }

      id = R.id.img_menu_left;
      ImageView imgMenuLeft = rootView.findViewById(id);
      if (imgMenuLeft == null) {
        break missingId;
      }

      id = R.id.ll_chooseAddress;
      LinearLayout llChooseAddress = rootView.findViewById(id);
      if (llChooseAddress == null) {
        break missingId;
      }

      id = R.id.logo_middle;
      ImageView logoMiddle = rootView.findViewById(id);
      if (logoMiddle == null) {
        break missingId;
      }

      id = R.id.noti_badge;
      TextView notiBadge = rootView.findViewById(id);
      if (notiBadge == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      Toolbar toolbarMain = rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.txtCityName;
      AppCompatTextView txtCityName = rootView.findViewById(id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txtUserAddress;
      AppCompatTextView txtUserAddress = rootView.findViewById(id);
      if (txtUserAddress == null) {
        break missingId;
      }

      // This is the last lookup. If only user is missing, all thirteen earlier views were found
      // and the error names user alone.
      id = R.id.user;
      ImageView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. It already passed the same cast at the
      // cordinatorLayout step, so this cast cannot fail.
      return new AppBarBaseBinding((CoordinatorLayout) rootView, appbar, cordinatorLayout,
          frameLayoutNoti, imgBack, imgLoc, imgMenuLeft, llChooseAddress, logoMiddle, notiBadge,
          notification, search, toolbarMain, txtCityName, txtUserAddress, user);
    }
    // Runs only after a break, when id holds the lookup that returned null. For example, it holds
    // R.id.noti_badge if that view is absent while appbar through logo_middle were all present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
