/*
 * Binds the cancelled_list_cell layout, a CardView root holding seven TextViews for address, date,
 * date number, price, status, year and tvhotalName. Both inflate overloads route through bind.
 * bind resolves the seven ids in field order and returns only when every one is found; the first
 * absent id ends the search and is named in the thrown exception. Later ids are not checked once
 * one fails, so adding one missing view to the layout can reveal another on the next run.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class CancelledListCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvhotalName;

  private CancelledListCellBinding(@NonNull CardView rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvDateNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvYear, @NonNull TextView tvhotalName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDateNumber = tvDateNumber;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvYear = tvYear;
    this.tvhotalName = tvhotalName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelledListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelledListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the card itself, and the parent only supplies layout
    // params. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cancelled_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelledListCellBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateNumber;
      TextView tvDateNumber = rootView.findViewById(id);
      if (tvDateNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Checked last: a layout missing only tvhotalName still throws, after all six earlier
      // lookups succeeded.
      id = R.id.tvhotalName;
      TextView tvhotalName = rootView.findViewById(id);
      if (tvhotalName == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new CancelledListCellBinding((CardView) rootView, tvAddress, tvDate, tvDateNumber,
          tvPrice, tvStatus, tvYear, tvhotalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
