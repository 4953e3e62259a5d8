/*
 * Lists past orders, one row each with order id, grand total, item count, creation time, status
 * label and a thumbnail, and opens OrderDetailsActivity for the tapped order. Each row binds from
 * one OrderData. Totals and counts appear as the model gives them, and the creation time is
 * reformatted from its stored text. The image comes from the first line item, and the status code
 * is mapped to a label and a tint. The order id travels to the detail screen as the "orderId"
 * extra.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.zensaren.activity.OrderDetailsActivity;
import com.zensaren.modal.order.OrderData;
import com.zensaren.modal.order.OrderItemList;
import com.zensaren.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyOrderHolder> {

    private Context context;
    private List<OrderData> historyResults;

    public OrderListAdapter(Context context, List<OrderData> historyResults) {
        this.context = context;
        this.historyResults = historyResults;
    }

    @NonNull
    @Override
    public MyOrderHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.order_layout_cell, viewGroup, false);
        return new MyOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderHolder holder, int position) {

        // Final so the click listener below can capture it; the row opens the order it was bound
        // with.
        final OrderData order = historyResults.get(position);

        holder.tvOrderNumber.setText("OrderID: " + order.getOrderid());
        holder.tvOrderAmount.setText("₹" + order.getGrand_total());
        // The item count comes from the order details' cart_items value, not from the size of its
        // item list.
        holder.tvQuantity.setText("Items: " + order.getOrder_details().getCart_items());

        String OrderCreatedDate = order.getCreated();
        // Both formatters are built on each bind with the device locale. The stored text must
        // match yyyy-MM-dd HH:mm:ss. It is re-emitted as an abbreviated month name, the day
        // without a leading zero, the year and the same 24-hour time.
        SimpleDateFormat sdfs = new SimpleDateFormat("MMM d, yyyy HH:mm:ss", Locale.getDefault());
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // If parsing fails or the created value is null, the exception is printed and the time
        // text keeps whatever it showed before.
        try {
            String formattedDate = sdfs.format(originalFormat.parse(OrderCreatedDate));
            holder.tvOrderTime.setText(formattedDate + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<OrderItemList> orderDetails = order.getOrder_details().getList();
        // Only the first item's image stands for the whole order. The placeholder shows when the
        // list is empty or that image string is empty, so a recycled row drops the last image.
        Glide.with(context).load(R.drawable.no_image_found).into(holder.imgOrder);
        if (!orderDetails.isEmpty()) {
            if (!orderDetails.get(0).getImage().isEmpty()) {
                Glide.with(context).load(orderDetails.get(0).getImage())
                        .apply(Utils.getRequestOptions(context))
                        .thumbnail(0.5f)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.imgOrder);
            }
        }

        // Status codes are compared as strings. 0 shows Ordered and 1 shows Order Accepted, both
        // in the primary colour, and 2 shows Cancelled in grey. Any other code leaves the label
        // and tint as they were. So does a null status, whose exception the empty catch swallows.
        try {
            if (order.getStatus().equalsIgnoreCase("0")) {
                holder.btnOrderPending.setText("Ordered");
                holder.btnOrderPending.setBackgroundTintList(context.
                        getResources().
                        getColorStateList(R.color.colorPrimary));
            } else if (order.getStatus().equalsIgnoreCase("1")) {
                holder.btnOrderPending.setText("Order Accepted");
                holder.btnOrderPending.setBackgroundTintList(context.
                        getResources().
                        getColorStateList(R.color.colorPrimary));
            } else if (order.getStatus().equalsIgnoreCase("2")) {
                holder.btnOrderPending.setText("Cancelled");
                holder.btnOrderPending.setBackgroundTintList(context.
                        getResources().
                        getColorStateList(R.color.quantum_grey600));
            }
        } catch (Exception e) {

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's context starts the activity directly, so it must be an Activity
                // context; otherwise the start needs FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("orderId", order.getOrderid()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return historyResults.size();
    }

    public class MyOrderHolder extends RecyclerView.ViewHolder {
        TextView tvOrderNumber, tvOrderAmount, tvOrderTime, btnOrderPending, tvQuantity;
        ImageView imgOrder;

        public MyOrderHolder(@NonNull View itemView) {
            super(itemView);
            imgOrder = itemView.findViewById(R.id.imgOrder);
            tvOrderNumber = itemView.findViewById(R.id.tvOrderNumber);
            tvOrderAmount = itemView.findViewById(R.id.tvOrderAmount);
            tvOrderTime = itemView.findViewById(R.id.tvOrderTime);
            btnOrderPending = itemView.findViewById(R.id.txtOrderPending);
            tvQuantity = itemView.findViewById(R.id.tvQuantity);
        }
    }
}
