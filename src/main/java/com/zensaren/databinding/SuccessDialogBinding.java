/*
 * Wraps success_dialog, a LinearLayout with an OK button and a status text. The inflate overloads
 * inflate it and pass the root to bind, which finds both views by id and returns the binding, or
 * throws naming the first one not found.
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

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView orderStatusText;

  private SuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull TextView orderStatusText) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.orderStatusText = orderStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // buttonOk is checked first, so when both views are absent only buttonOk appears in the
      // message.
      id = R.id.buttonOk;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      // The resource id order_status_text maps to the field orderStatusText, and an error for it
      // shows the underscore name.
      id = R.id.order_status_text;
      TextView orderStatusText = rootView.findViewById(id);
      if (orderStatusText == null) {
        break missingId;
      }

      return new SuccessDialogBinding((LinearLayout) rootView, buttonOk, orderStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
