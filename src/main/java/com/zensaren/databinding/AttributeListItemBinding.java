/*
 * Binds the attribute_list_item layout, a LinearLayout root with two TextViews, txtAttName and
 * txtAttValue. An instance exists only after bind has found both, so code holding a binding can
 * set text on either field without null checks.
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

public final class AttributeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAttName;

  @NonNull
  public final TextView txtAttValue;

  private AttributeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAttName,
      @NonNull TextView txtAttValue) {
    this.rootView = rootView;
    this.txtAttName = txtAttName;
    this.txtAttValue = txtAttValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens on the next lines. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.attribute_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The name is checked before the value, so if both ids are absent the message reports
      // txtAttName.
      id = R.id.txtAttName;
      TextView txtAttName = rootView.findViewById(id);
      if (txtAttName == null) {
        break missingId;
      }

      id = R.id.txtAttValue;
      TextView txtAttValue = rootView.findViewById(id);
      if (txtAttValue == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point, but a root that is not a LinearLayout still
      // fails this cast with ClassCastException.
      return new AttributeListItemBinding((LinearLayout) rootView, txtAttName, txtAttValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
