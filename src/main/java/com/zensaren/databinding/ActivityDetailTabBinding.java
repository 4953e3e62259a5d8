/*
 * Wraps the detail-tab layout, whose binding holds only its root: inflate builds the tree and bind
 * checks the root is non-null and casts it to ConstraintLayout.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

import java.util.Objects;

public final class ActivityDetailTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDetailTabBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTabBinding bind(@NonNull View rootView) {
    // The layout exposes no child views, so this check takes the place of ID lookups; a null root
    // fails here with a message naming rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of another type throws ClassCastException.
    return new ActivityDetailTabBinding((ConstraintLayout) rootView);
  }
}
