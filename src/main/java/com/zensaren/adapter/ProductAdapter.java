/*
 * Lists products with an image, name, quantity and unit, vendor and rating, and a struck-through
 * list price beside the discounted price. Both prices come from the first variant of each product.
 * Tapping a row opens ProductDetails with the product and category ids. The add-to-cart button
 * reports the row position and the first variant to the OnItemAddToCart callback passed in.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.activity.ProductDetails;
import com.zensaren.modal.product.ProductData;
import com.zensaren.modal.product.ProductListRes;
import com.zensaren.modal.product.ProductVariant;
import com.zensaren.utils.Utils;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.VendorHallHolder> {
    private static final String TAG = "ProductAdapter";

    List<ProductListRes.Product> productList;
    Context context;
    OnItemAddToCart onItemClick;

    public ProductAdapter(Context context, List<ProductListRes.Product> productList, OnItemAddToCart onItemClick) {
        this.context = context;
        this.productList = productList;
        this.onItemClick = onItemClick;
    }

    @Override
    public VendorHallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item_list, parent, false);
        return new VendorHallHolder(view);
    }

    @Override
    public void onBindViewHolder(VendorHallHolder holder, int position) {
        ProductData item = productList.get(position).getProductData();
        // Each product must have at least one variant. An empty variant list throws
        // IndexOutOfBoundsException here, outside the try block.
        ProductVariant productVariant = item.getVariant().get(0);

        // Only the first image is loaded, and with no images the load is skipped.
        if(!item.getImages().isEmpty()) {
            Glide.with(context).load(item.getImages().get(0).getImage()).apply(Utils.getRequestOptions(context)).into(holder.imgProd);
        }
        // Any exception while setting the texts is logged, and the texts after the failing one
        // keep whatever the recycled holder last showed.
        try {
            holder.txtProdName.setText(item.getProductName());
            holder.txtProdUnit.setText(item.getQuantity()+" "+item.getUnit());
            // The rupee sign prefixes both prices, e.g. a discount price of 90 and a price of 120
            // show as ₹90 and a struck-through ₹120.
            holder.txtProdDiscPrice.setText("\u20b9" + productVariant.getDisPrice());
            holder.txtProdPrice.setText("\u20b9" + productVariant.getPrice());
            // ORs the strike-through flag into the existing flags so the other paint flags stay
            // set.
            holder.txtProdPrice.setPaintFlags(holder.txtProdPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.txtVendorName.setText("Sold By: " + item.getVendorName());
            holder.tvRating.setText( item.getRating());
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: error " + e.getMessage());
        }
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProductDetails.class);
            // These extra keys must match the ones the receiving activity reads.
            intent.putExtra("productId", item.getId());
            intent.putExtra("categoryId", item.getProductCategory());
            context.startActivity(intent);
        });

        holder.tvAddToCart.setOnClickListener(v -> {
            // Passes the position captured at bind time and reads the first variant again from the
            // list at tap time.
            onItemClick.onItemAddToCart(position, productList.get(position).getProductData().getVariant().get(0));
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class VendorHallHolder extends RecyclerView.ViewHolder {
        TextView txtProdName, txtProdUnit, txtProdDiscPrice, txtProdPrice, txtVendorName, tvRating, tvAddToCart;
        ImageView imgProd;

        public VendorHallHolder(View itemView) {
            super(itemView);

            txtProdName = itemView.findViewById(R.id.tvProductName);
            txtProdUnit = itemView.findViewById(R.id.tvProdUnit);
            txtProdDiscPrice = itemView.findViewById(R.id.tvProduct_discount_Price);
            txtProdPrice = itemView.findViewById(R.id.tvProductPriceCross);
            txtVendorName = itemView.findViewById(R.id.tvVendorName);
            tvAddToCart = itemView.findViewById(R.id.tvAddToCart);
            tvRating = itemView.findViewById(R.id.tvRating);

            imgProd = itemView.findViewById(R.id.imgProduct);
        }
    }

    /**
     * Callback fired by a row's add-to-cart button with that row's bind-time position and its
     * first variant.
     */
    public interface OnItemAddToCart {
        void onItemAddToCart(Integer position, ProductVariant productVariant);
    }
}
