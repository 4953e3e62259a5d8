/*
 * Binds a service type layout with a progress bar and a recycler under a ConstraintLayout root.
 * Both inflate overloads pass through bind, which resolves the two children in order. bind returns
 * a binding only when both are found, and otherwise throws naming the missing id.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final RecyclerView rvServiceTypes;

  private ActivityServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgressBar, @NonNull RecyclerView rvServiceTypes) {
    this.rootView = rootView;
    this.bottomProgressBar = bottomProgressBar;
    this.rvServiceTypes = rvServiceTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs. Attaching
    // with addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceTypeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // bottomProgressBar is checked before rvServiceTypes, so if both are missing the message
      // names bottomProgressBar.
      id = R.id.bottomProgressBar;
      ProgressBar bottomProgressBar = rootView.findViewById(id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.rvServiceTypes;
      RecyclerView rvServiceTypes = rootView.findViewById(id);
      if (rvServiceTypes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityServiceTypeBinding((ConstraintLayout) rootView, bottomProgressBar,
          rvServiceTypes);
    }
    // id holds whichever lookup failed last before the break. For example, a missing
    // rvServiceTypes leaves id equal to R.id.rvServiceTypes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
