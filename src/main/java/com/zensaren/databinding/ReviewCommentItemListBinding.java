/*
 * Inflates or wraps a layout whose LinearLayout root holds a rating bar, three text views and a
 * CircleImageView, keeping each as a final, non-null field. bind looks up the five ids in order.
 * It either returns the binding or throws a NullPointerException with the resource name of the
 * first one missing. Both inflate overloads end in bind.
 */
package com.zensaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReviewCommentItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtCommentTime;

  @NonNull
  public final TextView txtUserComment;

  @NonNull
  public final TextView txtUserName;

  /**
   * Typed as the circle image class from the de.hdodenhof library, so the view with id userPic
   * must be that class or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userPic;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ReviewCommentItemListBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull TextView txtCommentTime,
      @NonNull TextView txtUserComment, @NonNull TextView txtUserName,
      @NonNull CircleImageView userPic) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.txtCommentTime = txtCommentTime;
    this.txtUserComment = txtUserComment;
    this.txtUserName = txtUserName;
    this.userPic = userPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCommentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCommentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the third argument makes inflate return the layout's root; attaching is
    // done below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.review_comment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCommentItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches only this root and its descendants, so an id shared with other
      // layouts does not clash here.
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtCommentTime;
      TextView txtCommentTime = rootView.findViewById(id);
      if (txtCommentTime == null) {
        break missingId;
      }

      id = R.id.txtUserComment;
      TextView txtUserComment = rootView.findViewById(id);
      if (txtUserComment == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userPic;
      CircleImageView userPic = rootView.findViewById(id);
      if (userPic == null) {
        break missingId;
      }

      // The root cast is deferred to this point, after all five lookups.
      return new ReviewCommentItemListBinding((LinearLayout) rootView, ratingBar, txtCommentTime,
          txtUserComment, txtUserName, userPic);
    }
    // Only a break reaches this line, so id is the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
