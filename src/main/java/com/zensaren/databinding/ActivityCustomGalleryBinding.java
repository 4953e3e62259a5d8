/*
 * Binds the activity_custom_gallery_ layout, whose root is a RelativeLayout. It stores a Button
 * and a GridviewLayoutBinding for the included grid. bind finds the grid view and wraps it with
 * GridviewLayoutBinding.bind before looking up the button. The first missing ID makes it throw
 * with that ID's name.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityCustomGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object for the included grid rather than the grid view itself.
   */
  @NonNull
  public final GridviewLayoutBinding galleryImagesGridView;

  @NonNull
  public final Button selectImagesBtn;

  private ActivityCustomGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull GridviewLayoutBinding galleryImagesGridView, @NonNull Button selectImagesBtn) {
    this.rootView = rootView;
    this.galleryImagesGridView = galleryImagesGridView;
    this.selectImagesBtn = selectImagesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent must be non-null when attachToParent is true, because
   * addView is then called on it.
   */
  @NonNull
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment happens by hand below.
    View root = inflater.inflate(R.layout.activity_custom_gallery_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomGalleryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.galleryImagesGridView;
      View galleryImagesGridView = rootView.findViewById(id);
      if (galleryImagesGridView == null) {
        break missingId;
      }
      // The found view becomes the root for GridviewLayoutBinding.bind, so any exception that call
      // throws stops this bind before the button lookup.
      GridviewLayoutBinding binding_galleryImagesGridView = GridviewLayoutBinding.bind(galleryImagesGridView);

      id = R.id.selectImagesBtn;
      Button selectImagesBtn = rootView.findViewById(id);
      if (selectImagesBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityCustomGalleryBinding((RelativeLayout) rootView,
          binding_galleryImagesGridView, selectImagesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
