/*
 * Wraps the similar_product_item_list layout, a LinearLayout root whose views include a CardView,
 * a product image and text views for name, prices, unit, rating, vendor and an add-to-cart label.
 * The inflate overloads inflate the layout and call bind, which resolves the card and each image
 * and text view by id, then builds the binding. containerProductList is the root itself, so it and
 * rootView are one object. Any absent view makes bind throw with that view's resource name instead
 * of returning.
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

public final class SimilarProductItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Same LinearLayout as rootView; bind sets it from the root, not by an id lookup.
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
   * Private, so an instance exists only after bind has found every view.
   */
  private SimilarProductItemListBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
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
  public static SimilarProductItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarProductItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.similar_product_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarProductItemListBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The card is checked before the root is cast, so a missing card raises the missing-view
      // error even if the root is not a LinearLayout.
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // A ClassCastException here means the card was found but the root is another layout type;
      // the cast at the constructor call repeats on the same object.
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

      // The resource id is tvProduct_discount_Price while the field is tvProductDiscountPrice, so
      // an error for this view shows the underscore form.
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

      // Order example: if tvRating and tvVendorName were both missing, the checks stop here and
      // the message names tvRating only.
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

      return new SimilarProductItemListBinding((LinearLayout) rootView, card, containerProductList,
          imgProduct, tvAddToCart, tvProdUnit, tvProductDiscountPrice, tvProductName,
          tvProductPriceCross, tvRating, tvVendorName);
    }
    // id holds the last id assigned before the break, which is the missing one, and
    // getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
