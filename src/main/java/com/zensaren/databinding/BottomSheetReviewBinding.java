/*
 * Holds seven views of the bottom_sheet_review layout: the CardView root, a TextView, an EditText,
 * a RatingBar, an ImageView, a LinearLayout and a plain View. bind looks up six of them by id,
 * stops at the first missing one and reports its resource name. bottomSheet is not looked up; it
 * is the root itself, the same object getRoot() returns.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class BottomSheetReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addReview;

  /**
   * Same reference as rootView, set by casting the root in bind.
   */
  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final RatingBar hallRating;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout linearComment;

  /**
   * Typed only as View, so callers get just the base View API unless they cast it themselves.
   */
  @NonNull
  public final View view;

  private BottomSheetReviewBinding(@NonNull CardView rootView, @NonNull TextView addReview,
      @NonNull CardView bottomSheet, @NonNull EditText edtComment, @NonNull RatingBar hallRating,
      @NonNull ImageView imgSend, @NonNull LinearLayout linearComment, @NonNull View view) {
    this.rootView = rootView;
    this.addReview = addReview;
    this.bottomSheet = bottomSheet;
    this.edtComment = edtComment;
    this.hallRating = hallRating;
    this.imgSend = imgSend;
    this.linearComment = linearComment;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attach false, and addView below does the
    // attaching. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addReview;
      TextView addReview = rootView.findViewById(id);
      if (addReview == null) {
        break missingId;
      }

      // The root is cast here, after the addReview lookup but before the others. A root that is
      // not a CardView therefore throws ClassCastException even if later ids would also have been
      // missing.
      CardView bottomSheet = (CardView) rootView;

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      // The id is spelled hall_rating while the field is hallRating, and the lookup must use the
      // id as the layout declares it.
      id = R.id.hall_rating;
      RatingBar hallRating = rootView.findViewById(id);
      if (hallRating == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = rootView.findViewById(id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.linearComment;
      LinearLayout linearComment = rootView.findViewById(id);
      if (linearComment == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new BottomSheetReviewBinding((CardView) rootView, addReview, bottomSheet, edtComment,
          hallRating, imgSend, linearComment, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
