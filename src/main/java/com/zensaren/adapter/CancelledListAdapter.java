/*
 * Lists cancelled bookings, each with a price after a rupee sign, a fixed "Cancelled" status and a
 * date split three ways. The date part of createdAt gives the year and day number as text, and
 * parseDate reformats it into a weekday line. parseDate returns null when the text does not match
 * the input pattern.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.modal.bookingdata.BookingResultData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class CancelledListAdapter extends RecyclerView.Adapter<CancelledListAdapter.MyCompletedListHolder> {

    Context context;
    List<BookingResultData> bookingResultData;

    public CancelledListAdapter(Context context,List<BookingResultData> bookingResultData){

        this.context = context;
        this.bookingResultData = bookingResultData;

    }

    @Override
    public MyCompletedListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.cancelled_list_cell, parent, false);
        return new MyCompletedListHolder(convertView);
    }

    @Override
    public void onBindViewHolder(MyCompletedListHolder holder, int position) {

        holder.tvPrice.setText("\u20B9"+ bookingResultData.get(position).getPrice());
        holder.tvStatus.setText("Cancelled");

        String createdAt = bookingResultData.get(position).getCreatedAt();
        // Both formats use the device's default locale, so weekday and month names follow it.
        SimpleDateFormat sdf =  new SimpleDateFormat("EEE dd-MMM-yyyy");
        SimpleDateFormat formate =  new SimpleDateFormat("yyyy-MM-dd");

        // createdAt must hold a space after the date; indexOf returns -1 without one, and
        // substring then throws.
        int indexSpace = createdAt.indexOf(' ');
        String dateNeed =  createdAt.substring(0,indexSpace);


        String formattedDate = parseDate(dateNeed, formate , sdf );

        // The date is split on "-" into year, month and day order. Fewer than three parts makes
        // the index reads throw.
        String[] parts = dateNeed.split("-");
        String year = parts[0];
        String month = parts[1];
        String day = parts[2];

        holder.tvYear.setText(year);
        holder.tvDateNumber.setText(day);
        holder.tvDate.setText(formattedDate);


    }

    /**
     * Parses with formate and prints with sdf. On a ParseException it prints the trace and returns
     * null.
     */
    public static String parseDate(String dateToFormat,  SimpleDateFormat formate , SimpleDateFormat  sdf ) {
        String outputDate = null;
        try {
            outputDate = sdf.format(formate.parse(dateToFormat));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }

    @Override
    public int getItemCount() {
        return bookingResultData.size();
    }


    public class MyCompletedListHolder extends RecyclerView.ViewHolder{
        TextView tvStatus, tvDateNumber, tvDate, tvhotalName, tvAddress,tvYear,tvPrice;

        public MyCompletedListHolder(View itemView) {
            super(itemView);

            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvDateNumber = itemView.findViewById(R.id.tvDateNumber);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvYear = itemView.findViewById(R.id.tvYear);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }
}
