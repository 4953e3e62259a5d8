/*
 * Binds the footer_proceed layout, a CardView holding a footer RelativeLayout, a proceed button
 * and an amount text view. inflate creates the tree, and bind fills the final fields. bind returns
 * only once all three ids have been found; otherwise it throws with the missing id's resource
 * name.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class FooterProceedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final TextView tvAmountFooter;

  private FooterProceedBinding(@NonNull CardView rootView, @NonNull RelativeLayout footer,
      @NonNull Button proceedBtn, @NonNull TextView tvAmountFooter) {
    this.rootView = rootView;
    this.footer = footer;
    this.proceedBtn = proceedBtn;
    this.tvAmountFooter = tvAmountFooter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout parameters until some container adds the view.
   */
  @NonNull
  public static FooterProceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied through addView rather than by the inflater; true with a null parent
   * cannot succeed.
   */
  @NonNull
  public static FooterProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_proceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterProceedBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // The order footer, proceed_btn, tv_amount_footer decides which id is reported when more than
    // one is missing.
    missingId: {
      id = R.id.footer;
      RelativeLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.proceed_btn;
      Button proceedBtn = rootView.findViewById(id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.tv_amount_footer;
      TextView tvAmountFooter = rootView.findViewById(id);
      if (tvAmountFooter == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException for any other root type; the three children
      // are passed in the constructor's parameter order.
      return new FooterProceedBinding((CardView) rootView, footer, proceedBtn, tvAmountFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
