/*
 * Binds an address selection layout with two buttons, a container, an address list recycler and a
 * text view, all under a ScrollView root. inflate builds the view tree and bind resolves it. bind
 * can also wrap a tree inflated elsewhere, as long as its root is a ScrollView and every id below
 * is present.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAddNewAddress;

  @NonNull
  public final Button btnOrderReview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerAddressList;

  @NonNull
  public final TextView selectAdd;

  private ActivitySelectAddressBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAddNewAddress, @NonNull Button btnOrderReview,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerAddressList,
      @NonNull TextView selectAdd) {
    this.rootView = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnOrderReview = btnOrderReview;
    this.linearLayout = linearLayout;
    this.recyclerAddressList = recyclerAddressList;
    this.selectAdd = selectAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone root with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is never told to attach, it returns the inflated root rather than the
    // parent. Attaching is done by addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Each step sets id before its lookup so that, on a break, id names the view that failed.
    missingId: {
      id = R.id.btnAddNewAddress;
      Button btnAddNewAddress = rootView.findViewById(id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.btnOrderReview;
      Button btnOrderReview = rootView.findViewById(id);
      if (btnOrderReview == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // This linearLayout is a child found by id, not the root, which is a ScrollView.
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerAddressList;
      RecyclerView recyclerAddressList = rootView.findViewById(id);
      if (recyclerAddressList == null) {
        break missingId;
      }

      id = R.id.selectAdd;
      TextView selectAdd = rootView.findViewById(id);
      if (selectAdd == null) {
        break missingId;
      }

      // All five children were found at this point. The ScrollView cast still throws
      // ClassCastException if the layout's root type differs.
      return new ActivitySelectAddressBinding((ScrollView) rootView, btnAddNewAddress, btnOrderReview,
          linearLayout, recyclerAddressList, selectAdd);
    }
    // For example, if both buttons are found but linearLayout is not, id holds R.id.linearLayout
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
