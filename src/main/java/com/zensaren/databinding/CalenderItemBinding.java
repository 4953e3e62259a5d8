/*
 * Binds the calender_item layout, a FrameLayout root with a TextView date and an ImageView
 * imageDot. inflate creates the tree and bind resolves both views, so a returned binding always
 * has both non-null.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class CalenderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageDot;

  private CalenderItemBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
      @NonNull ImageView imageDot) {
    this.rootView = rootView;
    this.date = date;
    this.imageDot = imageDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. addView below attaches only on request and throws
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.calender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // Reached only once date was found, so if date and image_dot are both absent the message
      // names date.
      id = R.id.image_dot;
      ImageView imageDot = rootView.findViewById(id);
      if (imageDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CalenderItemBinding((FrameLayout) rootView, date, imageDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
