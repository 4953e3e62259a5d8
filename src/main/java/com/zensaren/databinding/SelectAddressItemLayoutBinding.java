/*
 * Exposes two buttons, a name text and a check image from the select_address_item_layout layout,
 * under a LinearLayout root. bind finds them in a fixed order and either returns a fully populated
 * object or throws naming the first missing ID. The inflate overloads create the layout,
 * optionally attach it, and delegate to bind.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class SelectAddressItemLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind requires it to be a LinearLayout, or its final cast throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addressDelete;

  @NonNull
  public final Button addressEdit;

  @NonNull
  public final TextView addressFullName;

  @NonNull
  public final ImageView addressSelectCheck;

  private SelectAddressItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button addressDelete, @NonNull Button addressEdit,
      @NonNull TextView addressFullName, @NonNull ImageView addressSelectCheck) {
    this.rootView = rootView;
    this.addressDelete = addressDelete;
    this.addressEdit = addressEdit;
    this.addressFullName = addressFullName;
    this.addressSelectCheck = addressSelectCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches; that is done below
    // only when asked.
    View root = inflater.inflate(R.layout.select_address_item_layout, parent, false);
    // With true, a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // addressDelete and addressEdit are typed as Button, so those IDs must name Button views or
    // subclasses in the layout, or the assignment fails with ClassCastException.
    missingId: {
      id = R.id.address_delete;
      Button addressDelete = rootView.findViewById(id);
      if (addressDelete == null) {
        break missingId;
      }

      id = R.id.address_edit;
      Button addressEdit = rootView.findViewById(id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.address_full_name;
      TextView addressFullName = rootView.findViewById(id);
      if (addressFullName == null) {
        break missingId;
      }

      id = R.id.address_select_check;
      ImageView addressSelectCheck = rootView.findViewById(id);
      if (addressSelectCheck == null) {
        break missingId;
      }

      return new SelectAddressItemLayoutBinding((LinearLayout) rootView, addressDelete, addressEdit,
          addressFullName, addressSelectCheck);
    }
    // The failed ID is converted to its resource name, so the message reads as text rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
