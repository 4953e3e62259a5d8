/*
 * Holds typed references to the views of the activity_order_details layout: a root LinearLayout,
 * two Buttons, nine TextViews, a RecyclerView and a RelativeLayout. The inflate overloads produce
 * the view tree and call bind, which checks thirteen IDs in a fixed order and only then builds the
 * instance through the private constructor. Every public field is final and non-null once
 * construction succeeds, so code holding a binding needs no null checks on these views.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnstatus;

  @NonNull
  public final TextView costomerCont;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RecyclerView recyclerHistoryList;

  @NonNull
  public final RelativeLayout rlEmailInvoice;

  @NonNull
  public final TextView tvDeliveryCharge;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvmrpTotal;

  @NonNull
  public final TextView tvpaymentMode;

  /**
   * Arguments arrive in the same order bind looks them up. Swapping two of the same type, such as
   * two of the nine TextViews, would still compile but would point the fields at the wrong views.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelOrder, @NonNull Button btnstatus, @NonNull TextView costomerCont,
      @NonNull TextView customerAddress, @NonNull TextView customerName,
      @NonNull RecyclerView recyclerHistoryList, @NonNull RelativeLayout rlEmailInvoice,
      @NonNull TextView tvDeliveryCharge, @NonNull TextView tvDiscount, @NonNull TextView tvOrderId,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvmrpTotal, @NonNull TextView tvpaymentMode) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnstatus = btnstatus;
    this.costomerCont = costomerCont;
    this.customerAddress = customerAddress;
    this.customerName = customerName;
    this.recyclerHistoryList = recyclerHistoryList;
    this.rlEmailInvoice = rlEmailInvoice;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDiscount = tvDiscount;
    this.tvOrderId = tvOrderId;
    this.tvTotalAmount = tvTotalAmount;
    this.tvmrpTotal = tvmrpTotal;
    this.tvpaymentMode = tvpaymentMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself; if it were true, inflate
    // would return parent and bind would search parent instead.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.btnCancelOrder;
      Button btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btnstatus;
      Button btnstatus = rootView.findViewById(id);
      if (btnstatus == null) {
        break missingId;
      }

      id = R.id.costomerCont;
      TextView costomerCont = rootView.findViewById(id);
      if (costomerCont == null) {
        break missingId;
      }

      id = R.id.customerAddress;
      TextView customerAddress = rootView.findViewById(id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      // The field name differs from the ID: the lookup uses R.id.recycler_history_list, so
      // renaming the field alone does not change which view is found.
      id = R.id.recycler_history_list;
      RecyclerView recyclerHistoryList = rootView.findViewById(id);
      if (recyclerHistoryList == null) {
        break missingId;
      }

      id = R.id.rlEmailInvoice;
      RelativeLayout rlEmailInvoice = rootView.findViewById(id);
      if (rlEmailInvoice == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharge;
      TextView tvDeliveryCharge = rootView.findViewById(id);
      if (tvDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvmrpTotal;
      TextView tvmrpTotal = rootView.findViewById(id);
      if (tvmrpTotal == null) {
        break missingId;
      }

      id = R.id.tvpayment_mode;
      TextView tvpaymentMode = rootView.findViewById(id);
      if (tvpaymentMode == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, btnCancelOrder, btnstatus,
          costomerCont, customerAddress, customerName, recyclerHistoryList, rlEmailInvoice,
          tvDeliveryCharge, tvDiscount, tvOrderId, tvTotalAmount, tvmrpTotal, tvpaymentMode);
    }
    // id holds the ID being checked when the block was left. A layout missing both tvDiscount and
    // tvOrderId therefore reports only tvDiscount, because tvDiscount is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
