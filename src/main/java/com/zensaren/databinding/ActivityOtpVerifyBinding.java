/*
 * Gives typed access to the activity_otp_verify layout: a root LinearLayout, a Button, a
 * PinEntryView and four TextViews. inflate creates the tree and calls bind, which finds each child
 * by ID in turn and builds the binding only once all six are present, so every field is non-null
 * afterwards.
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

import me.philio.pinentry.PinEntryView;

public final class ActivityOtpVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final PinEntryView otp;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtotpMobile;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private ActivityOtpVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerifyOtp,
      @NonNull PinEntryView otp, @NonNull TextView phone, @NonNull TextView tvResendOtp,
      @NonNull TextView txtTimer, @NonNull TextView txtotpMobile) {
    this.rootView = rootView;
    this.btnVerifyOtp = btnVerifyOtp;
    this.otp = otp;
    this.phone = phone;
    this.tvResendOtp = tvResendOtp;
    this.txtTimer = txtTimer;
    this.txtotpMobile = txtotpMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind requires;
    // passing true would return parent.
    View root = inflater.inflate(R.layout.activity_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifyBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.btnVerifyOtp;
      Button btnVerifyOtp = rootView.findViewById(id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      // PinEntryView comes from the me.philio.pinentry library; the view with ID otp must be of
      // that type, or the assignment throws ClassCastException.
      id = R.id.otp;
      PinEntryView otp = rootView.findViewById(id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextView tvResendOtp = rootView.findViewById(id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = rootView.findViewById(id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtotpMobile;
      TextView txtotpMobile = rootView.findViewById(id);
      if (txtotpMobile == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOtpVerifyBinding((LinearLayout) rootView, btnVerifyOtp, otp, phone,
          tvResendOtp, txtTimer, txtotpMobile);
    }
    // If several views are missing, only the first in lookup order, starting from btnVerifyOtp, is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
