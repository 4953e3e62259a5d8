/*
 * Binds the three buttons of the customediologe1 layout, rooted at a CardView, into final fields.
 * Both inflate overloads inflate the layout and pass the result to bind. bind succeeds only if
 * button_cancel, button_ok and button_ok1 are all found under the root.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class Customediologe1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Button buttonOk1;

  private Customediologe1Binding(@NonNull CardView rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull Button buttonOk1) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.buttonOk1 = buttonOk1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Customediologe1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent, but the inflater never attaches it. Attaching happens
   * only through addView, and only when attachToParent is true, in which case parent must not be
   * null.
   */
  @NonNull
  public static Customediologe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customediologe1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Customediologe1Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // Lookups run in a fixed order, so when several buttons are missing, the exception names the
    // earliest one, for example button_ok rather than button_ok1.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_ok1;
      Button buttonOk1 = rootView.findViewById(id);
      if (buttonOk1 == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's root is another
      // view type.
      return new Customediologe1Binding((CardView) rootView, buttonCancel, buttonOk, buttonOk1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
