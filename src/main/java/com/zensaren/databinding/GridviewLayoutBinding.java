/*
 * Wraps an inflated gridview_layout whose root is itself a GridView, so the binding holds that one
 * view and looks up no children. The inflate overloads build the hierarchy and hand its root to
 * bind, which checks the root and casts it.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class GridviewLayoutBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private GridviewLayoutBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewLayoutBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView". A non-null view that is not a
    // GridView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GridviewLayoutBinding((GridView) rootView);
  }
}
