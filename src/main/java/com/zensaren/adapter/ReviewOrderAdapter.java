/*
 * Lists cart items for order review with the product name, vendor, quantity and thumbnail, a
 * struck-through variant price and a discount price. Each bind builds Glide options with an
 * animated spinner placeholder. It then loads either the variant image or a bundled no-image
 * drawable into the thumbnail.
 */
package com.zensaren.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.R;
import com.zensaren.modal.product.cart.CartItemData;

import java.util.List;

public class ReviewOrderAdapter extends RecyclerView.Adapter<ReviewOrderAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so the caller must notify the adapter after changing it.
     */
    private List<CartItemData> productResultList;
    private RecyclerViewClickListener itemListener;

    /**
     * Callback type that takes a row position. The constructor stores an instance of it in
     * itemListener.
     */
    public interface RecyclerViewClickListener {
        public void recyclerViewListClicked(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProductname;
        private ImageView thumbnail;
        private TextView tvdicsountprice;
        private TextView cart_actual_price;
        private TextView tv_undeliver;
        private TextView tv_deliver;
        /**
         * Package-private, unlike the other holder views, so code in this package can reach the
         * remove button through a holder.
         */
        Button btnRemove;
        private TextView tvSize, tvsoldby;

        public MyViewHolder(View view) {
            super(view);
            tvProductname = view.findViewById(R.id.tv_cart_product_name);
            tv_undeliver = view.findViewById(R.id.tv_undeliver);
            tv_deliver = view.findViewById(R.id.tv_deliver);
            thumbnail = view.findViewById(R.id.cart_imgProduct);
            tvdicsountprice = view.findViewById(R.id.cut_price);
            cart_actual_price = view.findViewById(R.id.tv_actual_price);
            tvSize = view.findViewById(R.id.tv_size);
            tvsoldby = view.findViewById(R.id.tv_sold_by);
            btnRemove = view.findViewById(R.id.cart_remove);
        }
    }


    public ReviewOrderAdapter(Context mContext, List<CartItemData> productResultList, RecyclerViewClickListener itemListener) {
        this.mContext = mContext;
        this.productResultList = productResultList;
        this.itemListener = itemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.review_cart_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Suppresses the lint warning about building display text by concatenation, as in the quantity
     * and price labels below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        CartItemData item = productResultList.get(position);
        holder.tvProductname.setText(item.getProductName());
        holder.tvsoldby.setText(item.getVendorName());
        // A quantity of 2 shows as "Quantity: 2".
        holder.tvSize.setText("Quantity: " + item.getQuantity());

        CircularProgressDrawable pd = new CircularProgressDrawable(mContext);
        pd.setStrokeWidth(5f);
        pd.setCenterRadius(40f);
        // A CircularProgressDrawable animates only after start(); without this call the spinner
        // placeholder would stay still.
        pd.start();
        // These options are rebuilt on each bind: center-crop, full disk caching and high
        // priority. No error image is set.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(pd)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        // getVarientImage must not be null. An empty string shows the placeholder, so a recycled
        // holder does not keep the previous product's image.
        if (!item.getVarientImage().isEmpty()) {
            Glide.with(mContext).load(item.getVarientImage()).apply(options).into(holder.thumbnail);
        } else {
            // Loading through Glide here also replaces any request still pending on this ImageView
            // from an earlier bind.
            Glide.with(mContext).load(R.drawable.no_image_found).apply(options).into(holder.thumbnail);
        }
        holder.tvProductname.setText(productResultList.get(position).getProductName());
        // The variant price is shown struck through and the discount price plain beside it. Both
        // are prefixed with the rupee sign, e.g. 500 becomes ₹500.
        holder.cart_actual_price.setText("\u20b9" + productResultList.get(position).getVarientPrice());
        holder.cart_actual_price.setPaintFlags(holder.tvdicsountprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvdicsountprice.setText("\u20b9" + item.getDiscountPrice());
    }

    @Override
    public int getItemCount() {
        return productResultList.size();
    }
}
