/*
 * Shows finished bookings as RecyclerView rows, one per entry in the booking result list, which
 * alone sets the item count. Each bind writes the name, the rupee price and the username. It then
 * splits the date part of the creation timestamp into a year label and a day-number label, and
 * passes it through parseDate for a reformatted full date.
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
import java.util.Locale;

public class CompletedListAdapter extends RecyclerView.Adapter<CompletedListAdapter.MyCompletedListHolder> {

    Context context;
    ArrayList<String> completedDate;
    ArrayList<String> hotalname;
    List<BookingResultData> bookingResultData;

    public CompletedListAdapter(Context context, ArrayList<String> completedDate, ArrayList<String> hotalname, List<BookingResultData> bookingResultData) {
        this.context = context;
        this.completedDate = completedDate;
        this.hotalname = hotalname;
        this.bookingResultData = bookingResultData;
    }

    @NonNull
    @Override
    public MyCompletedListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.completed_layout_cell, parent, false);
        return new MyCompletedListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCompletedListHolder holder, int position) {

        holder.tvhotalName.setText(bookingResultData.get(position).getName());
        holder.tvPrice.setText("₹" + bookingResultData.get(position).getPrice());
        holder.tvAddress.setText(bookingResultData.get(position).getUsername());
        // tvDate is overwritten further down with the formatted date part of createdAt.
        holder.tvDate.setText(bookingResultData.get(position).getCreatedAt());

        // The creation timestamp must contain a space, because the text before the first space is
        // taken as the date. Without a space, indexOf returns -1 and substring throws.
        String inputDate = bookingResultData.get(position).getCreatedAt();
        // Both formats use Locale.US, so weekday and month names come out in English whatever the
        // device locale. A stored yyyy-MM-dd date is rewritten as a short weekday, then the
        // two-digit day, short month and year joined by dashes.
        SimpleDateFormat targetFormat = new SimpleDateFormat("EEE dd-MMM-yyyy", Locale.US);
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String date = inputDate.substring(0, inputDate.indexOf(' '));

        String formattedDate = parseDate(date, originalFormat, targetFormat);


        // Splitting the date on dashes gives year, month and day in that order. The year label
        // shows part 0 and the day label shows part 2 exactly as written, keeping any leading
        // zero.
        String[] parts = date.split("-");
        String year = parts[0];
        holder.tvYear.setText(year);

        String month = parts[1];
        String day = parts[2];
        holder.tvDateNumber.setText(day);
        holder.tvDate.setText(formattedDate);


    }

    private String formatDate(String dateStamp) {
        try {
            Date dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStamp);
            return new SimpleDateFormat("MMM d").format(dateFormat);

        } catch (ParseException e) {
        }
        return "";
    }

    /**
     * Parses dateStr with originalFormat and renders the result with targetFormat. On a parse
     * failure it prints the stack trace and returns null, which setText shows as empty text.
     */
    public static String parseDate(String dateStr, SimpleDateFormat originalFormat, SimpleDateFormat targetFormat) {

        Date date = null;
        String formattedDate = null;
        try {
            date = originalFormat.parse(dateStr);
            formattedDate = targetFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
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
