/*
 * Binds fragment_rating_review, a CardView root holding one RecyclerView, recyclerReview. inflate
 * builds the tree and passes it to bind. bind makes one lookup and either returns a binding with
 * both views or throws, naming recyclerReview.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

public final class FragmentRatingReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recyclerReview;

  private FragmentRatingReviewBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recyclerReview) {
    this.rootView = rootView;
    this.recyclerReview = recyclerReview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent only for layout parameters; the root joins parent only through
   * addView when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static FragmentRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rating_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingReviewBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.recyclerReview;
      RecyclerView recyclerReview = rootView.findViewById(id);
      if (recyclerReview == null) {
        break missingId;
      }

      // The root is cast to CardView, which throws ClassCastException for any other type.
      return new FragmentRatingReviewBinding((CardView) rootView, recyclerReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
