/*
 * Gives typed access to the views of the activity_cart_local layout. inflate builds the tree from
 * that layout, and bind checks that each required ID is present under the root before calling the
 * private constructor. The root must be a LinearLayout; it fills both the private root field and
 * the public cartLinear field. Any absent ID stops bind with an exception naming that ID, so a
 * constructed binding never holds a null view.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityCartLocalBinding implements ViewBinding {
  /**
   * Root of the bound tree; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout REFReLayTellFriend;

  @NonNull
  public final TextView applyPromoTextview;

  @NonNull
  public final Button btnBrowseProduct;

  /**
   * Points at the root view itself, not a child found by ID.
   */
  @NonNull
  public final LinearLayout cartLinear;

  @NonNull
  public final Button continueCartBtn;

  @NonNull
  public final FrameLayout emptyLinear;

  @NonNull
  public final LinearLayout fullLinear;

  @NonNull
  public final LinearLayout linearAddMore;

  @NonNull
  public final RecyclerView recyclerCartList;

  @NonNull
  public final TextView tvsaveView;

  @NonNull
  public final TextView txtCartSize;

  @NonNull
  public final TextView txtConvenienceAmount;

  @NonNull
  public final TextView txtDeliveryCharge;

  @NonNull
  public final TextView txtDiscountAmount;

  @NonNull
  public final TextView txtFullPrice;

  @NonNull
  public final TextView txtProductQuantity;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtTotalAmountPayable;

  /**
   * Reached only from bind once every view has been found; each field is final, so the binding
   * keeps the same views for its whole life.
   */
  private ActivityCartLocalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout REFReLayTellFriend, @NonNull TextView applyPromoTextview,
      @NonNull Button btnBrowseProduct, @NonNull LinearLayout cartLinear,
      @NonNull Button continueCartBtn, @NonNull FrameLayout emptyLinear,
      @NonNull LinearLayout fullLinear, @NonNull LinearLayout linearAddMore,
      @NonNull RecyclerView recyclerCartList, @NonNull TextView tvsaveView,
      @NonNull TextView txtCartSize, @NonNull TextView txtConvenienceAmount,
      @NonNull TextView txtDeliveryCharge, @NonNull TextView txtDiscountAmount,
      @NonNull TextView txtFullPrice, @NonNull TextView txtProductQuantity,
      @NonNull TextView txtSearch, @NonNull TextView txtTotalAmountPayable) {
    this.rootView = rootView;
    this.REFReLayTellFriend = REFReLayTellFriend;
    this.applyPromoTextview = applyPromoTextview;
    this.btnBrowseProduct = btnBrowseProduct;
    this.cartLinear = cartLinear;
    this.continueCartBtn = continueCartBtn;
    this.emptyLinear = emptyLinear;
    this.fullLinear = fullLinear;
    this.linearAddMore = linearAddMore;
    this.recyclerCartList = recyclerCartList;
    this.tvsaveView = tvsaveView;
    this.txtCartSize = txtCartSize;
    this.txtConvenienceAmount = txtConvenienceAmount;
    this.txtDeliveryCharge = txtDeliveryCharge;
    this.txtDiscountAmount = txtDiscountAmount;
    this.txtFullPrice = txtFullPrice;
    this.txtProductQuantity = txtProductQuantity;
    this.txtSearch = txtSearch;
    this.txtTotalAmountPayable = txtTotalAmountPayable;
  }

  /**
   * Gives back the root that bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so the root has no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityCartLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds activity_cart_local and binds it; a null parent is allowed only while attachToParent is
   * false, since otherwise addView is called on it.
   */
  @NonNull
  public static ActivityCartLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout parameters for the root.
    // Attaching stays off here so the returned view is the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_cart_local, parent, false);
    // The root is attached only after inflation, by hand, which keeps root pointing at the layout
    // rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required IDs; findViewById looks at rootView and its
   * descendants, so the root's own ID can also match.
   */
  @NonNull
  public static ActivityCartLocalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step records the ID it is about to look up, so a null result leaves id naming that view
    // when control exits the block; lookups after it are not made.
    missingId: {
      id = R.id.REFReLayTellFriend;
      RelativeLayout REFReLayTellFriend = rootView.findViewById(id);
      if (REFReLayTellFriend == null) {
        break missingId;
      }

      id = R.id.apply_promo_textview;
      TextView applyPromoTextview = rootView.findViewById(id);
      if (applyPromoTextview == null) {
        break missingId;
      }

      id = R.id.btnBrowseProduct;
      Button btnBrowseProduct = rootView.findViewById(id);
      if (btnBrowseProduct == null) {
        break missingId;
      }

      // The root is used directly here; a root that is not a LinearLayout makes this cast throw
      // ClassCastException before the lookups that follow.
      LinearLayout cartLinear = (LinearLayout) rootView;

      id = R.id.continue_cart_btn;
      Button continueCartBtn = rootView.findViewById(id);
      if (continueCartBtn == null) {
        break missingId;
      }

      id = R.id.empty_linear;
      FrameLayout emptyLinear = rootView.findViewById(id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.full_linear;
      LinearLayout fullLinear = rootView.findViewById(id);
      if (fullLinear == null) {
        break missingId;
      }

      id = R.id.linearAddMore;
      LinearLayout linearAddMore = rootView.findViewById(id);
      if (linearAddMore == null) {
        break missingId;
      }

      id = R.id.recyclerCartList;
      RecyclerView recyclerCartList = rootView.findViewById(id);
      if (recyclerCartList == null) {
        break missingId;
      }

      id = R.id.tvsave_view;
      TextView tvsaveView = rootView.findViewById(id);
      if (tvsaveView == null) {
        break missingId;
      }

      id = R.id.txtCartSize;
      TextView txtCartSize = rootView.findViewById(id);
      if (txtCartSize == null) {
        break missingId;
      }

      id = R.id.txtConvenienceAmount;
      TextView txtConvenienceAmount = rootView.findViewById(id);
      if (txtConvenienceAmount == null) {
        break missingId;
      }

      id = R.id.txtDeliveryCharge;
      TextView txtDeliveryCharge = rootView.findViewById(id);
      if (txtDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.txtDiscountAmount;
      TextView txtDiscountAmount = rootView.findViewById(id);
      if (txtDiscountAmount == null) {
        break missingId;
      }

      id = R.id.txtFullPrice;
      TextView txtFullPrice = rootView.findViewById(id);
      if (txtFullPrice == null) {
        break missingId;
      }

      id = R.id.txtProductQuantity;
      TextView txtProductQuantity = rootView.findViewById(id);
      if (txtProductQuantity == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = rootView.findViewById(id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txtTotalAmountPayable;
      TextView txtTotalAmountPayable = rootView.findViewById(id);
      if (txtTotalAmountPayable == null) {
        break missingId;
      }

      // Only reached after all lookups passed, and the same cast of rootView has already succeeded
      // above.
      return new ActivityCartLocalBinding((LinearLayout) rootView, REFReLayTellFriend,
          applyPromoTextview, btnBrowseProduct, cartLinear, continueCartBtn, emptyLinear, fullLinear,
          linearAddMore, recyclerCartList, tvsaveView, txtCartSize, txtConvenienceAmount,
          txtDeliveryCharge, txtDiscountAmount, txtFullPrice, txtProductQuantity, txtSearch,
          txtTotalAmountPayable);
    }
    // Maps the numeric ID of the first absent view to its resource name. For instance, if
    // empty_linear is missing, the three lookups before it pass and the name has the form
    // package:id/empty_linear.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null view is ever returned; the message joins the fixed
    // prefix and that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
