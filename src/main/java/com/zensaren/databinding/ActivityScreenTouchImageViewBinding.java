/*
 * Binds a layout holding a back icon, a page indicator and a view pager, each exposed as a final
 * public field under a RelativeLayout root. Both inflate overloads funnel into bind, which
 * resolves the three children in a fixed order. bind either returns a complete binding or throws
 * naming the first absent id.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zensaren.R;
import com.rd.PageIndicatorView;

public final class ActivityScreenTouchImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager viewpagerHallDetails;

  private ActivityScreenTouchImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icBack, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ViewPager viewpagerHallDetails) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.pageIndicatorView = pageIndicatorView;
    this.viewpagerHallDetails = viewpagerHallDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenTouchImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenTouchImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen_touch_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenTouchImageViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in the order ic_back, pageIndicatorView, viewpagerHallDetails, and that order
      // decides which id is reported when several are missing.
      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewpagerHallDetails;
      ViewPager viewpagerHallDetails = rootView.findViewById(id);
      if (viewpagerHallDetails == null) {
        break missingId;
      }

      // getRoot later returns this same RelativeLayout. The cast fails with ClassCastException if
      // the layout's root is another type.
      return new ActivityScreenTouchImageViewBinding((RelativeLayout) rootView, icBack,
          pageIndicatorView, viewpagerHallDetails);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
