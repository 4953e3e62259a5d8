/*
 * Binds a terms and conditions layout with two text views under a ScrollView root. inflate builds
 * the tree and bind resolves textView2, then tvText. bind either returns a binding holding both
 * views or throws naming the first one missing.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvText;

  private ActivityTermsConditionsBinding(@NonNull ScrollView rootView,
      @NonNull TextView textView2, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.textView2 = textView2;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachment is left to addView. That step
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // textView2 is looked up first, so if both ids are missing the message names textView2.
      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new ActivityTermsConditionsBinding((ScrollView) rootView, textView2, tvText);
    }
    // If textView2 is found but tvText is not, id holds R.id.tvText, and its full resource name is
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
