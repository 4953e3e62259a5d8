/*
 * Binds the cancelled_fragment layout: a LinearLayout root containing another LinearLayout,
 * hiddenCancelLayout, and a RecyclerView, rvlistsCancelled. bind fetches the nested layout first
 * and the RecyclerView second. The first one not found aborts with an exception naming it;
 * otherwise a binding holding both views is returned.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class CancelledFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, while getRoot() returns the outer LinearLayout that bind received.
   */
  @NonNull
  public final LinearLayout hiddenCancelLayout;

  @NonNull
  public final RecyclerView rvlistsCancelled;

  private CancelledFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hiddenCancelLayout, @NonNull RecyclerView rvlistsCancelled) {
    this.rootView = rootView;
    this.hiddenCancelLayout = hiddenCancelLayout;
    this.rvlistsCancelled = rvlistsCancelled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, goes to bind, and the parent only
    // shapes its layout params. addView below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cancelled_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelledFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.hidden_cancel_layout;
      LinearLayout hiddenCancelLayout = rootView.findViewById(id);
      if (hiddenCancelLayout == null) {
        break missingId;
      }

      id = R.id.rvlists_cancelled;
      RecyclerView rvlistsCancelled = rootView.findViewById(id);
      if (rvlistsCancelled == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CancelledFragmentBinding((LinearLayout) rootView, hiddenCancelLayout,
          rvlistsCancelled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
