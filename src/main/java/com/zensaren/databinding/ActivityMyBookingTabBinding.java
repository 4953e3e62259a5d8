/*
 * Binds the my-booking tab layout: a LinearLayout root holding a TabLayout and a ViewPager.
 * inflate builds the tree and passes it to bind, which resolves both children by ID and returns
 * the holder, or throws naming the first one not found.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zensaren.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyBookingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutMyBooking;

  @NonNull
  public final ViewPager viewPagerMybooking;

  private ActivityMyBookingTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutMyBooking, @NonNull ViewPager viewPagerMybooking) {
    this.rootView = rootView;
    this.tabLayoutMyBooking = tabLayoutMyBooking;
    this.viewPagerMybooking = viewPagerMybooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBookingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBookingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attachToParent true then
    // adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_booking_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBookingTabBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The tab layout is looked up before the pager; e.g. if both are missing the message names
    // tabLayoutMyBooking, since the pager is never searched.
    missingId: {
      id = R.id.tabLayoutMyBooking;
      TabLayout tabLayoutMyBooking = rootView.findViewById(id);
      if (tabLayoutMyBooking == null) {
        break missingId;
      }

      id = R.id.viewPagerMybooking;
      ViewPager viewPagerMybooking = rootView.findViewById(id);
      if (viewPagerMybooking == null) {
        break missingId;
      }

      // The root is cast, so a root other than LinearLayout throws ClassCastException.
      return new ActivityMyBookingTabBinding((LinearLayout) rootView, tabLayoutMyBooking,
          viewPagerMybooking);
    }
    // Converts the ID that failed into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
