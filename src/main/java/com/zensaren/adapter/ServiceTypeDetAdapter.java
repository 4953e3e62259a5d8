/*
 * Renders a paged list of halls as cards with image, name, price, rating, description, city and
 * distance, and opens ServiceDetailsActivity for the tapped card. The list passed in is kept, and
 * addMoreItem grows it in place by appending a page and notifying only the new range, so rows
 * already shown stay put. Rating and distance arrive as strings and are parsed again on every
 * bind.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.R;
import com.zensaren.activity.ServiceDetailsActivity;
import com.zensaren.modal.hallSearchListModel.HallList;
import com.zensaren.utils.Utils;

import java.util.List;

public class ServiceTypeDetAdapter extends RecyclerView.Adapter<ServiceTypeDetAdapter.MyHallAdapter> {

    Context context;
    List<HallList> hallList;


    public ServiceTypeDetAdapter(Context context, List<HallList> hallList) {
        this.context = context;
        this.hallList = hallList;
    }


    @Override
    public ServiceTypeDetAdapter.MyHallAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.service_list_cell, parent, false);
        return new ServiceTypeDetAdapter.MyHallAdapter(v);
    }

    @Override
    public void onBindViewHolder(ServiceTypeDetAdapter.MyHallAdapter holder, int position) {
        final HallList hall = hallList.get(position);
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        holder.txtServiceName.setText(hall.getName());

        // The rs string resource is joined directly to the price, so any space between them has to
        // be part of the resource.
        String price = context.getResources().getString(R.string.rs) + hall.getPrice();
        holder.txtPrice.setText(price);
        // The rating string drives both the bar (parsed to float) and the text label (shown as
        // received); it must hold a number, since Float.parseFloat throws on anything else,
        // including null.
        holder.ratingBar.setRating(Float.parseFloat(hall.getRating()));
        holder.txtRating.setText(hall.getRating());
        holder.txtHallDesc.setText(hall.getDescription());
        holder.tvAddress.setText(hall.getCity());
        // Distance follows the same rule: it is parsed with Double.parseDouble, formatted by
        // Utils.getDecimalFormatOne, and then given the KM suffix.
        holder.txtDistance.setText(Utils.getDecimalFormatOne(Double.parseDouble(hall.getDistance())) + " KM");
        // Besides the hall id and name, the adapter position at bind time is sent under the key
        // pos.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ServiceDetailsActivity.class);
                intent.putExtra("SERVICE_ID",hall.getId());
                intent.putExtra("pos",position);
                intent.putExtra("serviceName",hall.getName());
                context.startActivity(intent);
            }
        });
        Glide.with(context)
                .load(hall.getImg())
                .apply(requestOptions)
                .into(holder.imgPremimumCityHall);



    }

    @Override
    public int getItemCount() {
        return hallList.size();
    }

    /**
     * txtServiceName is bound to the txtHallName id in service_list_cell; the other fields match
     * their view ids.
     */
    static class MyHallAdapter extends RecyclerView.ViewHolder {
        ImageView imgPremimumCityHall;
        TextView txtServiceName, tvAddress, txtHallDesc, txtPrice, txtRating,txtDistance;
        RatingBar ratingBar;


        public MyHallAdapter(View itemView) {
            super(itemView);
            imgPremimumCityHall = itemView.findViewById(R.id.imgPremimumCityHall);
            txtServiceName = itemView.findViewById(R.id.txtHallName);
            txtHallDesc = itemView.findViewById(R.id.txtHallDesc);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            txtRating = itemView.findViewById(R.id.txtRating);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            txtDistance = itemView.findViewById(R.id.txtDistance);

        }
    }

    /**
     * Appends a page to the backing list and notifies just the inserted range. With 10 rows and 5
     * new ones, the list grows to 15 and the range starts at 15 - 5 = 10 with a count of 5.
     * Notifying a range rather than the whole data set lets RecyclerView keep the rows already on
     * screen.
     */
    public void addMoreItem(List<HallList> hall)
    {
        hallList.addAll(hall);
        notifyItemRangeInserted(hallList.size()-hall.size(), hall.size());
    }

}
