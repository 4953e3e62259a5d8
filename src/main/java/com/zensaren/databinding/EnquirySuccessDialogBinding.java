/*
 * Binds the enquiry_success_dialog layout, a LinearLayout with an OK button and a status text
 * view. Inflating and binding are separate steps, so a caller can also bind a tree it already has.
 * bind requires both ids and throws, naming the first one that is absent.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class EnquirySuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enquiryOk;

  @NonNull
  public final TextView orderStatusText;

  /**
   * Receives only views that bind has already checked for null; bind is its sole caller.
   */
  private EnquirySuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull Button enquiryOk,
      @NonNull TextView orderStatusText) {
    this.rootView = rootView;
    this.enquiryOk = enquiryOk;
    this.orderStatusText = orderStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnquirySuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent's layout parameters but is not attached unless attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static EnquirySuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enquiry_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnquirySuccessDialogBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // enquiry_Ok is tried before order_status_text, so that order decides which id the exception
    // reports when both are missing.
    missingId: {
      id = R.id.enquiry_Ok;
      Button enquiryOk = rootView.findViewById(id);
      if (enquiryOk == null) {
        break missingId;
      }

      id = R.id.order_status_text;
      TextView orderStatusText = rootView.findViewById(id);
      if (orderStatusText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another view
      // type.
      return new EnquirySuccessDialogBinding((LinearLayout) rootView, enquiryOk, orderStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
