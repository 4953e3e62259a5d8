/*
 * Exposes the views of the activity_order_review layout as final fields: a root LinearLayout, a
 * Button, eight TextViews, a FrameLayout and a RecyclerView. inflate builds the tree and passes
 * its root to bind, which checks eleven IDs one after another and builds the binding through the
 * private constructor only when none is missing. A tree inflated by other means can be passed to
 * bind directly, as long as it contains every one of these IDs.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityOrderReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button browse;

  @NonNull
  public final TextView convenienceAmount;

  @NonNull
  public final TextView deliveryCharges;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final FrameLayout emptyLinear;

  @NonNull
  public final TextView mrpTotal;

  @NonNull
  public final RecyclerView recyclerViewOrderReview;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView userContactNumber;

  @NonNull
  public final TextView userFullAddress;

  /**
   * The assignments below store references only; the views themselves stay in the tree under
   * rootView.
   */
  private ActivityOrderReviewBinding(@NonNull LinearLayout rootView, @NonNull Button browse,
      @NonNull TextView convenienceAmount, @NonNull TextView deliveryCharges,
      @NonNull TextView discountPrice, @NonNull FrameLayout emptyLinear,
      @NonNull TextView mrpTotal, @NonNull RecyclerView recyclerViewOrderReview,
      @NonNull TextView totalAmount, @NonNull TextView tvProductCount,
      @NonNull TextView userContactNumber, @NonNull TextView userFullAddress) {
    this.rootView = rootView;
    this.browse = browse;
    this.convenienceAmount = convenienceAmount;
    this.deliveryCharges = deliveryCharges;
    this.discountPrice = discountPrice;
    this.emptyLinear = emptyLinear;
    this.mrpTotal = mrpTotal;
    this.recyclerViewOrderReview = recyclerViewOrderReview;
    this.totalAmount = totalAmount;
    this.tvProductCount = tvProductCount;
    this.userContactNumber = userContactNumber;
    this.userFullAddress = userFullAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are built for the root, and it comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so the returned view is the layout
    // root; the addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_order_review, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReviewBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.browse;
      Button browse = rootView.findViewById(id);
      if (browse == null) {
        break missingId;
      }

      id = R.id.convenienceAmount;
      TextView convenienceAmount = rootView.findViewById(id);
      if (convenienceAmount == null) {
        break missingId;
      }

      id = R.id.delivery_charges;
      TextView deliveryCharges = rootView.findViewById(id);
      if (deliveryCharges == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      // The field type fixes what the view must be: if the view with ID empty_linear is not a
      // FrameLayout, the assignment from findViewById throws ClassCastException rather than
      // leaving the field null.
      id = R.id.empty_linear;
      FrameLayout emptyLinear = rootView.findViewById(id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.mrp_total;
      TextView mrpTotal = rootView.findViewById(id);
      if (mrpTotal == null) {
        break missingId;
      }

      id = R.id.recycler_view_order_review;
      RecyclerView recyclerViewOrderReview = rootView.findViewById(id);
      if (recyclerViewOrderReview == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = rootView.findViewById(id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.user_contact_number;
      TextView userContactNumber = rootView.findViewById(id);
      if (userContactNumber == null) {
        break missingId;
      }

      id = R.id.user_full_address;
      TextView userFullAddress = rootView.findViewById(id);
      if (userFullAddress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; if the root is not a LinearLayout,
      // the cast throws ClassCastException.
      return new ActivityOrderReviewBinding((LinearLayout) rootView, browse, convenienceAmount,
          deliveryCharges, discountPrice, emptyLinear, mrpTotal, recyclerViewOrderReview,
          totalAmount, tvProductCount, userContactNumber, userFullAddress);
    }
    // All eleven lookups share one id variable, so if only total_amount is absent, the message
    // ends in com.zensaren:id/total_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
