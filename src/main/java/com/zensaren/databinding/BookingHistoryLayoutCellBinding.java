/*
 * Binds the booking_history_layout_cell layout: a LinearLayout root and three TextViews for
 * status, date and name. Both inflate overloads end in bind. bind resolves the views in the order
 * tvBookingStatus, tvDate, tvName, then either returns a complete binding or throws naming the
 * first id that is absent.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class BookingHistoryLayoutCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookingStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private BookingHistoryLayoutCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBookingStatus, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvBookingStatus = tvBookingStatus;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingHistoryLayoutCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingHistoryLayoutCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the cell's own root. addView then
    // attaches it only when requested, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.booking_history_layout_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingHistoryLayoutCellBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvBookingStatus;
      TextView tvBookingStatus = rootView.findViewById(id);
      if (tvBookingStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root class throws ClassCastException here even
      // though every lookup passed.
      return new BookingHistoryLayoutCellBinding((LinearLayout) rootView, tvBookingStatus, tvDate,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
