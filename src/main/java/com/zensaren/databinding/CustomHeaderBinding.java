/*
 * Binds a header layout made of a ConstraintLayout root, one TextView and four ImageViews,
 * exposing each child as a final field. inflate builds the tree and hands it to bind; bind finds
 * the five children by ID in field order, returns the filled binding when all exist and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class CustomHeaderBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind fills it by casting the passed view, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView imgNotifications;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so only bind creates instances, after checking each child for null.
   */
  private CustomHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
      @NonNull ImageView img0, @NonNull ImageView imgNotifications, @NonNull ImageView imgRefresh,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.img0 = img0;
    this.imgNotifications = imgNotifications;
    this.imgRefresh = imgRefresh;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ConstraintLayout itself rather than parent; addView below then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with header_text present but img0 and ivBack absent, the block breaks at img0, so the
   * message names img0 and ivBack goes unreported.
   */
  @NonNull
  public static CustomHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img0;
      ImageView img0 = rootView.findViewById(id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img_notifications;
      ImageView imgNotifications = rootView.findViewById(id);
      if (imgNotifications == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = rootView.findViewById(id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when all five children exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CustomHeaderBinding((ConstraintLayout) rootView, headerText, img0,
          imgNotifications, imgRefresh, ivBack);
    }
    // Only reached through a break, with id set to the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
