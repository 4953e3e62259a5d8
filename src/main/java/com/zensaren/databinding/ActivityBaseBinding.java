/*
 * Binds activity_base under a CoordinatorLayout root. bind finds a DrawerLayout, a
 * BottomNavigationView and a NavigationView by id and stores them, so callers reach the drawer and
 * both navigation views without their own findViewById calls. The lookups run in order: drawer,
 * bottom navigation, then side navigation. The first missing view ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final BottomNavigationView navBottomView;

  @NonNull
  public final NavigationView navView;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ActivityBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull BottomNavigationView navBottomView,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navBottomView = navBottomView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies layout params during inflation, but attaching happens
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.nav_bottom_view;
      BottomNavigationView navBottomView = rootView.findViewById(id);
      if (navBottomView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // The root is cast separately to CoordinatorLayout, so a different root type fails at this
      // cast even when all three lookups succeeded.
      return new ActivityBaseBinding((CoordinatorLayout) rootView, drawerLayout, navBottomView,
          navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
