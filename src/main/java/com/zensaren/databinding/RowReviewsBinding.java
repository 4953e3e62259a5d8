/*
 * Gives direct references to the four text views of the row_reviews layout, whose root is a
 * CardView. bind finds the comment, date, rating and user name texts by ID and fails on the first
 * one missing. The inflate methods produce that root and optionally add it to a parent before
 * calling bind.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class RowReviewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; findViewById searches this view and its descendants, so each bound view
   * is the root or lies inside it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvUserName;

  private RowReviewsBinding(@NonNull CardView rootView, @NonNull TextView tvComment,
      @NonNull TextView tvDate, @NonNull TextView tvRating, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvRating = tvRating;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Suited where the caller attaches the root itself; no parent means no parent-derived layout
   * params.
   */
  @NonNull
  public static RowReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReviewsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If the root holds no view with one of these IDs, findViewById returns null and control jumps
    // straight to the exception.
    missingId: {
      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new RowReviewsBinding((CardView) rootView, tvComment, tvDate, tvRating, tvUserName);
    }
    // Example: a row without tvRating passes the first two checks, breaks at the third, and the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
