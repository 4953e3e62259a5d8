/*
 * Binds a layout with a ConstraintLayout root and one FrameLayout child, which bind looks up by
 * ID; the binding is returned only when that child exists, and otherwise a NullPointerException
 * carries the child's resource name.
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

public final class ContentBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ContentBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ConstraintLayout itself; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.content_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBaseBinding bind(@NonNull View rootView) {
    // With only one view to check, the resource name is resolved inside the null branch before the
    // break, so this holds a String instead of an int ID.
    String missingId;
    missingId: {
      FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.frameLayout);
        break missingId;
      }
      // A root of another class than ConstraintLayout throws ClassCastException here.
      return new ContentBaseBinding((ConstraintLayout) rootView, frameLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
