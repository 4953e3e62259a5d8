/*
 * Binds a list of hall records into cards of the premium-hall row layout for a RecyclerView,
 * reading each record by position from the list given to the constructor. Each bind loads the hall
 * image through Glide with a spinning placeholder, fills the text, rating, food-type and
 * favourite-icon views, and wires three click targets to the shared OnItemClick with the row
 * position and an action tag. The list is kept by reference, so changes to it appear only after
 * the caller notifies the adapter.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.R;
import com.zensaren.modal.CityHall.CityHall;
import com.zensaren.myInterface.OnItemClick;

import java.util.List;
import java.util.Random;

public class CityHallListAdapter extends RecyclerView.Adapter<CityHallListAdapter.MyHallAdapter> {

    Context context;
    List<CityHall> hallLIst;
    OnItemClick onItemClick;

    public CityHallListAdapter(Context context, List<CityHall> hallLIst, OnItemClick onItemClick) {
        this.context = context;
        this.hallLIst = hallLIst;
        this.onItemClick = onItemClick;
    }


    @NonNull
    @Override
    public MyHallAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.premimum_halls_list_layout, parent, false);
        return new MyHallAdapter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHallAdapter holder, final int position) {
        // A fresh random index from 0 to 5 on each bind picks one of the six error drawables
        // below, so a failed load can show a different fallback each time the row is bound.
        Random rnd = new Random();
        int errorImageIndex = rnd.nextInt(6);

        int errorCardImage[] = {R.drawable.card_border,R.drawable.card_border, R.drawable.error_background2,
                R.drawable.error_background, R.drawable.error_background2, R.drawable.error_background};

        // Any exception from a step below ends the bind at that step. The views after it are not
        // set in this call and keep what the recycled holder last showed.
        try {

            // The placeholder spinner is created and started on each bind, with a 5-pixel stroke
            // and a 30-pixel radius. Glide shows it until the image arrives or the error drawable
            // replaces it.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(circularProgressDrawable).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
            final CityHall data = hallLIst.get(position);
            Glide.with(context).load(data.getImage()).apply(requestOptions.error(errorCardImage[errorImageIndex]))
                    .into(holder.imgPremimumCityHall);

            // Each click handler reports the position captured at this bind, together with a
            // string tag ("hallDetail", "Share" or "Favourite") that tells the listener which
            // target was tapped.
            holder.imgPremimumCityHall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onItemClicked(position, "hallDetail");

                }
            });

            holder.imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onItemClicked(position, "Share");
                }
            });

            holder.imgFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onItemClicked(position, "Favourite");

                }
            });
            holder.txtHallName.setText(data.getName());
            holder.txtHallDesc.setText(data.getDescription());
            holder.tvGuestMember.setText(data.getCapacity());
            holder.txtPrice.setText(context.getResources().getString(R.string.rs) + " " + data.getPrice());
            // The rating text must parse as a float for the bar, so "4.5" sets the bar to 4.5.
            // Non-numeric text throws, and the rating label and every view after it stay unset.
            float ratingStar = Float.parseFloat(data.getRating());
            holder.ratingBar.setRating(ratingStar);
            holder.txtRating.setText(data.getRating());
            // A food type equal to "1", ignoring case, shows Veg; any other value shows Non-Veg.
            if (hallLIst.get(position).getFoodType().equalsIgnoreCase("1")) {
                holder.txtVegNonVeg.setText("Veg");
            } else {
                holder.txtVegNonVeg.setText("Non-Veg");
            }
            // The favourite flag picks the filled or the outline heart, so the icon follows the
            // record each time the row is rebound.
            if (hallLIst.get(position).getFavourite()) {
                holder.imgFav.setImageResource(R.drawable.ic_favorite_white_filled);
            } else {
                holder.imgFav.setImageResource(R.drawable.ic_favorite_border_24dp);
            }
            holder.tvAddress.setText(data.getCity());
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return hallLIst.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so each bind only sets their
     * content.
     */
    public class MyHallAdapter extends RecyclerView.ViewHolder {
        ImageView imgPremimumCityHall, imgShare, imgFav;
        TextView txtHallName, txtHallDesc, tvAddress, tvGuestMember, txtPrice, txtVegNonVeg, txtRating;
        RatingBar ratingBar;

        public MyHallAdapter(View itemView) {
            super(itemView);
            imgPremimumCityHall = itemView.findViewById(R.id.imgPremimumCityHall);
            imgShare = itemView.findViewById(R.id.imgShare);
            imgFav = itemView.findViewById(R.id.imgFav);
            txtHallName = itemView.findViewById(R.id.txtHallName);
            txtHallDesc = itemView.findViewById(R.id.txtHallDesc);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvGuestMember = itemView.findViewById(R.id.tvGuestMember);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            txtVegNonVeg = itemView.findViewById(R.id.txtVegNonVeg);
            txtRating = itemView.findViewById(R.id.txtRating);
            ratingBar = itemView.findViewById(R.id.ratingBar);
        }
    }
}
