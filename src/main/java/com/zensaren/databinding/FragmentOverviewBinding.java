/*
 * Binds the fragment_overview layout, a FrameLayout holding four LinearLayout containers and five
 * TextViews for address, email, mobile, services and price. inflate creates the tree and passes it
 * to bind. bind finds all nine children by id in a fixed order and constructs the binding only
 * when none of them is missing. Fields are final and non-null, so callers need no null checks
 * after a successful bind.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llLandline;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOtherServices;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters follow bind's argument order: four LinearLayouts, then five TextViews. Reordering
   * two parameters of the same type would compile but would bind fields to the wrong views.
   */
  private FragmentOverviewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llLandline, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llOther, @NonNull TextView tvAddress1, @NonNull TextView tvEmail,
      @NonNull TextView tvMobile, @NonNull TextView tvOtherServices, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llEmail = llEmail;
    this.llLandline = llLandline;
    this.llMobile = llMobile;
    this.llOther = llOther;
    this.tvAddress1 = tvAddress1;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvOtherServices = tvOtherServices;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters for the FrameLayout root, and attaching is left to the
   * explicit addView. attachToParent true with a null parent cannot succeed.
   */
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // The ids are checked llEmail, llLandline, llMobile, llOther, then the five TextViews. For
    // example, if llOther and tvPrice are both missing, the exception names llOther.
    missingId: {
      id = R.id.llEmail;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llLandline;
      LinearLayout llLandline = rootView.findViewById(id);
      if (llLandline == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = rootView.findViewById(id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvOtherServices;
      TextView tvOtherServices = rootView.findViewById(id);
      if (tvOtherServices == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root is another view
      // type.
      return new FragmentOverviewBinding((FrameLayout) rootView, llEmail, llLandline, llMobile,
          llOther, tvAddress1, tvEmail, tvMobile, tvOtherServices, tvPrice);
    }
    // The message carries the full resource name of the failed id, not the number, so the missing
    // view can be found in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
