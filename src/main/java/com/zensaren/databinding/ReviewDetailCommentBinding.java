/*
 * Looks up the five child views of the review_detail_comment layout once and holds them in final
 * fields, so callers read the rating bar, texts and picture without repeated searches. Both
 * inflate overloads create the layout and pass its root to bind. bind checks every required ID and
 * either builds the object or throws. getRoot then gives back that same root for placing on
 * screen.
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

public final class ReviewDetailCommentBinding implements ViewBinding {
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

  @NonNull
  public final CircleImageView userPic;

  private ReviewDetailCommentBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull TextView txtCommentTime, @NonNull TextView txtUserComment,
      @NonNull TextView txtUserName, @NonNull CircleImageView userPic) {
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
  public static ReviewDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root from the
    // parent's type, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.review_detail_comment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDetailCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call, with id
    // still set to the ID just tried.
    missingId: {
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

      return new ReviewDetailCommentBinding((LinearLayout) rootView, ratingBar, txtCommentTime,
          txtUserComment, txtUserName, userPic);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
