/*
 * Lists favourite halls with image, city, name and a price in rupees. It routes two kinds of tap
 * to one RecyclerViewClickListener: a tap on the row and a tap on the like icon. Both reach
 * recyclerViewListClicked with a view and a position. The listener tells them apart by the view it
 * receives: the hall image for a row tap and the like icon for the other. The list is kept as
 * given and read by position on each bind.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.modal.favoriteHall.HallFavresultData;

import java.util.ArrayList;
import java.util.List;

public class MyFavoriteAdapter extends RecyclerView.Adapter<MyFavoriteAdapter.MyFavoriteHolder> {
    Context context;
    int images[];
    ArrayList<String> addressName;
    /**
     * The listener passed to this adapter, held per instance so it goes with the adapter.
     */
    private RecyclerViewClickListener itemListener;

    List<HallFavresultData> favHallLists;

    public MyFavoriteAdapter(Context context, List<HallFavresultData> favHallLists, RecyclerViewClickListener itemListener) {
        this.context = context;
        this.itemListener = itemListener;
        this.favHallLists = favHallLists;
    }

    @NonNull
    @Override
    public MyFavoriteHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.my_favorite_layout_cell, viewGroup, false);
        return new MyFavoriteHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyFavoriteHolder holder, int position) {

        // The image URL is trimmed before loading, so whitespace around it in the data does not
        // reach the request.
        Glide.with(context)
                .load(favHallLists.get(position).getImage().trim())
                .into(holder.imgHotals);
        holder.tvAddress.setText(favHallLists.get(position).getCity());
        holder.tvHotalName.setText(favHallLists.get(position).getName());
        // Shows the raw price after a fixed prefix, e.g. a price of 1500 shows Rs. 1500.
        holder.tvPrice.setText("Rs. " + favHallLists.get(position).getPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap passes the row's image view and the position this row was bound with.
                itemListener.recyclerViewListClicked(holder.imgHotals, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return favHallLists.size();
    }

    /**
     * The holder implements OnClickListener only for the like icon; row taps are wired in
     * onBindViewHolder.
     */
    public class MyFavoriteHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        TextView tvHotalName, tvAddress, tvPrice;
        ImageView imgHotals, imglike;
        LinearLayout linearLayout;

        public MyFavoriteHolder(@NonNull View itemView) {
            super(itemView);
            tvHotalName = itemView.findViewById(R.id.tvHotalName);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            imgHotals = itemView.findViewById(R.id.imgHotals);
            imglike = itemView.findViewById(R.id.imgLike);

            // Clicks on the like icon are reported through this holder
            imglike.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Uses the holder's position at tap time, while the row listener uses the position
            // captured when the row was bound.
            itemListener.recyclerViewListClicked(v, this.getPosition());
        }
    }


    /**
     * One callback for both tap kinds; the View argument identifies which element was tapped.
     */
    public interface RecyclerViewClickListener {
        void recyclerViewListClicked(View v, int position);
    }
}
