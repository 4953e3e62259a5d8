/*
 * Lists related products as cards with image, name, quantity and unit, a discounted price and a
 * struck-through regular price, the seller and the rating. Each row reads its details from the
 * product's ProductData, and both prices come from the first variant only. Tapping the card opens
 * ProductDetails with the product and category ids, while the add-to-cart label hands the row
 * position to the OnItemClick callback.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.activity.ProductDetails;
import com.zensaren.modal.product.ProductData;
import com.zensaren.modal.product.ProductListRes;
import com.zensaren.myInterface.OnItemClick;
import com.zensaren.utils.Utils;

import java.util.List;

public class SimilarProductAdapter extends RecyclerView.Adapter<SimilarProductAdapter.VendorHallHolder> {

    Context context;
    List<ProductListRes.Product> productList;
    OnItemClick onItemClick;

    public SimilarProductAdapter(Context context, List<ProductListRes.Product> productList, OnItemClick onItemClick) {
        this.context = context;
        this.productList = productList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public SimilarProductAdapter.VendorHallHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.similar_product_item_list, parent, false);
        return new SimilarProductAdapter.VendorHallHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SimilarProductAdapter.VendorHallHolder holder, int position) {
        // ProductData is fetched once per bind and captured by the card's click listener below.
        final ProductData productData = productList.get(position).getProductData();

        // Only the first image is shown. With no images, nothing is loaded into imgProd.
        if (!productData.getImages().isEmpty()) {
            Glide.with(context)
                    .load(productData.getImages().get(0).getImage())
                    .apply(Utils.getRequestOptions(context))
                    .into(holder.imgProd);
        }
        // All text setters share one try block. If any of them throws, for example get(0) on an
        // empty variant list, the rest of the block is skipped, the error is logged, and the row
        // keeps whatever text a recycled holder last showed. The click listeners below are still
        // attached either way.
        try {
            holder.txtProdName.setText(productData.getProductName());
            holder.txtProdUnit.setText(productData.getQuantity() + " " + productData.getUnit());
            // The discounted and regular prices both come from variant 0 and take the same escaped
            // character as a prefix.
            holder.txtProdDiscPrice.setText("\u20B9" + productData.getVariant().get(0).getDisPrice());
            holder.txtProdPrice.setText("\u20B9" + productData.getVariant().get(0).getPrice());
            // OR-ing adds strike-through while keeping the view's other paint flags, so setting it
            // again on a recycled row changes nothing.
            holder.txtProdPrice.setPaintFlags(holder.txtProdPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.txtVendorName.setText("Sold By: " + productData.getVendorName());
            holder.tvRating.setText(productData.getRating());
        } catch (Exception e) {
            Log.e("TAG", "onBindViewHolder: error ");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetails.class);
                intent.putExtra("productId", productData.getId());
                intent.putExtra("categoryId", productData.getProductCategory());
                context.startActivity(intent);

            }
        });
        // Add-to-cart sends the bind position with an empty string, so the callback must look the
        // product up in the same list by that index.
        holder.tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClicked(position, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Caches the card's views. txtProdPrice maps to tvProductPriceCross, the view that gets the
     * strike-through.
     */
    public class VendorHallHolder extends RecyclerView.ViewHolder {

        TextView txtProdName, txtProdUnit, txtProdDiscPrice, txtProdPrice, txtVendorName,tvAddToCart,tvRating;
        ImageView imgProd;


        public VendorHallHolder(@NonNull View itemView) {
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
}
