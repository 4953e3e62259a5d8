/*
 * Keeps the four text views of the service_booking_cell layout in final fields next to its
 * LinearLayout root. bind checks the comments, name, order date and price texts in that order and
 * throws on the first one missing. Both inflate overloads create the layout and then call bind, so
 * they share the same checks.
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

public final class ServiceBookingCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvPrice1;

  /**
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private ServiceBookingCellBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComments,
      @NonNull TextView tvName1, @NonNull TextView tvOrderDate, @NonNull TextView tvPrice1) {
    this.rootView = rootView;
    this.tvComments = tvComments;
    this.tvName1 = tvName1;
    this.tvOrderDate = tvOrderDate;
    this.tvPrice1 = tvPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container-specific layout
   * params.
   */
  @NonNull
  public static ServiceBookingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceBookingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_booking_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceBookingCellBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed check skips the rest of the block, so later IDs are not looked up at all.
    missingId: {
      id = R.id.tvComments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast requires a LinearLayout.
      return new ServiceBookingCellBinding((LinearLayout) rootView, tvComments, tvName1,
          tvOrderDate, tvPrice1);
    }
    // Reached only through a break; id names the single view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
