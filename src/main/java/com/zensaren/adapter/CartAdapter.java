/*
 * Binds cart lines with a quantity spinner, prices, an image, a remove button and an out-of-stock
 * label. The out-of-stock state of all lines is tracked in outOfStockLines, and each change
 * reports through cartListner whether any line is flagged. Choosing a new quantity within stock
 * posts it to the server through Retrofit, and a true status calls onspineritemselected. Remove
 * only passes the position to the listener; the adapter never edits its list itself.
 */
package com.zensaren.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.modal.SimpleOkResponse;
import com.zensaren.modal.product.cart.CartItemData;
import com.zensaren.utils.Utils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {

    private Context mContext;
    private List<CartItemData> productResultList;
    private cartListner listener;
    /**
     * Lines whose last bind or quantity selection found them above stock.
     */
    private Set<CartItemData> outOfStockLines = new HashSet<>();

    int maxQty = 10;


    public CartAdapter(Context mContext, List<CartItemData> productResultList, cartListner listener) {
        this.mContext = mContext;
        this.productResultList = productResultList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_list_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CartItemData cartResult = productResultList.get(position);

        List spinnerArray = new ArrayList();

        int currStock;
        // The quantity string is kept to preselect the spinner and to tell a real change from the
        // initial selection.
        String spinnerPositionSelect = cartResult.getQuantity();

        // Any exception in this block ends the bind; the catch then clears what a recycled row
        // showed for another line.
        try {

            currStock = Integer.parseInt(cartResult.getStock());


            // Options are "1" to stock, or to the quantity when that is higher, so the selection
            // below exists; position n-1 holds quantity n.
            for (int g = 1; g <= Math.max(currStock, Integer.parseInt(spinnerPositionSelect)); g++) {
                spinnerArray.add(String.valueOf(g));

            }

//        check product qty less than current stock
            if (Integer.parseInt(cartResult.getQuantity()) <= currStock) {
                holder.tvOutOfStock.setVisibility(View.GONE);
                setOutOfStock(cartResult, false);
            } else {
                holder.tvOutOfStock.setVisibility(View.VISIBLE);
                setOutOfStock(cartResult, true);
            }


            ArrayAdapter adapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_item, spinnerArray);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.spinner.setAdapter(adapter);
//        updated selection
            holder.spinner.setSelection(Integer.parseInt(spinnerPositionSelect) - 1);


            holder.tvProductname.setText(cartResult.getProductName());
            holder.tvsoldby.setText(cartResult.getVendorName());

            // A null or empty image URL falls back to the no_image_found drawable.
            if (cartResult.getVarientImage() != null && !cartResult.getVarientImage().equalsIgnoreCase("")) {
                Glide.with(mContext)
                        .load(cartResult.getVarientImage())
                        .apply(Utils.getRequestOptions(mContext))
                        .into(holder.thumbnail);
            } else {
                Glide.with(mContext)
                        .load(R.drawable.no_image_found)
                        .apply(Utils.getRequestOptions(mContext))
                        .into(holder.thumbnail);
            }


            String actualPriceText = "\u20B9" + Utils.getDecimalFormat(Double.parseDouble(cartResult.getVarientPrice()));
            String discountPriceText = "\u20B9" + Utils.getDecimalFormat(Double.parseDouble(cartResult.getDiscountPrice()));
            holder.tvdicsountprice.setText(discountPriceText);
            holder.cart_actual_price.setText(actualPriceText);
            // The strike-through flag is ORed in, so other paint flags on the view stay set.
            holder.cart_actual_price.setPaintFlags(holder.cart_actual_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.txtVariantName.setText(cartResult.getVarientName());


            holder.btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the bind-time position; removing the line and refreshing the list are
                    // left to the listener.
                    listener.onRemovedCalled(position);
                }
            });

            holder.llQnt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the quantity area opens the spinner's dropdown.
                    holder.spinner.performClick();
                }
            });

            holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {

                    // The inner position parameter hides the bind position; the chosen value comes
                    // from the selected item text.
                    String selectValue = parent.getSelectedItem().toString();

                    //        check product qty less than current stock
                    if (Integer.parseInt(selectValue) <= currStock) {
                        holder.tvOutOfStock.setVisibility(View.GONE);
                        setOutOfStock(cartResult, false);
                        //update
                        if (!selectValue.equalsIgnoreCase(spinnerPositionSelect)) {
                            // The request is sent only when the chosen value differs from the
                            // quantity the row was bound with.
                            updateCartItemQuantity(selectValue, cartResult);
                        }
                    } else {
                        holder.tvOutOfStock.setVisibility(View.VISIBLE);
                        setOutOfStock(cartResult, true);

                    }


                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception e) {
            // A bad number: the row names this line with blank prices, quantity changes are
            // dropped and remove acts on this line, not on the one a recycled row showed before.
            holder.tvProductname.setText(cartResult.getProductName());
            holder.tvsoldby.setText(cartResult.getVendorName());
            holder.txtVariantName.setText(cartResult.getVarientName());
            holder.tvdicsountprice.setText("");
            holder.cart_actual_price.setText("");
            // Removing the listener stops a selection listener left by a previous bind from
            // posting updates for a different line.
            holder.spinner.setOnItemSelectedListener(null);
            holder.btnRemove.setOnClickListener(view -> listener.onRemovedCalled(position));
        }

    }

    /**
     * Notes one line's stock state, so a later in-stock row does not clear another row's flag.
     */
    private void setOutOfStock(CartItemData line, boolean isOutOfStock) {
        if (isOutOfStock) {
            outOfStockLines.add(line);
        } else {
            outOfStockLines.remove(line);
        }
        // Each call reports whether the set is non-empty, so the listener sees the state of every
        // line tracked so far.
        listener.isAnyOutOfStock(!outOfStockLines.isEmpty());
    }

    private void updateCartItemQuantity(String updateQuantity, CartItemData cartResult) {

        JsonObject jsonObject = new JsonObject();
        // The quantity is sent as a number, along with the product and variant ids that identify
        // the cart line.
        jsonObject.addProperty("quantity", Integer.valueOf(updateQuantity));
        jsonObject.addProperty("productId", cartResult.getProductId());
        jsonObject.addProperty("variantId", cartResult.getVariantId());

        // The authenticated client is used for this request.
        Retrofit retrofitClientForAuth = ApiClient.getRetrofitClientForAuth(mContext);

        ApiInterface apiInterface = retrofitClientForAuth.create(ApiInterface.class);
        Call<SimpleOkResponse> call = apiInterface.updateCartItem(jsonObject);
        call.enqueue(new Callback<SimpleOkResponse>() {
            @Override
            public void onResponse(Call<SimpleOkResponse> call, Response<SimpleOkResponse> response) {

                // A non-2xx response shows nothing and leaves the spinner on the chosen value.
                if (response.isSuccessful()) {
                    SimpleOkResponse productStatusRes = response.body();
                    // A null status gets a generic toast. Otherwise the server's message is shown,
                    // and only a true status calls onspineritemselected.
                    if (productStatusRes.getStatus() != null) {
                        Toast.makeText(mContext, productStatusRes.getMessage(), Toast.LENGTH_SHORT).show();
                        if (productStatusRes.getStatus()) {
                            listener.onspineritemselected();
                        }
                    } else {
                        Toast.makeText(mContext, "Something Went wrong", Toast.LENGTH_SHORT).show();
                    }

                }

            }

            @Override
            public void onFailure(Call<SimpleOkResponse> call, Throwable t) {
                // Network or conversion failures show the throwable's message.
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    public int getItemCount() {
        return productResultList.size();


    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        Button btnRemove;
        private TextView tvProductname;
        private ImageView thumbnail;
        private TextView tvdicsountprice, cart_actual_price;
        private TextView tvsoldby;
        private Spinner spinner;
        private LinearLayout llQnt;
        private TextView txtVariantName;
        private TextView tvOutOfStock;

        public MyViewHolder(View view) {
            super(view);
            tvProductname = view.findViewById(R.id.tv_cart_product_name);
            thumbnail = view.findViewById(R.id.cart_imgProduct);
            tvdicsountprice = view.findViewById(R.id.cartDiscountPrice);
            cart_actual_price = view.findViewById(R.id.cartPrice);
            spinner = view.findViewById(R.id.postfield_category);
            llQnt = view.findViewById(R.id.llQnt);
            btnRemove = view.findViewById(R.id.cart_remove);
            tvsoldby = view.findViewById(R.id.tv_sold_by);
            txtVariantName = view.findViewById(R.id.txtVariantName);
            tvOutOfStock = view.findViewById(R.id.tvOutOfStock);

        }
    }

    /**
     * Row callbacks: remove tapped, quantity update accepted by the server, and whether any row
     * reported so far is out of stock.
     */
    public interface cartListner {
        void onRemovedCalled(int position);

        void onspineritemselected();

        void isAnyOutOfStock(boolean isAnyOutOfStock);
    }
}
