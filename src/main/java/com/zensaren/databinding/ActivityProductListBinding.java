/*
 * Binds the product-list layout to typed references for its seven required child views. inflate
 * builds the tree from R.layout.activity_product_list, optionally adds it to a parent, and hands
 * the root to bind; bind checks each id in a fixed order and either throws on the first missing
 * one or builds the object through the private constructor. The fields are final and set only
 * once, and getRoot returns the top LinearLayout.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

/**
 * Only bind can create an instance, so every field of a returned object refers to a view that was
 * present.
 */
public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout found by R.id.empty_linear; the field name is the camel-case form of that id.
   */
  @NonNull
  public final FrameLayout emptyLinear;

  @NonNull
  public final EditText etProdSearch;

  @NonNull
  public final LinearLayout linearCategory;

  @NonNull
  public final LinearLayout linearProdSearch;

  @NonNull
  public final RecyclerView recycleProductList;

  @NonNull
  public final TextView txtChooseCategory;

  @NonNull
  public final TextView txtChoosenCategory;

  /**
   * Private and without checks of its own; it relies on bind having confirmed that all seven views
   * exist.
   */
  private ActivityProductListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emptyLinear, @NonNull EditText etProdSearch,
      @NonNull LinearLayout linearCategory, @NonNull LinearLayout linearProdSearch,
      @NonNull RecyclerView recycleProductList, @NonNull TextView txtChooseCategory,
      @NonNull TextView txtChoosenCategory) {
    this.rootView = rootView;
    this.emptyLinear = emptyLinear;
    this.etProdSearch = etProdSearch;
    this.linearCategory = linearCategory;
    this.linearProdSearch = linearProdSearch;
    this.recycleProductList = recycleProductList;
    this.txtChooseCategory = txtChooseCategory;
    this.txtChoosenCategory = txtChoosenCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params;
    // attachToRoot is false so the attach happens in the branch below instead.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // Checks run in the order below, so when several views are absent the earliest one, starting
    // with R.id.empty_linear, is the one reported.
    missingId: {
      id = R.id.empty_linear;
      FrameLayout emptyLinear = rootView.findViewById(id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.etProdSearch;
      EditText etProdSearch = rootView.findViewById(id);
      if (etProdSearch == null) {
        break missingId;
      }

      id = R.id.linearCategory;
      LinearLayout linearCategory = rootView.findViewById(id);
      if (linearCategory == null) {
        break missingId;
      }

      id = R.id.linearProdSearch;
      LinearLayout linearProdSearch = rootView.findViewById(id);
      if (linearProdSearch == null) {
        break missingId;
      }

      id = R.id.recycleProductList;
      RecyclerView recycleProductList = rootView.findViewById(id);
      if (recycleProductList == null) {
        break missingId;
      }

      id = R.id.txtChooseCategory;
      TextView txtChooseCategory = rootView.findViewById(id);
      if (txtChooseCategory == null) {
        break missingId;
      }

      id = R.id.txtChoosenCategory;
      TextView txtChoosenCategory = rootView.findViewById(id);
      if (txtChoosenCategory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityProductListBinding((LinearLayout) rootView, emptyLinear, etProdSearch,
          linearCategory, linearProdSearch, recycleProductList, txtChooseCategory,
          txtChoosenCategory);
    }
    // Reports the full resource name, for example com.zensaren:id/empty_linear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
