/*
 * Wraps verified_box, a LinearLayout whose one required child is alertTitle. The inflate overloads
 * inflate the layout and pass its root to bind, which finds that child and returns the binding, or
 * throws.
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

public final class VerifiedBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  private VerifiedBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifiedBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params come from one and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifiedBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does any attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.verified_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifiedBoxBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the code after the labeled block can name it; with a single
    // lookup, it can only be alertTitle's id.
    int id;
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a LinearLayout but has alertTitle
      // throws ClassCastException here.
      return new VerifiedBoxBinding((LinearLayout) rootView, alertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
