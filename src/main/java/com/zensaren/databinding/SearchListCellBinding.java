/*
 * Binds the search_list_cell layout, whose root is a CardView, to final fields for an image and
 * three text views. Unlike the other fields, animateCard is not looked up by ID: bind takes the
 * root itself, so animateCard and getRoot refer to the same view. Both inflate overloads end in
 * bind, which throws on the first missing child.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class SearchListCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, set from the root passed to bind rather than found by ID.
   */
  @NonNull
  public final CardView animateCard;

  @NonNull
  public final ImageView imgPremimumCityHall;

  @NonNull
  public final TextView tvHariesCourtInnerAndHotals;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRooftabPartyPlace;

  private SearchListCellBinding(@NonNull CardView rootView, @NonNull CardView animateCard,
      @NonNull ImageView imgPremimumCityHall, @NonNull TextView tvHariesCourtInnerAndHotals,
      @NonNull TextView tvPrice, @NonNull TextView tvRooftabPartyPlace) {
    this.rootView = rootView;
    this.animateCard = animateCard;
    this.imgPremimumCityHall = imgPremimumCityHall;
    this.tvHariesCourtInnerAndHotals = tvHariesCourtInnerAndHotals;
    this.tvPrice = tvPrice;
    this.tvRooftabPartyPlace = tvRooftabPartyPlace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListCellBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing ID can be reported; it never triggers the break.
      CardView animateCard = (CardView) rootView;

      // Lookups start here; id is first assigned on this line, so every break below has a defined
      // ID to report.
      id = R.id.imgPremimumCityHall;
      ImageView imgPremimumCityHall = rootView.findViewById(id);
      if (imgPremimumCityHall == null) {
        break missingId;
      }

      id = R.id.tvHariesCourtInnerAndHotals;
      TextView tvHariesCourtInnerAndHotals = rootView.findViewById(id);
      if (tvHariesCourtInnerAndHotals == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRooftabPartyPlace;
      TextView tvRooftabPartyPlace = rootView.findViewById(id);
      if (tvRooftabPartyPlace == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both arguments end up as the same
      // CardView.
      return new SearchListCellBinding((CardView) rootView, animateCard, imgPremimumCityHall,
          tvHariesCourtInnerAndHotals, tvPrice, tvRooftabPartyPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
