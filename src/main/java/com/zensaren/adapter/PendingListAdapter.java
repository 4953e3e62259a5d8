/*
 * Shows pending bookings as rows of hall name, price and the booking date, split into a year, a
 * day number and a formatted date. Each bind reads createdAt and keeps the text before its first
 * space as the date. It reformats that text through the static parseDate helper and also splits it
 * on '-' for the separate year and day fields. The list given to the constructor is read by
 * position on each bind.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.modal.bookingdata.BookingResultData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PendingListAdapter extends RecyclerView.Adapter<PendingListAdapter.MyCompletedListHolder> {
    Context context;
    ArrayList<String> completedDate;
    ArrayList<String> hotalname;
    List<BookingResultData> bookingResultData;

    public PendingListAdapter(Context context,
                              List<BookingResultData> bookingResultData) {
        this.context = context;
        this.completedDate = completedDate;
        this.hotalname = hotalname;
        this.bookingResultData = bookingResultData;
    }

    @NonNull
    @Override
    public MyCompletedListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pending_list_cell, viewGroup, false);
        return new MyCompletedListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCompletedListHolder holder, int position) {
        // The price is shown after a rupee sign exactly as the model returns it.
        holder.tvPrice.setText("₹" + bookingResultData.get(position).getPrice());
        holder.tvhotalName.setText(bookingResultData.get(position).getName());
        String bookingDate = bookingResultData.get(position).getCreatedAt();
        // Both formatters use the default locale, so weekday and month names follow the device
        // language. The target pattern gives a short weekday, then a two-digit day, short month
        // name and year joined by dashes.
        SimpleDateFormat targetFormat = new SimpleDateFormat("EEE dd-MMM-yyyy");
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        // createdAt must contain a space. With none, indexOf returns -1 and substring throws, so a
        // value with a time part after a space is expected.
        String strBookDate = bookingDate.substring(0, bookingDate.indexOf(' '));
        String shownDate = parseDate(strBookDate, originalFormat, targetFormat);

        // The date part must split on '-' into at least three pieces. Piece 0 is shown as the
        // year, piece 2 as the day number, and the whole part, formatted, as the date.
        String[] parts = strBookDate.split("-");
        String year = parts[0];
        holder.tvYear.setText(year);
        String month = parts[1];
        String day = parts[2];
        holder.tvDateNumber.setText(day);
        holder.tvDate.setText(shownDate);

    }

    /**
     * Parses inputDate with inputFormat and formats the result with outputFormat. On a
     * ParseException it prints the trace and returns null, which setText then shows as empty text.
     */
    public static String parseDate(String inputDate, SimpleDateFormat inputFormat, SimpleDateFormat outputFormat) {
        Date parsedDate;
        String outputDate = null;
        try {
            parsedDate = inputFormat.parse(inputDate);
            outputDate = outputFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }

    @Override
    public int getItemCount() {
        return bookingResultData.size();
    }

    public class MyCompletedListHolder extends RecyclerView.ViewHolder {

        TextView tvStatus, tvDateNumber, tvhotalName, tvDate, tvAddress, tvYear, tvPrice;

        public MyCompletedListHolder(@NonNull View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvDateNumber = itemView.findViewById(R.id.tvDateNumber);
            tvhotalName = itemView.findViewById(R.id.tvhotalName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvYear = itemView.findViewById(R.id.tvYear);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }
}
