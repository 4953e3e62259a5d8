/*
 * Wraps the inflated product-details layout in an object that holds typed, non-null references to
 * its thirty-six required child views, so callers need no repeated findViewById calls. A caller
 * either calls inflate, which builds the view tree from R.layout.activity_product_details and
 * passes its root on, or calls bind directly on a tree it already has. bind looks up every view by
 * id, stops at the first one that is missing and throws, and only on success calls the private
 * constructor, which stores each reference once in a final field. getRoot hands back the top
 * LinearLayout that contains them all.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;
import com.google.android.gms.ads.AdView;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so every object of this class has all its view fields set;
 * implementing ViewBinding lets generic code ask any binding for its root without knowing the
 * layout.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * The exact view bind was given, cast to LinearLayout; findViewById searched this view and its
   * descendants, so every field below refers to this view or a view inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner view from the Google Mobile Ads library, found by R.id.adView; it is first in the
   * lookup order, so it is the one reported when several views are missing at once.
   */
  @NonNull
  public final AdView adView;

  /**
   * CardView from androidx, found by R.id.attCardView; second in the lookup order.
   */
  @NonNull
  public final CardView attCardView;

  /**
   * Found by R.id.attributes_recyclerview, a different id from the one behind
   * recyclerAttributeList, so the two fields never refer to the same list.
   */
  @NonNull
  public final RecyclerView attributesRecyclerview;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnCheckPin;

  @NonNull
  public final Button btnResetReview;

  @NonNull
  public final Button btnSubmitReview;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etPinCode;

  /**
   * Circular image view from the hdodenhof library; if the view with R.id.imgColor has another
   * type, the typed assignment in bind throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final CircleImageView imgColor;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llQnt;

  @NonNull
  public final LinearLayout llReviewList;

  /**
   * Image carousel view from the autoimageslider library, found by R.id.productImageSlider.
   */
  @NonNull
  public final SliderView productImageSlider;

  @NonNull
  public final RelativeLayout rLRating;

  @NonNull
  public final RatingBar ratingBar1;

  /**
   * Found by R.id.recyclerAttributeList; compare attributesRecyclerview above, which uses a
   * separate id.
   */
  @NonNull
  public final RecyclerView recyclerAttributeList;

  @NonNull
  public final RecyclerView recyclerProdReviews;

  @NonNull
  public final RecyclerView recyclerSimilarProducts;

  @NonNull
  public final Spinner spinnerVariant;

  @NonNull
  public final TextView tvProductQuantity;

  /**
   * The field name drops the underscore of its id, R.id.tv_review, so searching the layout for
   * tvReview finds nothing.
   */
  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView txtAttName;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtOutOfStock;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProdItemCount;

  @NonNull
  public final TextView txtProdName;

  @NonNull
  public final TextView txtVendorName;

  @NonNull
  public final TextView txtVendorProfile;

  /**
   * Found by R.id.www; last in the lookup order, so it is checked only after the other thirty-five
   * lookups have all succeeded.
   */
  @NonNull
  public final TextView www;

  /**
   * Private, so bind is the only caller, and it passes a non-null reference for every parameter;
   * the constructor itself performs no checks.
   */
  private ActivityProductDetailsBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull CardView attCardView, @NonNull RecyclerView attributesRecyclerview,
      @NonNull Button btnAddToCart, @NonNull Button btnBuyNow, @NonNull Button btnCheckPin,
      @NonNull Button btnResetReview, @NonNull Button btnSubmitReview, @NonNull EditText etComment,
      @NonNull EditText etPinCode, @NonNull CircleImageView imgColor, @NonNull ImageView imgMinus,
      @NonNull ImageView imgPlus, @NonNull LinearLayout llColor, @NonNull LinearLayout llQnt,
      @NonNull LinearLayout llReviewList, @NonNull SliderView productImageSlider,
      @NonNull RelativeLayout rLRating, @NonNull RatingBar ratingBar1,
      @NonNull RecyclerView recyclerAttributeList, @NonNull RecyclerView recyclerProdReviews,
      @NonNull RecyclerView recyclerSimilarProducts, @NonNull Spinner spinnerVariant,
      @NonNull TextView tvProductQuantity, @NonNull TextView tvReview,
      @NonNull TextView txtAttName, @NonNull TextView txtDeliveryTime,
      @NonNull TextView txtDescription, @NonNull TextView txtDiscountPrice,
      @NonNull TextView txtOutOfStock, @NonNull TextView txtPrice,
      @NonNull TextView txtProdItemCount, @NonNull TextView txtProdName,
      @NonNull TextView txtVendorName, @NonNull TextView txtVendorProfile, @NonNull TextView www) {
    // Plain field copies; their order here has no effect, unlike the lookup order in bind, which
    // decides which missing id is reported.
    this.rootView = rootView;
    this.adView = adView;
    this.attCardView = attCardView;
    this.attributesRecyclerview = attributesRecyclerview;
    this.btnAddToCart = btnAddToCart;
    this.btnBuyNow = btnBuyNow;
    this.btnCheckPin = btnCheckPin;
    this.btnResetReview = btnResetReview;
    this.btnSubmitReview = btnSubmitReview;
    this.etComment = etComment;
    this.etPinCode = etPinCode;
    this.imgColor = imgColor;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.llColor = llColor;
    this.llQnt = llQnt;
    this.llReviewList = llReviewList;
    this.productImageSlider = productImageSlider;
    this.rLRating = rLRating;
    this.ratingBar1 = ratingBar1;
    this.recyclerAttributeList = recyclerAttributeList;
    this.recyclerProdReviews = recyclerProdReviews;
    this.recyclerSimilarProducts = recyclerSimilarProducts;
    this.spinnerVariant = spinnerVariant;
    this.tvProductQuantity = tvProductQuantity;
    this.tvReview = tvReview;
    this.txtAttName = txtAttName;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtDescription = txtDescription;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtOutOfStock = txtOutOfStock;
    this.txtPrice = txtPrice;
    this.txtProdItemCount = txtProdItemCount;
    this.txtProdName = txtProdName;
    this.txtVendorName = txtVendorName;
    this.txtVendorProfile = txtVendorProfile;
    this.www = www;
  }

  /**
   * Returns the same root object on every call, which is the view inflate created or the one
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is left detached.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent while keeping the view unattached, so attaching stays with the branch below;
    // with a null parent no such params are made.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException; the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing all the ids below, however
   * deeply nested; each call repeats all thirty-six searches and returns a new binding.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // The labelled block gives a single exit: each failed check jumps past the return to the
    // shared throw, and because id is assigned right before every break, the compiler treats it as
    // definitely assigned there.
    missingId: {
      // Example: if R.id.adView is found but R.id.attCardView is not, id still holds
      // R.id.attCardView when the break runs, and that is the name the exception reports.
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.attCardView;
      CardView attCardView = rootView.findViewById(id);
      if (attCardView == null) {
        break missingId;
      }

      id = R.id.attributes_recyclerview;
      RecyclerView attributesRecyclerview = rootView.findViewById(id);
      if (attributesRecyclerview == null) {
        break missingId;
      }

      id = R.id.btnAddToCart;
      Button btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      Button btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnCheckPin;
      Button btnCheckPin = rootView.findViewById(id);
      if (btnCheckPin == null) {
        break missingId;
      }

      id = R.id.btnResetReview;
      Button btnResetReview = rootView.findViewById(id);
      if (btnResetReview == null) {
        break missingId;
      }

      id = R.id.btnSubmitReview;
      Button btnSubmitReview = rootView.findViewById(id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      EditText etPinCode = rootView.findViewById(id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.imgColor;
      CircleImageView imgColor = rootView.findViewById(id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = rootView.findViewById(id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = rootView.findViewById(id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.llQnt;
      LinearLayout llQnt = rootView.findViewById(id);
      if (llQnt == null) {
        break missingId;
      }

      id = R.id.llReviewList;
      LinearLayout llReviewList = rootView.findViewById(id);
      if (llReviewList == null) {
        break missingId;
      }

      id = R.id.productImageSlider;
      SliderView productImageSlider = rootView.findViewById(id);
      if (productImageSlider == null) {
        break missingId;
      }

      id = R.id.rLRating;
      RelativeLayout rLRating = rootView.findViewById(id);
      if (rLRating == null) {
        break missingId;
      }

      id = R.id.ratingBar1;
      RatingBar ratingBar1 = rootView.findViewById(id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.recyclerAttributeList;
      RecyclerView recyclerAttributeList = rootView.findViewById(id);
      if (recyclerAttributeList == null) {
        break missingId;
      }

      id = R.id.recyclerProdReviews;
      RecyclerView recyclerProdReviews = rootView.findViewById(id);
      if (recyclerProdReviews == null) {
        break missingId;
      }

      id = R.id.recyclerSimilarProducts;
      RecyclerView recyclerSimilarProducts = rootView.findViewById(id);
      if (recyclerSimilarProducts == null) {
        break missingId;
      }

      id = R.id.spinnerVariant;
      Spinner spinnerVariant = rootView.findViewById(id);
      if (spinnerVariant == null) {
        break missingId;
      }

      id = R.id.tvProductQuantity;
      TextView tvProductQuantity = rootView.findViewById(id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.txtAttName;
      TextView txtAttName = rootView.findViewById(id);
      if (txtAttName == null) {
        break missingId;
      }

      id = R.id.txtDeliveryTime;
      TextView txtDeliveryTime = rootView.findViewById(id);
      if (txtDeliveryTime == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDiscountPrice;
      TextView txtDiscountPrice = rootView.findViewById(id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txtOutOfStock;
      TextView txtOutOfStock = rootView.findViewById(id);
      if (txtOutOfStock == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtProdItemCount;
      TextView txtProdItemCount = rootView.findViewById(id);
      if (txtProdItemCount == null) {
        break missingId;
      }

      id = R.id.txtProdName;
      TextView txtProdName = rootView.findViewById(id);
      if (txtProdName == null) {
        break missingId;
      }

      id = R.id.txtVendorName;
      TextView txtVendorName = rootView.findViewById(id);
      if (txtVendorName == null) {
        break missingId;
      }

      id = R.id.txtVendorProfile;
      TextView txtVendorProfile = rootView.findViewById(id);
      if (txtVendorProfile == null) {
        break missingId;
      }

      // This is the last check, so once it passes all thirty-six locals are non-null.
      id = R.id.www;
      TextView www = rootView.findViewById(id);
      if (www == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // with ClassCastException even when all children were found.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, adView, attCardView,
          attributesRecyclerview, btnAddToCart, btnBuyNow, btnCheckPin, btnResetReview,
          btnSubmitReview, etComment, etPinCode, imgColor, imgMinus, imgPlus, llColor, llQnt,
          llReviewList, productImageSlider, rLRating, ratingBar1, recyclerAttributeList,
          recyclerProdReviews, recyclerSimilarProducts, spinnerVariant, tvProductQuantity, tvReview,
          txtAttName, txtDeliveryTime, txtDescription, txtDiscountPrice, txtOutOfStock, txtPrice,
          txtProdItemCount, txtProdName, txtVendorName, txtVendorProfile, www);
    }
    // getResourceName gives the full package:type/entry name, such as com.zensaren:id/adView,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the caller sees a NullPointerException whose message
    // names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
