/*
 * Shows notifications as rows of three texts, title, message and date-time, taken as they are from
 * each NotificationData in the list given at construction. No formatting or click handling happens
 * here. The row count is the list's current size, so the adapter must be notified when the caller
 * changes that list.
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
import com.zensaren.modal.notification.NotificationData;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<NotificationData> data;

    public NotificationAdapter(Context context, ArrayList<NotificationData> data) {
        this.data = data;
        this.context = context;


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Each bind reads the item once and sets all three texts, so a recycled row never keeps
        // text from its previous item.
        NotificationData notificationData = data.get(position);

        holder.txtTitle.setText(notificationData.getTitle());
        holder.txtMessage.setText(notificationData.getMessage());
        // The date-time string is shown unformatted, exactly as the model returns it.
        holder.txtDateTime.setText(notificationData.getDateTime());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private TextView txtMessage;
        private TextView txtDateTime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtMessage = itemView.findViewById(R.id.txtMessage);
            txtDateTime = itemView.findViewById(R.id.txtDateTime);

        }
    }
}
