/*
 * Inflates or wraps a layout whose LinearLayout root holds two buttons and two text views, keeping
 * each as a non-null final field. Both inflate overloads end in bind. bind looks up the four ids
 * in a fixed order and returns a binding only if all are present; otherwise it throws with the
 * resource name of the first one missing.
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

public final class RemoveFavouriteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final TextView headingtext;

  @NonNull
  public final TextView orderStatusText;

  /**
   * Field order and parameter order match the call in bind, so adding a view means changing both.
   */
  private RemoveFavouriteDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNo,
      @NonNull Button buttonYes, @NonNull TextView headingtext, @NonNull TextView orderStatusText) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.headingtext = headingtext;
    this.orderStatusText = orderStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveFavouriteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveFavouriteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the layout's own root; when
    // attachToParent is true it is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.remove_favourite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveFavouriteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The resource ids here use underscores and the field names drop them, so button_no becomes
      // buttonNo.
      id = R.id.button_no;
      Button buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      Button buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.headingtext;
      TextView headingtext = rootView.findViewById(id);
      if (headingtext == null) {
        break missingId;
      }

      id = R.id.order_status_text;
      TextView orderStatusText = rootView.findViewById(id);
      if (orderStatusText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view message.
      return new RemoveFavouriteDialogBinding((LinearLayout) rootView, buttonNo, buttonYes,
          headingtext, orderStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
