/*
 * Binds the views of the activity_check_out layout, whose root is a RelativeLayout. inflate builds
 * the tree and calls bind, which looks up the eight required IDs in order and builds the binding
 * only when all are present. The first missing ID makes bind throw with its resource name.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityCheckOutBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cashonDeliveryCheck;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final CheckBox onlineCheck;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAmmountPayable;

  @NonNull
  public final TextView txtWallet;

  @NonNull
  public final CheckBox walletCheck;

  /**
   * Only bind calls this, with every view already found, so no field is null.
   */
  private ActivityCheckOutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull CheckBox cashonDeliveryCheck, @NonNull RelativeLayout footer,
      @NonNull CheckBox onlineCheck, @NonNull TextView textView5,
      @NonNull TextView tvAmmountPayable, @NonNull TextView txtWallet,
      @NonNull CheckBox walletCheck) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cashonDeliveryCheck = cashonDeliveryCheck;
    this.footer = footer;
    this.onlineCheck = onlineCheck;
    this.textView5 = textView5;
    this.tvAmmountPayable = tvAmmountPayable;
    this.txtWallet = txtWallet;
    this.walletCheck = walletCheck;
  }

  /**
   * Returns the root as a RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_check_out and binds it; parent must be non-null when attachToParent is true,
   * because addView is then called on it.
   */
  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand below so root stays
    // the layout root.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so any tree holding these IDs can be
   * bound.
   */
  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Example: if footer is missing, cardView and cashon_delivery_check are found, id is left at
    // R.id.footer, and the online_check and later lookups are never made.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cashon_delivery_check;
      CheckBox cashonDeliveryCheck = rootView.findViewById(id);
      if (cashonDeliveryCheck == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.online_check;
      CheckBox onlineCheck = rootView.findViewById(id);
      if (onlineCheck == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_ammount_payable;
      TextView tvAmmountPayable = rootView.findViewById(id);
      if (tvAmmountPayable == null) {
        break missingId;
      }

      id = R.id.txtWallet;
      TextView txtWallet = rootView.findViewById(id);
      if (txtWallet == null) {
        break missingId;
      }

      id = R.id.wallet_check;
      CheckBox walletCheck = rootView.findViewById(id);
      if (walletCheck == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the root has another type,
      // even though every lookup succeeded.
      return new ActivityCheckOutBinding((RelativeLayout) rootView, cardView, cashonDeliveryCheck,
          footer, onlineCheck, textView5, tvAmmountPayable, txtWallet, walletCheck);
    }
    // Converts the recorded ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
