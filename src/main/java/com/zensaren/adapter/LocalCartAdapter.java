/*
 * Renders the cart lines held in a LinkedList as RecyclerView rows with a quantity spinner, prices
 * and a remove button, and reports user actions through the cartListner passed in. Stock state is
 * tracked per line in outOfStockLines. A bind whose stock parses, and each quantity pick, updates
 * that set and tells the listener whether any line is still over stock. This adapter never changes
 * the list itself: removal and quantity changes are only reported with the row position.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.modal.product.LocalProductData;
import com.zensaren.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class LocalCartAdapter extends RecyclerView.Adapter<LocalCartAdapter.MyViewHolder> {

    private LinkedList<LocalProductData> productResultList;
    private Context mContext;
    private cartListner listener;
    /**
     * Lines whose last bind or quantity selection found them above stock.
     */
    private Set<LocalProductData> outOfStockLines = new HashSet<>();

    /**
     * These are callbacks the hosting screen implements; every position passed is the one captured
     * when the row was last bound.
     */
    public interface cartListner {

        /**
         * Called for every bound row and again on each quantity selection, with whether any line
         * reported so far is out of stock.
         */
        void isAnyOutOfStock(boolean isOutOfStock);

        void onRemovedCalled(int position);

        /**
         * Receives the newly picked quantity only when it is within stock and differs from the
         * quantity the line had at bind time.
         */
        void onspineritemselected(int quantity, int position);
    }

    public LocalCartAdapter(Context mContext, LinkedList<LocalProductData> productResultList, cartListner listener) {
        this.mContext = mContext;
        this.productResultList = productResultList;
        this.listener = listener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_list_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final int currStock;
        final LocalProductData productData = productResultList.get(position);
        final List<String> list = new ArrayList<>();
        // This keeps the line's bind-time quantity as text. It is used both to preselect the
        // spinner and to tell a real change apart from the selection callback fired for that
        // preselection.
        final String spinnerPositionSelect = String.valueOf(productData.getQuantity());

        try {
            // The spinner offers 1 to stock, or to the quantity when that is higher, so the
            // selection below exists; a stock of 5 gives "1".."5". A non-numeric stock lands in
            // the catch, which binds only the names and remove.
            currStock = Integer.parseInt(productData.getProductVariant().getStock());
            for (int i = 1; i <= Math.max(currStock, productData.getQuantity()); i++) {
                list.add(String.valueOf(i));
            }
            // A quantity above stock shows the out-of-stock label and adds the line to the set.
            // Stock 5 with quantity 7 gives spinner entries 1 to 7 and a visible label.
            if (productData.getQuantity() <= currStock) {
                holder.tvOutOfStock.setVisibility(View.GONE);
                setOutOfStock(productData, false);
            } else {
                holder.tvOutOfStock.setVisibility(View.VISIBLE);
                setOutOfStock(productData, true);
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, list);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.spinner.setAdapter(dataAdapter);
            // The list starts at 1, so quantity q sits at index q - 1; quantity 3 selects index 2,
            // the entry "3".
            holder.spinner.setSelection(Integer.parseInt(spinnerPositionSelect) - 1);
            holder.tvProductname.setText(productData.getProductName());
            holder.tvsoldby.setText(productData.getVendorName());
            // A null or empty image URL loads the bundled no-image drawable instead, with the same
            // request options.
            if (productData.getProdImage() != null && !productData.getProdImage().equalsIgnoreCase("")) {
                Glide.with(mContext).load((productData.getProdImage()))
                        .apply(Utils.getRequestOptions(mContext))
                        .into(holder.thumbnail);
            } else {
                Glide.with(mContext).load(R.drawable.no_image_found).apply(Utils.getRequestOptions(mContext))
                        .into(holder.thumbnail);
            }

            // Both prices must parse as doubles. A failure skips the remaining fields and lands in
            // the catch below.
            String actualPrice =  ("₹" +Utils.getDecimalFormat(Double.parseDouble(productData.getProductVariant().getPrice())));
            String offerPrice = ("₹" +Utils.getDecimalFormat(Double.parseDouble(productData.getProductVariant().getDisPrice())));
            holder.tvdicsountprice.setText(offerPrice);
            holder.cart_actual_price.setText(actualPrice);
            // OR-ing the strike-through flag into the existing paint flags crosses out the
            // undiscounted price while keeping the other flags.
            holder.cart_actual_price.setPaintFlags(holder.cart_actual_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.txtVariantName.setText(productData.getProductVariant().getVariantName());

            holder.btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onRemovedCalled(position);
                }
            });

            // Tapping anywhere in the quantity area opens the spinner's drop-down.
            holder.llQnt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.spinner.performClick();
                }
            });

            holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int i, long id) {
                    // The picked entry's text is the quantity itself. With stock 5 and a bind
                    // quantity of 2, picking "4" clears the line's flag and reports 4, while
                    // picking "2" again clears the flag but reports nothing.
                    String positionSelect = parentView.getSelectedItem().toString();


                    // currStock is the stock parsed at bind time, so a stock change is seen only
                    // after the row is rebound.
                    if (Integer.parseInt(positionSelect) <= currStock) {
                        holder.tvOutOfStock.setVisibility(View.GONE);
                        setOutOfStock(productData, false);

                        if (!positionSelect.equalsIgnoreCase(spinnerPositionSelect)) {
                            listener.onspineritemselected(Integer.parseInt(positionSelect), position);
                        }
                    } else {
                        // A pick above stock, possible only when the bind quantity already
                        // exceeded it, marks the line out of stock and does not report the
                        // quantity.
                        holder.tvOutOfStock.setVisibility(View.VISIBLE);
                        setOutOfStock(productData, true);


                    }


                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {


                }

            });
        } catch (Exception ignored) {
            // A bad number: the row names this line with blank prices, quantity changes are
            // dropped and remove acts on this line, not on the one a recycled row showed before.
            holder.tvProductname.setText(productData.getProductName());
            holder.tvsoldby.setText(productData.getVendorName());
            holder.txtVariantName.setText("");
            holder.tvdicsountprice.setText("");
            holder.cart_actual_price.setText("");
            holder.spinner.setOnItemSelectedListener(null);
            holder.btnRemove.setOnClickListener(v -> listener.onRemovedCalled(position));
        }
    }

    /**
     * Notes one line's stock state, so a later in-stock row does not clear another row's flag.
     */
    private void setOutOfStock(LocalProductData line, boolean isOutOfStock) {
        // Set membership goes by LocalProductData's equals and hashCode. Each call reports true
        // while at least one line remains in the set.
        if (isOutOfStock) {
            outOfStockLines.add(line);
        } else {
            outOfStockLines.remove(line);
        }
        listener.isAnyOutOfStock(!outOfStockLines.isEmpty());
    }

    @Override
    public int getItemCount() {
        return productResultList.size();
    }


    /**
     * Holds the row's views, looked up once per holder, so each bind only resets their content and
     * listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProductname, tvdicsountprice, cart_actual_price, tvOutOfStock;
        private ImageView thumbnail;
        private TextView tvsoldby, txtVariantName;
        private Spinner spinner;
        Button btnRemove;
        private LinearLayout llQnt;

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
}
