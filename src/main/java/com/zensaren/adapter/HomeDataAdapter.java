/*
 * Binds home-screen items of several kinds (halls, services, categories and blog posts) into
 * RecyclerView rows, and opens the matching screen when a row is tapped. The isHomeView flag,
 * fixed at construction, picks one layout for every row, and isCatBlog hides the location and
 * distance views. Each bind loads the image through Glide and fills the name, city, price,
 * verified badge and distance, treating missing text values as absent. addMoreItems appends to the
 * same list the constructor received and notifies only the new range.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.R;
import com.zensaren.activity.HallDetailActivity;
import com.zensaren.activity.PromotionsActivity;
import com.zensaren.activity.ServiceDetailsActivity;
import com.zensaren.activity.ServiceListActivity;
import com.zensaren.modal.home.DataInHomeData;
import com.zensaren.utils.Utils;

import java.util.ArrayList;

public class HomeDataAdapter extends RecyclerView.Adapter<HomeDataAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<DataInHomeData> dataInHomeDataArrayList;

    private final boolean isHomeView;
    private final boolean isCatBlog;


    public HomeDataAdapter(boolean isHomeView ,Context context, ArrayList<DataInHomeData> dataInHomeDataArrayList, boolean isCatBlog) {
        this.dataInHomeDataArrayList = dataInHomeDataArrayList;
        this.context = context;
        this.isHomeView = isHomeView;
        this.isCatBlog=isCatBlog;
    }

    @Override
    public HomeDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = null;
        // Type 0 inflates the top-banquet row and any other type inflates the see-more row.
        // getItemViewType returns one value for all positions, so every row in one adapter uses
        // the same layout.
        if(viewType == 0){
            listItem = layoutInflater.inflate(R.layout.row_top_banquet, parent, false);
        }else{
            listItem = layoutInflater.inflate(R.layout.row_see_more, parent, false);

        }

        return new ViewHolder(listItem);
    }

    @Override
    public int getItemViewType(int position) {
        return isHomeView?0:1;
    }

    @Override
    public void onBindViewHolder(final HomeDataAdapter.ViewHolder viewHolder, final int i) {

        final DataInHomeData dataInHomeData = dataInHomeDataArrayList.get(i);

        // A null entry skips the whole bind, so a recycled holder keeps the content and the click
        // handler of the item it showed before.
        if (dataInHomeData != null) {

            //apply CircularProgressDrawable
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(circularProgressDrawable).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    priority(Priority.HIGH);
            Glide.with(context).load(dataInHomeData.getImage()).apply(requestOptions).into(viewHolder.imageView);

            viewHolder.title.setText(dataInHomeData.getName());

            // A city or price counts as missing when it is null, empty or the literal text "null"
            // in any case. A missing city shows a dash, while a missing price hides its view.
            if (dataInHomeData.getCity() != null && !dataInHomeData.getCity().isEmpty() && !dataInHomeData.getCity().equalsIgnoreCase("null")) {
                viewHolder.tvLocation.setText(dataInHomeData.getCity());
            } else {
                viewHolder.tvLocation.setText("-");
            }
            if (dataInHomeData.getPrice() != null && !dataInHomeData.getPrice().isEmpty() && !dataInHomeData.getPrice().equalsIgnoreCase("null")) {
                viewHolder.tvPrice.setText("₹" + dataInHomeData.getPrice());
                viewHolder.tvPrice.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvPrice.setVisibility(View.GONE);
            }

            // This flag only ever hides these three views; nothing in the bind makes them visible
            // again.
            if (isCatBlog){
                viewHolder.txtDistance.setVisibility(View.GONE);
                viewHolder.tvDistance.setVisibility(View.GONE);
                viewHolder.tvLocation.setVisibility(View.GONE);
            }

            if (dataInHomeData.getIsVerified()) {
                viewHolder.linearIsVerified.setVisibility(View.VISIBLE);
            } else {
                viewHolder.linearIsVerified.setVisibility(View.GONE);
            }

            // Distance text must parse as a double. It is formatted by Utils.getDecimalFormatOne
            // and suffixed with " KM", while a null distance clears the label.
            if (dataInHomeData.getDistance() != null) {
                viewHolder.txtDistance.setText(Utils.getDecimalFormatOne(Double.parseDouble(dataInHomeData.getDistance())) + " KM");
            } else {
                viewHolder.txtDistance.setText("");
            }

            // The listener routes on the item type, compared ignoring case. Hall and service open
            // their detail screens with the id and name, category opens the service list, and blog
            // opens the promotions screen with the name as calledFrom and the blog link as webUrl.
            // Any other type does nothing. The extra keys differ per target, so each key has to
            // match what that screen reads.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Hall ,Service,Category,Blog
                    if (dataInHomeData.getType().equalsIgnoreCase("hall")) {
                        Intent intent = new Intent(context, HallDetailActivity.class);
                        intent.putExtra("HALL_ID", dataInHomeData.getId());
                        intent.putExtra("HallName", dataInHomeData.getName());
                        context.startActivity(intent);
                    } else if (dataInHomeData.getType().equalsIgnoreCase("service")) {
                        Intent intent = new Intent(context, ServiceDetailsActivity.class);
                        intent.putExtra("SERVICE_ID", dataInHomeData.getId());
                        intent.putExtra("serviceName", dataInHomeData.getName());
                        context.startActivity(intent);

                    } else if (dataInHomeData.getType().equalsIgnoreCase("category")) {
                        Intent intent = new Intent(context, ServiceListActivity.class);
                        intent.putExtra("serviceId", dataInHomeData.getId());
                        intent.putExtra("serviceName", dataInHomeData.getName());
                        // Only the category route adds FLAG_ACTIVITY_NEW_TASK, which lets the
                        // start succeed even when context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    }else if (dataInHomeData.getType().equalsIgnoreCase("blog")) {
                       Intent blgIntent=new Intent(context, PromotionsActivity.class);
                       blgIntent.putExtra("calledFrom",dataInHomeData.getName());
                       blgIntent.putExtra("webUrl",dataInHomeData.getBlogLink());
                      context.startActivity(blgIntent);

                    }
                }
            });

        }

    }


    @Override
    public int getItemCount() {
        return dataInHomeDataArrayList.size();
    }

    /**
     * Appends to the shared list and reports only the new rows. With 10 items and 5 more, the size
     * becomes 15, so the inserted range starts at 15 - 5 = 10 with count 5. An empty batch
     * notifies a range of 0.
     */
    public void addMoreItems(ArrayList<DataInHomeData> moreData) {
        dataInHomeDataArrayList.addAll(moreData);
        notifyItemRangeInserted(dataInHomeDataArrayList.size() - moreData.size(), moreData.size());
    }

    /**
     * Both row layouts need every id looked up here, since the bind uses each view without a null
     * check.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final ImageView imageView;
        private final TextView tvLocation;
        private final TextView tvPrice;
        private final TextView txtDistance;
        private final TextView tvDistance;
        private final LinearLayout linearIsVerified;


        public ViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.tvName);
            this.imageView = itemView.findViewById(R.id.iv_category);
            this.tvLocation = itemView.findViewById(R.id.tvLocation);
            this.tvPrice = itemView.findViewById(R.id.tvPrice);
            this.txtDistance = itemView.findViewById(R.id.txtDistanceKM);
            this.tvDistance = itemView.findViewById(R.id.tvDistance);
            this.linearIsVerified = itemView.findViewById(R.id.linearIsVerified);
        }
    }
}
