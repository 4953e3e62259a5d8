/*
 * Binds the row_place_search layout: bind searches a RelativeLayout root for an image and two text
 * views and keeps them in final fields for direct access. The inflate overloads only add layout
 * creation and optional attaching in front of bind, so all three entry points end in the same
 * checks.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class RowPlaceSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlaceLoc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPlaceName;

  /**
   * Private, so the only way to get an instance is through bind after every view has been found.
   */
  private RowPlaceSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlaceLoc,
      @NonNull TextView tvDesc, @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.imgPlaceLoc = imgPlaceLoc;
    this.tvDesc = tvDesc;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlaceSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in the order imgPlaceLoc, tvDesc, tvPlaceName; when several are missing, only
    // the first in this order is named in the exception.
    missingId: {
      id = R.id.imgPlaceLoc;
      ImageView imgPlaceLoc = rootView.findViewById(id);
      if (imgPlaceLoc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = rootView.findViewById(id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three IDs
      // were found.
      return new RowPlaceSearchBinding((RelativeLayout) rootView, imgPlaceLoc, tvDesc, tvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
