/*
 * Shows the line items of one order: product name, vendor, quantity, a discounted price, the
 * original price struck through, and a product image. Prices get the rupee sign and are printed as
 * the model returns them. The image request uses the shared options from Utils.getRequestOptions
 * with a cross-fade.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.zensaren.modal.order.OrderItemList;
import com.zensaren.utils.Utils;

import java.util.List;

public class OrderHistoryDetailListAdapter extends RecyclerView.Adapter<OrderHistoryDetailListAdapter.Myholder> {

    private Context context;
    private List<OrderItemList> orderProductDetails;

    public OrderHistoryDetailListAdapter(List<OrderItemList> orderProductDetails, Context context) {
        this.context = context;
        this.orderProductDetails = orderProductDetails;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.history_details_list_item, viewGroup, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int position) {
        OrderItemList data = orderProductDetails.get(position);
        myholder.tvProductName.setText(data.getProductName());
        // The final price is the discount price; e.g. a discount price of 450 with a price of 500
        // shows ₹450 and a struck-through ₹500.
        myholder.tvProductFinalPrice.setText("₹" + data.getDiscountPrice());
        myholder.tvProductinitialPrice.setText("₹" + data.getPrice());
        // ORs the strike-through flag into the existing paint flags so other flags such as
        // anti-aliasing stay set. A recycled row keeps the flag, which matches every row striking
        // this field.
        myholder.tvProductinitialPrice.setPaintFlags(myholder.tvProductinitialPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Quantity shows with a label, e.g. Quantity: 2.
        myholder.tvProductQuantity.setText("Quantity: " + data.getQuantity());
        myholder.tvProductSeler.setText(data.getVendorName());
        // An empty image string becomes null, which Glide treats as an absent model. It then shows
        // the options' fallback, error or placeholder drawable instead of trying to fetch an empty
        // path.
        Glide.with(context)
                .load(((data.getImage().isEmpty()) ? null : data.getImage()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(Utils.getRequestOptions(context)).into(myholder.imgProduct);

    }

    @Override
    public int getItemCount() {
        return orderProductDetails.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        TextView tvProductName, tvProductSeler, tvProductQuantity,
                tvProductinitialPrice, tvProductFinalPrice;
        ImageView imgProduct;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            imgProduct = itemView.findViewById(R.id.imgProduct);
            tvProductSeler = itemView.findViewById(R.id.tvProductSeler);
            tvProductQuantity = itemView.findViewById(R.id.tvProductQuantity);
            tvProductinitialPrice = itemView.findViewById(R.id.tvProductinitialPrice);
            tvProductFinalPrice = itemView.findViewById(R.id.tvProductFinalPrice);

        }
    }
}
