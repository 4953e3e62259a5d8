/*
 * Maps the activity_order_list layout to a root LinearLayout and four children: a Button, a nested
 * LinearLayout, a RecyclerView and a TextView. Inflation goes through inflate, which hands the new
 * root to bind. bind finds each child by ID and returns a binding only if all four exist;
 * otherwise it throws, naming the missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button browseButton;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final TextView txtNoOrder;

  /**
   * Private, so every instance has passed the checks in bind.
   */
  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull Button browseButton, @NonNull LinearLayout llHide,
      @NonNull RecyclerView recyclerViewOrder, @NonNull TextView txtNoOrder) {
    this.rootView = rootView;
    this.browseButton = browseButton;
    this.llHide = llHide;
    this.recyclerViewOrder = recyclerViewOrder;
    this.txtNoOrder = txtNoOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply, while the
    // returned view stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.browse_button;
      Button browseButton = rootView.findViewById(id);
      if (browseButton == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so llHide is a separate LinearLayout
      // from rootView unless the root itself carries this ID.
      id = R.id.ll_hide;
      LinearLayout llHide = rootView.findViewById(id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.recyclerView_order;
      RecyclerView recyclerViewOrder = rootView.findViewById(id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.txtNoOrder;
      TextView txtNoOrder = rootView.findViewById(id);
      if (txtNoOrder == null) {
        break missingId;
      }

      return new ActivityOrderListBinding((LinearLayout) rootView, browseButton, llHide,
          recyclerViewOrder, txtNoOrder);
    }
    // getResourceName resolves the int back to a name such as com.zensaren:id/txtNoOrder for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
