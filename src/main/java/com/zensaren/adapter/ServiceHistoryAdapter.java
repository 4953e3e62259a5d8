/*
 * Fills one row for each Datum with its name and date, its price after the rs string resource, and
 * its comment. Rows have no click handling.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.modal.servicebookhistory.Datum;

import java.util.List;

public class ServiceHistoryAdapter extends RecyclerView.Adapter<ServiceHistoryAdapter.MyViewHolder> {
    /**
     * Read by reference on each bind and count, so a null list makes getItemCount throw.
     */
    private List<Datum> data;
    private Context context;

    public ServiceHistoryAdapter(Context context, List<Datum> data) {
        this.data = data;
        this.context = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.service_booking_cell, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Concatenating with "" turns the value into text, so a null name shows as "null".
        holder.tvName1.setText("" + data.get(position).getName());
        // The currency label comes from resources and is followed by a space. A price of 250 shows
        // as the rs string, a space, then 250.
        holder.tvPrice1.setText(context.getResources().getString(R.string.rs) + " " + data.get(position).getPrice());
        // The date and comment are shown as received, with no formatting.
        holder.tvOrderDate.setText(data.get(position).getDate());
        holder.tvComments.setText(data.get(position).getComment());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName1, tvPrice1, tvOrderDate, tvComments;

        public MyViewHolder(View view) {
            super(view);
            tvName1 = view.findViewById(R.id.tvName1);
            tvPrice1 = view.findViewById(R.id.tvPrice1);
            tvOrderDate = view.findViewById(R.id.tvOrderDate);
            tvComments = view.findViewById(R.id.tvComments);
        }
    }
}
