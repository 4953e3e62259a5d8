/*
 * Binds a service history layout with a recycler for history entries, a frame and a text view,
 * under a LinearLayout root. Both inflate overloads end in bind, which resolves the three children
 * in order. bind returns a binding only if every child exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout nodata;

  @NonNull
  public final RecyclerView rvServiceHistory;

  @NonNull
  public final TextView tvDesc;

  private ActivityServiceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout nodata, @NonNull RecyclerView rvServiceHistory,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.nodata = nodata;
    this.rvServiceHistory = rvServiceHistory;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach left false, the inflater returns the layout root itself, which bind expects.
    // parent, if given, only shapes layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_service_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceHistoryBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in the order nodata, rvServiceHistory, tv_desc; the first null stops the rest.
      id = R.id.nodata;
      FrameLayout nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.rvServiceHistory;
      RecyclerView rvServiceHistory = rootView.findViewById(id);
      if (rvServiceHistory == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The resource is tv_desc while the field is tvDesc. A failure here reports tv_desc.
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new ActivityServiceHistoryBinding((LinearLayout) rootView, nodata, rvServiceHistory,
          tvDesc);
    }
    // If nodata is present but rvServiceHistory is absent, id holds R.id.rvServiceHistory, and
    // getResourceName produces the name that ends up in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
