/*
 * Shows product reviews as rows with the reviewer name, comment, formatted creation date and
 * rating. Binding sits in a try block, so a malformed review logs an error instead of crashing the
 * list.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.modal.product.ProdReview;
import com.zensaren.utils.Utils;

import java.util.List;

public class ProductReviewRatingAdapter extends RecyclerView.Adapter<ProductReviewRatingAdapter.Myholder> {
    Context context;
    List<ProdReview> reviewList;

    public ProductReviewRatingAdapter(Context context, List<ProdReview> reviewList) {
        this.context = context;
        this.reviewList = reviewList;
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reviews, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        ProdReview item = reviewList.get(position);
        try {
            holder.tvComment.setText(item.getComment());
            holder.tvDate.setText(Utils.getFormattedDate(item.getCreatedAt()));
            // Appends ".0" to the rating as given, so a rating of 4 reads "4.0".
            holder.tvRating.setText(item.getRating() + ".0");
            holder.tvName.setText(item.getUserName());
        } catch (Exception e) {
            // The setters after the one that threw are skipped for this row.
            Log.e("tagerror", e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The list is read by reference, so the caller must notify the adapter after changing it.
        return reviewList.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        TextView tvName, tvRating, tvComment, tvDate;

        public Myholder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvUserName);
            tvRating = itemView.findViewById(R.id.tvRating);
            tvComment = itemView.findViewById(R.id.tvComment);
            tvDate = itemView.findViewById(R.id.tvDate);
        }

    }
}
