/*
 * Inflates or wraps a layout whose LinearLayout root holds two buttons and two text views, exposed
 * as final fields. bind finds each of them by id in turn and builds the binding only if all four
 * exist. Otherwise it throws, naming the first one that is absent.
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

public final class RemoveCartBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private RemoveCartBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button no,
      @NonNull TextView status, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.no = no;
    this.status = status;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, after inflation, and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.remove_cart_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveCartBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type shows up as
      // ClassCastException only once all four views have been found.
      return new RemoveCartBottomSheetBinding((LinearLayout) rootView, no, status, title, yes);
    }
    // Built only after a break, when id holds the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
