/*
 * Wraps the alert_dialog layout, a LinearLayout root holding a Button and a TextView, as one
 * object with a field per view. inflate builds the view tree and defers to bind. bind checks the
 * button first and then the title, so when both are absent the exception names alertOk.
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

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertOk;

  @NonNull
  public final TextView alertTitle;

  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button alertOk,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertOk = alertOk;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root has no layout params from a container and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because attaching is done by hand below. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.alertOk;
      Button alertOk = rootView.findViewById(id);
      if (alertOk == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      return new AlertDialogBinding((LinearLayout) rootView, alertOk, alertTitle);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message shows which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
