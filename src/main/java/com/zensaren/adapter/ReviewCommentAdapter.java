/*
 * Shows review comments as rows with the reviewer's photo, capitalized full name, comment,
 * reformatted creation time and star rating. onBindViewHolder builds Glide options for each row,
 * then fills the views through the helpers getFormattedDate and capitalize. A bad date becomes an
 * empty string and a bad rating an empty bar, so one malformed review does not stop the list from
 * drawing.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.R;
import com.zensaren.modal.review.ReviewData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReviewCommentAdapter extends RecyclerView.Adapter<ReviewCommentAdapter.MyBookingHistoryHolder> {
    List<ReviewData> reviewList;
    Context context;

    public ReviewCommentAdapter(Context context, List<ReviewData> reviewList) {
        this.context = context;
        this.reviewList = reviewList;
    }

    @Override
    public MyBookingHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.review_comment_item_list, parent, false);
        return new MyBookingHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(ReviewCommentAdapter.MyBookingHistoryHolder holder, int position) {
        // Any exception below is swallowed, and the fields after the failing step are left unset
        // for this row, except the rating bar, which is emptied.
        try {

            CircularProgressDrawable pd = new CircularProgressDrawable(context);
            pd.setStrokeWidth(5f);
            pd.setCenterRadius(30f);
            // Avatar options: center-crop, full disk caching and high priority. The primary color
            // is shown while the image loads and when it fails.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(pd)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .error(R.color.colorPrimary)
                    .placeholder(R.color.colorPrimary);

            // A null first or last name is concatenated as the text "null", which capitalize then
            // turns into "Null".
            String name = reviewList.get(position).getFirstName() + " " + reviewList.get(position).getLastName();
            holder.txtUserName.setText(capitalize(name));
            holder.txtUserComment.setText(reviewList.get(position).getComment());
            holder.txtCommentTime.setText(getFormattedDate(reviewList.get(position).getCreatedAt()));
            Glide.with(context).load(reviewList.get(position).getPhotoUrl()).apply(options).into(holder.userPic);
            // The rating arrives as a string. A null or non-numeric value throws, is caught below,
            // and the bar is emptied.
            holder.userRating.setRating(Float.parseFloat(reviewList.get(position).getRating()));
        } catch (Exception e) {
            holder.userRating.setRating(0);
        }

    }

    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" string using the default locale and time zone. A
     * ParseException or a null date yields "".
     */
    private String getFormattedDate(String date) {
        String dateResponse = "";
        // Both formatters are created on each call, so no SimpleDateFormat, which is not
        // thread-safe, is shared between calls.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyy hh:mm a");
        try {
            Date fd = inputFormat.parse(date);
            dateResponse = outputFormat.format(fd);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return dateResponse;
    }


    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    public class MyBookingHistoryHolder extends RecyclerView.ViewHolder {
        CircleImageView userPic;
        TextView txtCommentTime, txtUserName, txtUserComment;
        RatingBar userRating;

        public MyBookingHistoryHolder(View itemView) {
            super(itemView);
            userPic = itemView.findViewById(R.id.userPic);
            txtCommentTime = itemView.findViewById(R.id.txtCommentTime);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtUserComment = itemView.findViewById(R.id.txtUserComment);
            userRating = itemView.findViewById(R.id.ratingBar);
            txtUserName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);


        }

    }

    /**
     * Uppercases the first letter of each run of letters and lowercases the rest, leaving every
     * other character as it is. For "hELLO wORLD-x" the runs are "hELLO", "wORLD" and "x", which
     * gives "Hello World-X". The replacement strings hold only letters, so appendReplacement never
     * meets a dollar sign or a backslash.
     */
    private String capitalize(String capString) {
        StringBuffer capBuffer = new StringBuffer();
        // CASE_INSENSITIVE lets [a-z] match uppercase ASCII letters too. Digits, punctuation and
        // letters outside A-Z stay unchanged and end a run.
        Matcher capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString);
        while (capMatcher.find()) {
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }

        // appendTail adds whatever follows the last match, such as trailing spaces or punctuation.
        return capMatcher.appendTail(capBuffer).toString();
    }
}
