/*
 * Wraps the service_list_cell layout, whose root is a CardView, and exposes its image, rating and
 * text views as final fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up every child by id in a fixed order, then calls the private constructor with all of
 * them at once. A binding exists only when every view was found; otherwise bind throws, and no
 * partial object is built.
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

public final class ServiceListCellBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the CardView type so callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView; bind takes it from the root rather than by an id lookup.
   */
  @NonNull
  public final CardView animateCard;

  @NonNull
  public final ImageView imgAirCondition;

  @NonNull
  public final ImageView imgDistance;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgLocation;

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
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtHallDesc;

  @NonNull
  public final TextView txtHallName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRating;

  /**
   * Receives views that bind has already checked for null; being private, it ensures every
   * instance comes through bind and carries no null fields.
   */
  private ServiceListCellBinding(@NonNull CardView rootView, @NonNull CardView animateCard,
      @NonNull ImageView imgAirCondition, @NonNull ImageView imgDistance,
      @NonNull ImageView imgFav, @NonNull ImageView imgLocation,
      @NonNull ImageView imgPremimumCityHall, @NonNull ImageView imgShare,
      @NonNull RatingBar ratingBar, @NonNull TextView tvAddress, @NonNull TextView tvAirCondition,
      @NonNull TextView tvDistance, @NonNull TextView tvLocation, @NonNull TextView txtDistance,
      @NonNull TextView txtHallDesc, @NonNull TextView txtHallName, @NonNull TextView txtPrice,
      @NonNull TextView txtRating) {
    this.rootView = rootView;
    this.animateCard = animateCard;
    this.imgAirCondition = imgAirCondition;
    this.imgDistance = imgDistance;
    this.imgFav = imgFav;
    this.imgLocation = imgLocation;
    this.imgPremimumCityHall = imgPremimumCityHall;
    this.imgShare = imgShare;
    this.ratingBar = ratingBar;
    this.tvAddress = tvAddress;
    this.tvAirCondition = tvAirCondition;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.txtDistance = txtDistance;
    this.txtHallDesc = txtHallDesc;
    this.txtHallName = txtHallName;
    this.txtPrice = txtPrice;
    this.txtRating = txtRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent while attaching stays under
    // the flag below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.service_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListCellBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CardView fails with ClassCastException
      // before any child id is checked.
      CardView animateCard = (CardView) rootView;

      // Lookups run in this order, and the order decides which id the error names. If both imgFav
      // and txtPrice were absent, the checks stop at imgFav and report it, never reaching
      // txtPrice.
      id = R.id.imgAirCondition;
      ImageView imgAirCondition = rootView.findViewById(id);
      if (imgAirCondition == null) {
        break missingId;
      }

      id = R.id.imgDistance;
      ImageView imgDistance = rootView.findViewById(id);
      if (imgDistance == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = rootView.findViewById(id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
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

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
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

      // The root is cast again for the rootView argument; both casts yield the same object as
      // animateCard.
      return new ServiceListCellBinding((CardView) rootView, animateCard, imgAirCondition,
          imgDistance, imgFav, imgLocation, imgPremimumCityHall, imgShare, ratingBar, tvAddress,
          tvAirCondition, tvDistance, tvLocation, txtDistance, txtHallDesc, txtHallName, txtPrice,
          txtRating);
    }
    // Reached only through a break, so id still holds the last id tried, which is the missing one;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
