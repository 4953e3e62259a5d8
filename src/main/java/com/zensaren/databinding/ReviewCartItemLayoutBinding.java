/*
 * Inflates or wraps a card layout and holds its image, remove button and seven text views as
 * typed, non-null fields. inflate creates the view tree and passes its root to bind. bind finds
 * each view by id in a fixed order and builds the binding through the private constructor, or
 * throws with the resource name of the first id not found. getRoot returns the card itself, the
 * one view not found by id.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ReviewCartItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cartImgProduct;

  @NonNull
  public final Button cartRemove;

  @NonNull
  public final TextView cutPrice;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvCartProductName;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSoldBy;

  @NonNull
  public final TextView tvUndeliver;

  /**
   * Only bind calls this, after checking every view; it takes the root and nine child views, in
   * the same order as the call at the end of bind.
   */
  private ReviewCartItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView cartImgProduct, @NonNull Button cartRemove, @NonNull TextView cutPrice,
      @NonNull TextView tvActualPrice, @NonNull TextView tvCartProductName,
      @NonNull TextView tvDeliver, @NonNull TextView tvSize, @NonNull TextView tvSoldBy,
      @NonNull TextView tvUndeliver) {
    this.rootView = rootView;
    this.cartImgProduct = cartImgProduct;
    this.cartRemove = cartRemove;
    this.cutPrice = cutPrice;
    this.tvActualPrice = tvActualPrice;
    this.tvCartProductName = tvCartProductName;
    this.tvDeliver = tvDeliver;
    this.tvSize = tvSize;
    this.tvSoldBy = tvSoldBy;
    this.tvUndeliver = tvUndeliver;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ReviewCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the card root even when attaching; a
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.review_cart_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCartItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it pointing at the absent view; when
      // two views are absent, only the one checked first here is named.
      id = R.id.cart_imgProduct;
      ImageView cartImgProduct = rootView.findViewById(id);
      if (cartImgProduct == null) {
        break missingId;
      }

      id = R.id.cart_remove;
      // The assignment casts the found view to Button, so a view with this id of another type
      // throws ClassCastException instead of the missing-view message.
      Button cartRemove = rootView.findViewById(id);
      if (cartRemove == null) {
        break missingId;
      }

      id = R.id.cut_price;
      TextView cutPrice = rootView.findViewById(id);
      if (cutPrice == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = rootView.findViewById(id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_cart_product_name;
      TextView tvCartProductName = rootView.findViewById(id);
      if (tvCartProductName == null) {
        break missingId;
      }

      id = R.id.tv_deliver;
      TextView tvDeliver = rootView.findViewById(id);
      if (tvDeliver == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sold_by;
      TextView tvSoldBy = rootView.findViewById(id);
      if (tvSoldBy == null) {
        break missingId;
      }

      id = R.id.tv_undeliver;
      TextView tvUndeliver = rootView.findViewById(id);
      if (tvUndeliver == null) {
        break missingId;
      }

      // The root is cast to CardView only here, once every lookup has passed.
      return new ReviewCartItemLayoutBinding((CardView) rootView, cartImgProduct, cartRemove,
          cutPrice, tvActualPrice, tvCartProductName, tvDeliver, tvSize, tvSoldBy, tvUndeliver);
    }
    // If, say, tv_size were absent, the message would end in "com.zensaren:id/tv_size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
