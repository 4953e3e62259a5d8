/*
 * Lists booking history rows with the creation time, the name and a status label. The label is
 * chosen from the status code: "0" shows pending, "1" completed and "2" cancelled. The list passed
 * in is read by position on each bind.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.modal.bookinghistory.BookingHistoryResult;

import java.util.List;

public class BookingHistoryAdapter extends RecyclerView.Adapter<BookingHistoryAdapter.MyBookingHistoryHolder> {

    Context context;
    List<BookingHistoryResult> bookingStatus;

    public BookingHistoryAdapter(Context context, List<BookingHistoryResult> bookingStatus){
        this.context = context;
        this.bookingStatus = bookingStatus;
    }

    @Override
    public MyBookingHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.booking_history_layout_cell, parent, false);
        return new MyBookingHistoryHolder(convertView);
    }

    @Override
    public void onBindViewHolder(MyBookingHistoryHolder holder, int position) {

        // The creation time is shown exactly as the model holds it.
        holder.tvDate.setText(bookingStatus.get(position).getCreatedAt());
        holder.tvName.setText(bookingStatus.get(position).getName());

        // Codes other than these three set no text here, leaving the label as the layout or an
        // earlier bind left it.
        if (bookingStatus.get(position).getStatus().equals("0")) {
            holder.tvBookingStatus.setText("pending");
        }

        if (bookingStatus.get(position).getStatus().equals("1")) {
            holder.tvBookingStatus.setText("completed");
        }

        if (bookingStatus.get(position).getStatus().equals("2")) {
            holder.tvBookingStatus.setText("cancelled");
        }




    }

    @Override
    public int getItemCount() {
        // The row count follows the given list's size, so changes to that list need a notify call
        // to show.
        return bookingStatus.size();
    }


    public class MyBookingHistoryHolder extends RecyclerView.ViewHolder{

        TextView tvDate, tvName, tvBookingStatus;


        public MyBookingHistoryHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvName = itemView.findViewById(R.id.tvName);
            tvBookingStatus = itemView.findViewById(R.id.tvBookingStatus);

        }
    }

}
