/*
 * Shows hall reviews with the avatar, reviewer name, comment, last-updated time and star rating.
 * The comment and the rating are checked for each row, so an unexpected type or format blanks that
 * field instead of failing the whole list.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.modal.halldetail.HallReview;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ReviewRatingAdapter extends RecyclerView.Adapter<ReviewRatingAdapter.Myholder> {
    Context context;
    /**
     * Held by reference, so the caller must notify the adapter after changing it.
     */
    List<HallReview> reviewList;

    public ReviewRatingAdapter(Context context, List<HallReview> reviewList) {
        this.context = context;
        this.reviewList = reviewList;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.review_detail_comment, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {
        // Loads the photo with Glide's defaults, since no placeholder or error image is set here.
        Glide.with(context).load(reviewList.get(position).getPhotoUrl()).into(holder.userPic);

        // The comment is loosely typed. Only a String value is shown, so anything else, including
        // null, clears the text.
        if (reviewList.get(position).getComment() instanceof String) {
            try{
                // After the instanceof check the cast cannot fail, so the try block only guards
                // setText.
                String comment = (String) reviewList.get(position).getComment();
                holder.txtUserComment.setText(comment);
            }catch (Exception e){
                Log.e("tagerror",e.getLocalizedMessage());
            }

        } else {
            holder.txtUserComment.setText("");
        }
        // A null name part appears as the text "null", so a missing last name leaves the line
        // ending in " null".
        holder.tvName.setText(reviewList.get(position).getFirstName() + " " + reviewList.get(position).getLastName());
        // The updated-at value is shown as received, with no date formatting.
        holder.txtCommentTime.setText(reviewList.get(position).getUpdatedAt());
        try{
            // A rating that cannot be converted to a float is logged, and the bar is emptied.
            holder.ratingBar.setRating(Float.valueOf(reviewList.get(position).getRating()));
        }catch (Exception e){
            Log.e("tagerror",e.getLocalizedMessage());
            holder.ratingBar.setRating(0);
        }

    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        CircleImageView userPic;
        RatingBar ratingBar;
        TextView txtUserComment, txtCommentTime, tvName;

        public Myholder(View itemView) {
            super(itemView);
            userPic = itemView.findViewById(R.id.userPic);
            tvName = itemView.findViewById(R.id.txtUserName);
            txtUserComment = itemView.findViewById(R.id.txtUserComment);
            txtCommentTime = itemView.findViewById(R.id.txtCommentTime);
            ratingBar = itemView.findViewById(R.id.ratingBar);
        }

    }
}
