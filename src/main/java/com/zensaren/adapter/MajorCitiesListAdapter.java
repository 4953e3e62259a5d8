/*
 * Shows a list of cities as rows of a name and an image, and reports row taps to the OnItemClick
 * given at construction. The adapter keeps the caller's list and reads it by position on every
 * bind, so the count and each row follow that list as it stands. The caller has to notify the
 * adapter after it changes that list. Images load through Glide with a one-second cross-fade.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zensaren.R;
import com.zensaren.modal.cityListModel.CityData;
import com.zensaren.myInterface.OnItemClick;

import java.util.List;

public class MajorCitiesListAdapter extends RecyclerView.Adapter<MajorCitiesListAdapter.MyMajorCityHall> {
    Context context;
    List<CityData> cityList;
    OnItemClick onItemClick;

    public MajorCitiesListAdapter(Context context, List<CityData> cityList,OnItemClick onItemClick) {
        this.context = context;
        this.cityList = cityList;
        this.onItemClick = onItemClick;

    }

    @NonNull
    @Override
    public MyMajorCityHall onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params come from it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.major_cities_hall_list_layout, viewGroup, false);
        return new MyMajorCityHall(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMajorCityHall holder, int position) {
        holder.tvMajorCityHallname.setText(cityList.get(position).getCityName());
        Glide.with(context).load(cityList.get(position).getCityImage())
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .into(holder.imgMajorCityHalls);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured when this row was bound, not one looked up at tap
                // time, with an empty string as the second argument.
                onItemClick.onItemClicked(position,"");
            }
        });

    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    public class MyMajorCityHall extends RecyclerView.ViewHolder {
        ImageView imgMajorCityHalls;
        TextView tvMajorCityHallname;

        public MyMajorCityHall(@NonNull View itemView) {
            super(itemView);
            imgMajorCityHalls = itemView.findViewById(R.id.imgMajorCityHalls);
            tvMajorCityHallname = itemView.findViewById(R.id.tvMajorCityHallname);
        }
    }
}
