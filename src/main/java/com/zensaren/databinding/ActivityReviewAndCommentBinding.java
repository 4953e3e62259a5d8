/*
 * Holds typed references to the review screen's recycler and its included toolbar, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by id once
 * and passes the results to the private constructor. The public fields are final and set only
 * there, so an instance either has every view or is never created.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class ActivityReviewAndCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reviewRecycler;

  @NonNull
  public final CustomToolbarBinding reviewToolbar;

  private ActivityReviewAndCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reviewRecycler, @NonNull CustomToolbarBinding reviewToolbar) {
    this.rootView = rootView;
    this.reviewRecycler = reviewRecycler;
    this.reviewToolbar = reviewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewAndCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewAndCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, and that root is what bind needs. parent still supplies layout params; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_review_and_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewAndCommentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.reviewRecycler;
      RecyclerView reviewRecycler = rootView.findViewById(id);
      if (reviewRecycler == null) {
        break missingId;
      }

      id = R.id.reviewToolbar;
      View reviewToolbar = rootView.findViewById(id);
      if (reviewToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the raw view found by id goes through
      // CustomToolbarBinding.bind, and that binding, not the view, is stored.
      CustomToolbarBinding binding_reviewToolbar = CustomToolbarBinding.bind(reviewToolbar);

      return new ActivityReviewAndCommentBinding((ConstraintLayout) rootView, reviewRecycler,
          binding_reviewToolbar);
    }
    // id still holds the first lookup that returned null. If reviewRecycler is found but
    // reviewToolbar is not, the message names reviewToolbar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
