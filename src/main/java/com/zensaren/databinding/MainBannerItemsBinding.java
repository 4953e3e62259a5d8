/*
 * Binds main_banner_items, whose CardView root is exposed both through getRoot and as the public
 * cardView field. bind casts the root first, then looks up a TextView and an ImageView. It throws
 * with the missing view's resource name if either lookup fails.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class MainBannerItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView hallImageName;

  @NonNull
  public final ImageView image;

  private MainBannerItemsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView hallImageName, @NonNull ImageView image) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.hallImageName = hallImageName;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBannerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBannerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_banner_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBannerItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as cardView, so no lookup or null check is needed. A root that is
      // not a CardView throws ClassCastException here, before any child lookup. Every break comes
      // after a lookup has recorded its ID.
      CardView cardView = (CardView) rootView;

      id = R.id.hall_image_name;
      TextView hallImageName = rootView.findViewById(id);
      if (hallImageName == null) {
        break missingId;
      }

      // Checked only after hall_image_name was found; if both children are absent, the message
      // names hall_image_name.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // rootView and cardView are the same object, cast twice.
      return new MainBannerItemsBinding((CardView) rootView, cardView, hallImageName, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
