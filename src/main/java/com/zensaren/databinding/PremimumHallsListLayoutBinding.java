/*
 * Inflates or wraps one card layout and finds nineteen child views by id, keeping each as a typed,
 * non-null final field so callers reach them without further lookups. The root card itself is held
 * twice, as rootView and as animateCard. Both inflate overloads end in bind. bind does every
 * lookup in a fixed order and either builds the binding through the private constructor or throws,
 * naming the first id it could not find. Instances share no state; each binding only holds
 * references into the one view tree it was built from.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class PremimumHallsListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object as animateCard.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so it and getRoot always refer to
   * one view.
   */
  @NonNull
  public final CardView animateCard;

  @NonNull
  public final ImageView imgAirCondition;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgGuest;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgNonAirCondition;

  @NonNull
  public final ImageView imgPremimumCityHall;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAirCondition;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvGuestMember;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNonAirCondition;

  @NonNull
  public final TextView txtHallDesc;

  @NonNull
  public final TextView txtHallName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtVegNonVeg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the call at the end of bind.
   */
  private PremimumHallsListLayoutBinding(@NonNull CardView rootView, @NonNull CardView animateCard,
      @NonNull ImageView imgAirCondition, @NonNull ImageView imgFav, @NonNull ImageView imgGuest,
      @NonNull ImageView imgLocation, @NonNull ImageView imgNonAirCondition,
      @NonNull ImageView imgPremimumCityHall, @NonNull ImageView imgShare,
      @NonNull RatingBar ratingBar, @NonNull TextView tvAddress, @NonNull TextView tvAirCondition,
      @NonNull TextView tvGuest, @NonNull TextView tvGuestMember, @NonNull TextView tvLocation,
      @NonNull TextView tvNonAirCondition, @NonNull TextView txtHallDesc,
      @NonNull TextView txtHallName, @NonNull TextView txtPrice, @NonNull TextView txtRating,
      @NonNull TextView txtVegNonVeg) {
    this.rootView = rootView;
    this.animateCard = animateCard;
    this.imgAirCondition = imgAirCondition;
    this.imgFav = imgFav;
    this.imgGuest = imgGuest;
    this.imgLocation = imgLocation;
    this.imgNonAirCondition = imgNonAirCondition;
    this.imgPremimumCityHall = imgPremimumCityHall;
    this.imgShare = imgShare;
    this.ratingBar = ratingBar;
    this.tvAddress = tvAddress;
    this.tvAirCondition = tvAirCondition;
    this.tvGuest = tvGuest;
    this.tvGuestMember = tvGuestMember;
    this.tvLocation = tvLocation;
    this.tvNonAirCondition = tvNonAirCondition;
    this.txtHallDesc = txtHallDesc;
    this.txtHallName = txtHallName;
    this.txtPrice = txtPrice;
    this.txtRating = txtRating;
    this.txtVegNonVeg = txtVegNonVeg;
  }

  /**
   * The return type is narrowed from View to CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static PremimumHallsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremimumHallsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; the parent is still passed so the root's layout params are built for that parent's
    // type.
    View root = inflater.inflate(R.layout.premimum_halls_list_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose root is a CardView and whose subtree holds all the listed ids, not
   * only on views made by inflate.
   */
  @NonNull
  public static PremimumHallsListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with the missing-view message.
      CardView animateCard = (CardView) rootView;

      // The id is stored before each lookup so that, after a break, it still names the absent
      // view; because the lookups run in this order, only the first of several missing views is
      // reported.
      id = R.id.imgAirCondition;
      // findViewById searches the root and all its descendants; if two views share an id, the
      // first one found in the traversal is used.
      ImageView imgAirCondition = rootView.findViewById(id);
      if (imgAirCondition == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = rootView.findViewById(id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgGuest;
      ImageView imgGuest = rootView.findViewById(id);
      if (imgGuest == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgNonAirCondition;
      ImageView imgNonAirCondition = rootView.findViewById(id);
      if (imgNonAirCondition == null) {
        break missingId;
      }

      id = R.id.imgPremimumCityHall;
      ImageView imgPremimumCityHall = rootView.findViewById(id);
      if (imgPremimumCityHall == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      // The assignment casts the found view to RatingBar, so a view with this id of another type
      // throws ClassCastException instead of breaking out.
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAirCondition;
      TextView tvAirCondition = rootView.findViewById(id);
      if (tvAirCondition == null) {
        break missingId;
      }

      id = R.id.tvGuest;
      TextView tvGuest = rootView.findViewById(id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tvGuestMember;
      TextView tvGuestMember = rootView.findViewById(id);
      if (tvGuestMember == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNonAirCondition;
      TextView tvNonAirCondition = rootView.findViewById(id);
      if (tvNonAirCondition == null) {
        break missingId;
      }

      id = R.id.txtHallDesc;
      TextView txtHallDesc = rootView.findViewById(id);
      if (txtHallDesc == null) {
        break missingId;
      }

      id = R.id.txtHallName;
      TextView txtHallName = rootView.findViewById(id);
      if (txtHallName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = rootView.findViewById(id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtVegNonVeg;
      TextView txtVegNonVeg = rootView.findViewById(id);
      if (txtVegNonVeg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; this second cast of the root
      // cannot fail, since the same cast already passed above.
      return new PremimumHallsListLayoutBinding((CardView) rootView, animateCard, imgAirCondition,
          imgFav, imgGuest, imgLocation, imgNonAirCondition, imgPremimumCityHall, imgShare,
          ratingBar, tvAddress, tvAirCondition, tvGuest, tvGuestMember, tvLocation,
          tvNonAirCondition, txtHallDesc, txtHallName, txtPrice, txtRating, txtVegNonVeg);
    }
    // Turns the int id into its full resource name, such as "com.zensaren:id/imgFav", so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any caller of either inflate overload can get this exception too, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
