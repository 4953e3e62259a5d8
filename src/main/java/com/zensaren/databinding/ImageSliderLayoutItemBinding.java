/*
 * Binds the image_slider_layout_item layout, whose ConstraintLayout root contains one ImageView
 * found by ID. The inflate overloads produce the hierarchy and pass it to bind, which either
 * returns the binding or throws a NullPointerException naming the missing view.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ImageSliderLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ImageSliderLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it. The
    // inflater itself is told not to attach, so the view passed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.image_slider_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      return new ImageSliderLayoutItemBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
