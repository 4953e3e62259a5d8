/*
 * Binds the promotions layout, whose root is a ConstraintLayout, to its progress bar and WebView.
 * inflate builds the tree from R.layout.activity_promotions and passes the root to bind, which
 * checks both ids in order and throws on the first one missing; otherwise it returns an object
 * whose getRoot gives back the ConstraintLayout.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityPromotionsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind fails with ClassCastException on a root of any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar webProgressBar;

  /**
   * Platform WebView found by R.id.webView; it is checked second, so it is reported only when the
   * progress bar is present.
   */
  @NonNull
  public final WebView webView;

  private ActivityPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar webProgressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_promotions, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // With only two lookups, the reported id is R.id.webProgressBar whenever that view is absent,
    // even if the WebView is absent too.
    missingId: {
      id = R.id.webProgressBar;
      ProgressBar webProgressBar = rootView.findViewById(id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Both children have been found at this point; only the root cast can still fail.
      return new ActivityPromotionsBinding((ConstraintLayout) rootView, webProgressBar, webView);
    }
    // For example com.zensaren:id/webView when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
