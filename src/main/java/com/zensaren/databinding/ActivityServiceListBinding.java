/*
 * Binds a service list layout with a bottom progress bar, a frame, a recycler and a text view,
 * under a LinearLayout root. inflate creates the tree and bind resolves four children in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find, so a returned
 * instance always has every field set.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final FrameLayout nodata;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvDesc;

  private ActivityServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bottomProgressBar, @NonNull FrameLayout nodata,
      @NonNull RecyclerView rvService, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.bottomProgressBar = bottomProgressBar;
    this.nodata = nodata;
    this.rvService = rvService;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a parent and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the layout root and not the parent.
    // Attaching then happens explicitly, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in the order bottomProgressBar, nodata, rvService, tv_desc, which decides the
      // reported id when more than one is missing.
      id = R.id.bottomProgressBar;
      ProgressBar bottomProgressBar = rootView.findViewById(id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.nodata;
      FrameLayout nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The resource is tv_desc while the field is tvDesc, so an error message shows tv_desc.
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityServiceListBinding((LinearLayout) rootView, bottomProgressBar, nodata,
          rvService, tvDesc);
    }
    // If bottomProgressBar and nodata are found but rvService is not, id is R.id.rvService, and
    // that resource's full name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
