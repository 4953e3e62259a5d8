/*
 * Binds activity_back_press. bind finds a FrameLayout container and an included header view under
 * the ConstraintLayout root. It wraps the header in its own CustomHeaderBinding, so callers reach
 * the header's widgets through linearLayout1.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityBackPressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomHeaderBinding linearLayout1;

  private ActivityBackPressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull CustomHeaderBinding linearLayout1) {
    this.rootView = rootView;
    this.container = container;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_back_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackPressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      // Looked up as a plain View because the field's type is the nested binding. The null check
      // runs first, so a missing include is reported by this class with its own id.
      View linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }
      // Only reached with a non-null view, so the nested bind always receives the header that was
      // found.
      CustomHeaderBinding binding_linearLayout1 = CustomHeaderBinding.bind(linearLayout1);

      return new ActivityBackPressBinding((ConstraintLayout) rootView, container,
          binding_linearLayout1);
    }
    // id still holds whichever of the two lookups failed, container or linearLayout1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
