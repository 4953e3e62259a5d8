/*
 * Collects the eight views of the row_see_more layout under a ConstraintLayout root: a card, a
 * category image, a verification container and five text views. bind resolves each ID in turn and
 * stops at the first absent one. The inflate overloads only create the layout, optionally attach
 * it, and call bind. Instances do not change once built, since every field is final and set in the
 * private constructor.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class RowSeeMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCat;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout linearIsVerified;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView txtDistanceKM;

  /**
   * Argument order matches the order of the lookups in bind, which passes each found view straight
   * through.
   */
  private RowSeeMoreBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCat,
      @NonNull ImageView ivCategory, @NonNull LinearLayout linearIsVerified,
      @NonNull TextView tvDistance, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView txtDistanceKM) {
    this.rootView = rootView;
    this.cvCat = cvCat;
    this.ivCategory = ivCategory;
    this.linearIsVerified = linearIsVerified;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.txtDistanceKM = txtDistanceKM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root receives layout params suited to
    // that parent.
    View root = inflater.inflate(R.layout.row_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSeeMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // IDs cv_cat and iv_category use underscores while their fields are cvCat and ivCategory, so
    // renaming an ID in the layout means changing the matching lookup here.
    missingId: {
      id = R.id.cv_cat;
      CardView cvCat = rootView.findViewById(id);
      if (cvCat == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.linearIsVerified;
      LinearLayout linearIsVerified = rootView.findViewById(id);
      if (linearIsVerified == null) {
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

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Last lookup; if only txtDistanceKM is missing, seven views were found but none is kept,
      // since the exception replaces the return.
      id = R.id.txtDistanceKM;
      TextView txtDistanceKM = rootView.findViewById(id);
      if (txtDistanceKM == null) {
        break missingId;
      }

      return new RowSeeMoreBinding((ConstraintLayout) rootView, cvCat, ivCategory, linearIsVerified,
          tvDistance, tvLocation, tvName, tvPrice, txtDistanceKM);
    }
    // id holds whichever ID failed, so the message pinpoints a single view even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
