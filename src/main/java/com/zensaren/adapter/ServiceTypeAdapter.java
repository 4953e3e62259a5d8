/*
 * Shows service types as rows of image and name in a RecyclerView and opens ServiceListActivity
 * for the tapped one. The list given to the constructor is read by position in both getItemCount
 * and onBindViewHolder, so whoever changes that list must also send the matching notify call. Each
 * bind builds its own spinner placeholder and Glide options, then loads the type's image into the
 * row.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.R;
import com.zensaren.activity.ServiceListActivity;
import com.zensaren.modal.serviceTypes.Datum;

import java.util.List;

public class ServiceTypeAdapter extends  RecyclerView.Adapter<ServiceTypeAdapter.MyMajorCityHall>{

    Context context;
    List<Datum> data;

    public ServiceTypeAdapter(Context context, List<Datum> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyMajorCityHall onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.major_cities_hall_list_layout,parent,false);
        return  new ServiceTypeAdapter.MyMajorCityHall(v);

    }

    @Override
    public void onBindViewHolder(MyMajorCityHall holder, int position) {
      final Datum datum = data.get(position);

        // A new spinner is made and started on each bind so the placeholder animates while Glide
        // fetches; stroke width 5 and radius 30 are in pixels.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        // DiskCacheStrategy.ALL keeps both the fetched source and the cropped result on disk, so
        // rebinding a recycled row can reuse the disk copy instead of downloading again.
        RequestOptions requestOptions=new RequestOptions()
                .centerCrop()
                .placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        holder.tvMajorCityHallname.setText(datum.getName());
        Glide.with(context)
                .load(datum.getImage())
                .apply(requestOptions)
                .into( holder.imgMajorCityHalls);
        // The listener captures the bound datum, not the position, and is replaced on every bind,
        // so a recycled row always opens the service it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ServiceListActivity.class);
                intent.putExtra("serviceId",datum.getId());
                intent.putExtra("serviceName",datum.getName());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the image and name views once per inflated row, so binds don't repeat findViewById.
     */
    public class MyMajorCityHall extends RecyclerView.ViewHolder{
        ImageView imgMajorCityHalls;
        TextView tvMajorCityHallname;

        public MyMajorCityHall(View itemView) {
            super(itemView);

            imgMajorCityHalls=itemView.findViewById(R.id.imgMajorCityHalls);
            tvMajorCityHallname=itemView.findViewById(R.id.tvMajorCityHallname);

        }
    }


}
