/*
 * Inflates or wraps a layout whose root is a RelativeLayout and exposes that root and the
 * SpinKitView inside it. bind casts the root first, then looks up the single child by id, and
 * throws naming the id if it is absent.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout linearlayout;

  @NonNull
  public final SpinKitView spinKit;

  private ProgressBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearlayout, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before the labelled block, so a root that is not a RelativeLayout throws
    // ClassCastException and never reaches the id check.
    RelativeLayout linearlayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Only one view needs a lookup, so the block holds a single check; the break still leaves id
      // set for the message below.
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      return new ProgressBarLayoutBinding((RelativeLayout) rootView, linearlayout, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
