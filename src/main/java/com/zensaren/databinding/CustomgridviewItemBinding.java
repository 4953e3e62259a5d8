/*
 * Wraps one grid item built from customgridview_item: a RelativeLayout holding an image and a
 * selection checkbox. The one-argument inflate uses no parent, while the three-argument form can
 * attach to one. Both end in bind, which requires both child ids to be present under the root.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class CustomgridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView galleryImageView;

  @NonNull
  public final CheckBox selectCheckBox;

  private CustomgridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView galleryImageView, @NonNull CheckBox selectCheckBox) {
    this.rootView = rootView;
    this.galleryImageView = galleryImageView;
    this.selectCheckBox = selectCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build the root's layout parameters from,
   * so the root's own layout_ attributes are not applied.
   */
  @NonNull
  public static CustomgridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomgridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customgridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomgridviewItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // galleryImageView is checked before selectCheckBox, so if both are absent the message names
    // galleryImageView.
    missingId: {
      id = R.id.galleryImageView;
      ImageView galleryImageView = rootView.findViewById(id);
      if (galleryImageView == null) {
        break missingId;
      }

      id = R.id.selectCheckBox;
      CheckBox selectCheckBox = rootView.findViewById(id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // Only the two children came from findViewById; the root is rootView itself, cast to
      // RelativeLayout, which throws ClassCastException for any other root type.
      return new CustomgridviewItemBinding((RelativeLayout) rootView, galleryImageView,
          selectCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
