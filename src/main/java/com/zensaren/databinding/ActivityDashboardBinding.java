/*
 * Binds the dashboard layout to typed view references: inflate builds the view tree and hands its
 * root to bind, which looks up each child by ID and returns a holder of final fields pointing at
 * those views. The root is a SwipeRefreshLayout, and the swipeRefreshLayout field is that same
 * root object rather than a child. A missing child stops binding with an exception naming the
 * first ID not found.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zensaren.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the same object as swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout relaviewPager;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Not found by ID: bind casts the root itself into this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDashboardBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout llData, @NonNull RelativeLayout relaviewPager,
      @NonNull ScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.llData = llData;
    this.relaviewPager = relaviewPager;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null jumps out of the labelled block to the throw
    // below with id still holding the failed ID; e.g. a tree lacking scroll_view reports that
    // name, and tabLayout and viewPager are never searched.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.relaviewPager;
      RelativeLayout relaviewPager = rootView.findViewById(id);
      if (relaviewPager == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // No lookup here: the root itself is the swipe layout, so a root of any other type fails
      // with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((SwipeRefreshLayout) rootView, adView, llData,
          relaviewPager, scrollView, swipeRefreshLayout, tabLayout, viewPager);
    }
    // Reached only by a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
