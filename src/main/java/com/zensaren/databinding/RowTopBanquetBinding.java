/*
 * Holds the eleven views of the row_top_banquet layout, whose root is a ConstraintLayout: a card,
 * two images, two linear containers and six text views. bind looks each one up by ID and throws on
 * the first that is absent, so a returned object always has every field set. inflate creates the
 * layout, attaches it to a parent when asked, and hands the root to bind; getRoot returns that
 * root.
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

public final class RowTopBanquetBinding implements ViewBinding {
  /**
   * Private and set once; getRoot exposes it as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCat;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final LinearLayout linearIsVerified;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView txtDistanceKM;

  /**
   * The eleven view arguments follow the order of the lookups in bind.
   */
  private RowTopBanquetBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCat,
      @NonNull ImageView ivCategory, @NonNull ImageView ivRating,
      @NonNull LinearLayout linearIsVerified, @NonNull LinearLayout llRating,
      @NonNull TextView tvDistance, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRating, @NonNull TextView txtDistanceKM) {
    this.rootView = rootView;
    this.cvCat = cvCat;
    this.ivCategory = ivCategory;
    this.ivRating = ivRating;
    this.linearIsVerified = linearIsVerified;
    this.llRating = llRating;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRating = tvRating;
    this.txtDistanceKM = txtDistanceKM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root without parent layout params; the caller is responsible for adding
   * getRoot to a container.
   */
  @NonNull
  public static RowTopBanquetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopBanquetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row_top_banquet resource is fixed here, so this class binds only that layout.
    View root = inflater.inflate(R.layout.row_top_banquet, parent, false);
    if (attachToParent) {
      // The parent must be non-null here; a null parent with true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopBanquetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The id variable is overwritten before each lookup, so at the break it still names the view
    // that was not found.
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

      // ivRating and llRating are separate IDs from tvRating further down; each needs its own view
      // in the layout.
      id = R.id.ivRating;
      ImageView ivRating = rootView.findViewById(id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.linearIsVerified;
      LinearLayout linearIsVerified = rootView.findViewById(id);
      if (linearIsVerified == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = rootView.findViewById(id);
      if (llRating == null) {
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

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.txtDistanceKM;
      TextView txtDistanceKM = rootView.findViewById(id);
      if (txtDistanceKM == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RowTopBanquetBinding((ConstraintLayout) rootView, cvCat, ivCategory, ivRating,
          linearIsVerified, llRating, tvDistance, tvLocation, tvName, tvPrice, tvRating,
          txtDistanceKM);
    }
    // For example, a layout lacking llRating breaks after four successful lookups and the message
    // names llRating's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
