/*
 * Binds the history_details_list_item layout, a CardView root holding one ImageView and five
 * TextViews, into final fields. inflate builds the hierarchy and passes it to bind. bind looks up
 * the six children in order and throws on the first one that is absent; the card itself is reached
 * through getRoot.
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

public final class HistoryDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView tvProductFinalPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductQuantity;

  @NonNull
  public final TextView tvProductSeler;

  @NonNull
  public final TextView tvProductinitialPrice;

  private HistoryDetailsListItemBinding(@NonNull CardView rootView, @NonNull ImageView imgProduct,
      @NonNull TextView tvProductFinalPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvProductQuantity, @NonNull TextView tvProductSeler,
      @NonNull TextView tvProductinitialPrice) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.tvProductFinalPrice = tvProductFinalPrice;
    this.tvProductName = tvProductName;
    this.tvProductQuantity = tvProductQuantity;
    this.tvProductSeler = tvProductSeler;
    this.tvProductinitialPrice = tvProductinitialPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the card layout params from that parent
    // without attaching it. This matters when the caller, not this method, adds the card to its
    // container later.
    View root = inflater.inflate(R.layout.history_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryDetailsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, and a null result breaks out of the block with
    // that ID still set. For example, a layout lacking tvProductQuantity fails after imgProduct,
    // tvProductFinalPrice and tvProductName were found, and the message names tvProductQuantity.
    missingId: {
      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tvProductFinalPrice;
      TextView tvProductFinalPrice = rootView.findViewById(id);
      if (tvProductFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductQuantity;
      TextView tvProductQuantity = rootView.findViewById(id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      id = R.id.tvProductSeler;
      TextView tvProductSeler = rootView.findViewById(id);
      if (tvProductSeler == null) {
        break missingId;
      }

      id = R.id.tvProductinitialPrice;
      TextView tvProductinitialPrice = rootView.findViewById(id);
      if (tvProductinitialPrice == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws ClassCastException after all six
      // lookups have already succeeded.
      return new HistoryDetailsListItemBinding((CardView) rootView, imgProduct, tvProductFinalPrice,
          tvProductName, tvProductQuantity, tvProductSeler, tvProductinitialPrice);
    }
    // Reached only through a break; the recorded ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
