/*
 * Holds the two text views of the reviewrating_list_item layout, found once by bind, together with
 * the layout's root. Callers either inflate the layout through this class or pass an already
 * inflated root to bind directly. A missing view makes bind throw rather than return a partial
 * object.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ReviewratingListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPrice1;

  private ReviewratingListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName1,
      @NonNull TextView tvPrice1) {
    this.rootView = rootView;
    this.tvName1 = tvName1;
    this.tvPrice1 = tvPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ReviewratingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewratingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reviewrating_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewratingListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tvName1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      // Reached only when both lookups found a view.
      return new ReviewratingListItemBinding((LinearLayout) rootView, tvName1, tvPrice1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
