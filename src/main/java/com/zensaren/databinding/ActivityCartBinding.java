/*
 * Holds typed references to the views of the activity_cart layout so callers can use them without
 * their own lookups. Either inflate overload builds the view tree from that layout and passes its
 * root to bind. bind resolves each required ID under that root in a fixed order and hands the
 * results to the private constructor. bind throws on the first ID it cannot find, so a binding
 * object exists only when every view field is filled. The root must be a LinearLayout, because
 * bind casts it both for the root field and for cartLinear.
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

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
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
   * Same object as rootView, because bind takes it from the cast root instead of searching by ID.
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
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the fields are final and cannot be re-pointed later.
   */
  private ActivityCartBinding(@NonNull LinearLayout rootView,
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
   * Returns the view that bind received, already narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_cart and binds the result; when attachToParent is true, parent must be
   * non-null because the root is added to it with addView.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and is done by the next step, so root stays the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required IDs, not only one made by inflate; findViewById
   * searches rootView and all its descendants, and a match on the root itself also counts.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each lookup, so when a lookup returns null and control leaves the block, id
    // still names the missing view and every later lookup is skipped.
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

      // No lookup is made here; if rootView is not a LinearLayout, this cast throws
      // ClassCastException before the remaining IDs are checked.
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

      // Reached only when all lookups succeeded; the second cast of rootView cannot fail here,
      // because the same cast already passed above.
      return new ActivityCartBinding((LinearLayout) rootView, REFReLayTellFriend,
          applyPromoTextview, btnBrowseProduct, cartLinear, continueCartBtn, emptyLinear, fullLinear,
          linearAddMore, recyclerCartList, tvsaveView, txtCartSize, txtConvenienceAmount,
          txtDeliveryCharge, txtDiscountAmount, txtFullPrice, txtProductQuantity, txtSearch,
          txtTotalAmountPayable);
    }
    // Turns the integer ID of the first missing view into its resource name. For example, if only
    // txtTotalAmountPayable is absent, all earlier lookups pass and the name takes the form
    // package:id/txtTotalAmountPayable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding; the message
    // is the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
