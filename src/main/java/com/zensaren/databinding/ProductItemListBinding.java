/*
 * Inflates or wraps a list-item layout whose root is a LinearLayout, keeping the card, the image
 * and seven text views found inside it as typed final fields. inflate hands the new root to bind.
 * bind checks each id in turn and either builds the binding or throws with the name of the first
 * absent one. getRoot and containerProductList return the same root view.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ProductItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Set by casting the root, not by an id lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout containerProductList;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvProdUnit;

  @NonNull
  public final TextView tvProductDiscountPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPriceCross;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments must stay in the same
   * order as that call.
   */
  private ProductItemListBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout containerProductList, @NonNull ImageView imgProduct,
      @NonNull TextView tvAddToCart, @NonNull TextView tvProdUnit,
      @NonNull TextView tvProductDiscountPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPriceCross, @NonNull TextView tvRating,
      @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.card = card;
    this.containerProductList = containerProductList;
    this.imgProduct = imgProduct;
    this.tvAddToCart = tvAddToCart;
    this.tvProdUnit = tvProdUnit;
    this.tvProductDiscountPrice = tvProductDiscountPrice;
    this.tvProductName = tvProductName;
    this.tvProductPriceCross = tvProductPriceCross;
    this.tvRating = tvRating;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; attaching is done below by hand, so
    // the value returned is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.product_item_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The card is looked up before the root is cast, so a missing card is reported even when the
      // root is not a LinearLayout.
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // This cast comes after the card lookup, so a root of the wrong type passes the first check
      // and then fails here with ClassCastException.
      LinearLayout containerProductList = (LinearLayout) rootView;

      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tvAddToCart;
      TextView tvAddToCart = rootView.findViewById(id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tvProdUnit;
      TextView tvProdUnit = rootView.findViewById(id);
      if (tvProdUnit == null) {
        break missingId;
      }

      // The resource id keeps underscores that the field name drops, so the two are spelled
      // differently.
      id = R.id.tvProduct_discount_Price;
      TextView tvProductDiscountPrice = rootView.findViewById(id);
      if (tvProductDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPriceCross;
      TextView tvProductPriceCross = rootView.findViewById(id);
      if (tvProductPriceCross == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvVendorName;
      TextView tvVendorName = rootView.findViewById(id);
      if (tvVendorName == null) {
        break missingId;
      }

      return new ProductItemListBinding((LinearLayout) rootView, card, containerProductList,
          imgProduct, tvAddToCart, tvProdUnit, tvProductDiscountPrice, tvProductName,
          tvProductPriceCross, tvRating, tvVendorName);
    }
    // Reached only through a break, with id still holding the id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
