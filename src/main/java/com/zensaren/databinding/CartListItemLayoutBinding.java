/*
 * Wraps the cart list item layout, whose top view is a CardView, and keeps a direct reference to
 * eleven of its child views. Callers get an instance only through bind, either by calling it with
 * an already inflated view or through either inflate method, which ends in bind. bind looks each
 * child up by ID in a fixed order and builds the object only when every lookup returns a view;
 * otherwise it throws, so a returned binding never holds a null field. The references are final
 * and never change after construction.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class CartListItemLayoutBinding implements ViewBinding {
  /**
   * The item's top view, handed out by getRoot; bind fills it by casting the passed view, so that
   * view must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cartDiscountPrice;

  @NonNull
  public final ImageView cartImgProduct;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final Button cartRemove;

  @NonNull
  public final LinearLayout llQnt;

  @NonNull
  public final Spinner postfieldCategory;

  @NonNull
  public final TextView tvCartProductName;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvProductQuantity;

  @NonNull
  public final TextView tvSoldBy;

  @NonNull
  public final TextView txtVariantName;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * arguments are passed by position, so their order must match the call in bind.
   */
  private CartListItemLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView cartDiscountPrice, @NonNull ImageView cartImgProduct,
      @NonNull TextView cartPrice, @NonNull Button cartRemove, @NonNull LinearLayout llQnt,
      @NonNull Spinner postfieldCategory, @NonNull TextView tvCartProductName,
      @NonNull TextView tvOutOfStock, @NonNull TextView tvProductQuantity,
      @NonNull TextView tvSoldBy, @NonNull TextView txtVariantName) {
    this.rootView = rootView;
    this.cartDiscountPrice = cartDiscountPrice;
    this.cartImgProduct = cartImgProduct;
    this.cartPrice = cartPrice;
    this.cartRemove = cartRemove;
    this.llQnt = llQnt;
    this.postfieldCategory = postfieldCategory;
    this.tvCartProductName = tvCartProductName;
    this.tvOutOfStock = tvOutOfStock;
    this.tvProductQuantity = tvProductQuantity;
    this.tvSoldBy = tvSoldBy;
    this.txtVariantName = txtVariantName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated CardView rather than the
    // parent, while the parent still supplies the root's layout parameters; when attachToParent is
    // true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in field order and stops at the first absent one, so one call reports at most one
   * missing ID. Example: if both cartPrice and tvSoldBy are absent, the block breaks at cartPrice,
   * tvSoldBy is never searched, and the message carries the full resource name of cartPrice.
   */
  @NonNull
  public static CartListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cartDiscountPrice;
      // findViewById searches rootView and all its descendants, so each ID may sit at any depth
      // inside the item.
      TextView cartDiscountPrice = rootView.findViewById(id);
      if (cartDiscountPrice == null) {
        break missingId;
      }

      id = R.id.cart_imgProduct;
      ImageView cartImgProduct = rootView.findViewById(id);
      if (cartImgProduct == null) {
        break missingId;
      }

      id = R.id.cartPrice;
      TextView cartPrice = rootView.findViewById(id);
      if (cartPrice == null) {
        break missingId;
      }

      id = R.id.cart_remove;
      Button cartRemove = rootView.findViewById(id);
      if (cartRemove == null) {
        break missingId;
      }

      id = R.id.llQnt;
      LinearLayout llQnt = rootView.findViewById(id);
      if (llQnt == null) {
        break missingId;
      }

      id = R.id.postfield_category;
      Spinner postfieldCategory = rootView.findViewById(id);
      if (postfieldCategory == null) {
        break missingId;
      }

      id = R.id.tv_cart_product_name;
      TextView tvCartProductName = rootView.findViewById(id);
      if (tvCartProductName == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = rootView.findViewById(id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvProductQuantity;
      TextView tvProductQuantity = rootView.findViewById(id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sold_by;
      TextView tvSoldBy = rootView.findViewById(id);
      if (tvSoldBy == null) {
        break missingId;
      }

      id = R.id.txtVariantName;
      TextView txtVariantName = rootView.findViewById(id);
      if (txtVariantName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; a root of another class than CardView
      // throws ClassCastException here.
      return new CartListItemLayoutBinding((CardView) rootView, cartDiscountPrice, cartImgProduct,
          cartPrice, cartRemove, llQnt, postfieldCategory, tvCartProductName, tvOutOfStock,
          tvProductQuantity, tvSoldBy, txtVariantName);
    }
    // Runs only after a break; getResourceName turns the int ID into its package:type/entry name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
