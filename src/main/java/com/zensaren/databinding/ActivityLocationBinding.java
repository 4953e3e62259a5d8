/*
 * Binds the location layout, a ConstraintLayout root with one RecyclerView found by ID. inflate
 * builds the tree and calls bind, which returns the holder or throws an exception naming
 * rvMajorCity if that view is absent.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMajorCity;

  private ActivityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMajorCity) {
    this.rootView = rootView;
    this.rvMajorCity = rvMajorCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is not done here; adding to parent happens
    // next and needs it non-null.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out to the throw, with id still set to rvMajorCity.
    missingId: {
      id = R.id.rvMajorCity;
      RecyclerView rvMajorCity = rootView.findViewById(id);
      if (rvMajorCity == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityLocationBinding((ConstraintLayout) rootView, rvMajorCity);
    }
    // Names the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
