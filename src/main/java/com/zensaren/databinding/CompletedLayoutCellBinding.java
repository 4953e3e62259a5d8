/*
 * Binds a card layout made of a CardView root and seven TextViews, keeping a final reference to
 * each. An instance comes either from inflate, which builds the tree and calls bind, or from bind
 * on a view that already exists. bind resolves the seven IDs in field order and either returns a
 * binding with every field set or throws a NullPointerException naming the first ID it could not
 * find.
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

public final class CompletedLayoutCellBinding implements ViewBinding {
  /**
   * Handed out by getRoot; filled by casting the view given to bind.
   */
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

  /**
   * Private, so only bind creates instances, after checking every argument for null.
   */
  private CompletedLayoutCellBinding(@NonNull CardView rootView, @NonNull TextView tvAddress,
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
  public static CompletedLayoutCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedLayoutCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself, with layout parameters taken from parent;
    // attachToParent true then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.completed_layout_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout with tvAddress and tvDate but no tvDateNumber breaks out at the third
   * lookup, so id holds R.id.tvDateNumber and tvPrice, tvStatus, tvYear and tvhotalName are never
   * searched.
   */
  @NonNull
  public static CompletedLayoutCellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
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

      id = R.id.tvhotalName;
      TextView tvhotalName = rootView.findViewById(id);
      if (tvhotalName == null) {
        break missingId;
      }

      // Reached only when all seven views exist; a root that is not a CardView throws
      // ClassCastException here.
      return new CompletedLayoutCellBinding((CardView) rootView, tvAddress, tvDate, tvDateNumber,
          tvPrice, tvStatus, tvYear, tvhotalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
