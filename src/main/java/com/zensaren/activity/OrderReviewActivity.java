/*
 * Shows the cart for a final review before checkout. The delivery address, address id and mobile
 * number come from intent extras. Cart contents arrive through ProductViewModel's cartListResponse
 * LiveData and fill the item list and the price breakdown. The grand total is kept in a field so
 * the proceed button can pass it, with the address id, to CheckOutActivity.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.ReviewOrderAdapter;
import com.zensaren.modal.product.cart.CartData;
import com.zensaren.modal.product.cart.CartDataRes;
import com.zensaren.viewModel.ProductViewModel;

import java.text.DecimalFormat;

public class OrderReviewActivity extends BackPressActivity implements ReviewOrderAdapter.RecyclerViewClickListener {

    ProductViewModel productViewModel;
    private RecyclerView recyclerView;
    private TextView MRPtext, deliveryChargetext, discounttext, totlamounttext, convenienceAmount,
            tv_product_count;
    private TextView tv_amount_footer;
    private FrameLayout empty_linear;
    /**
     * Amounts from the latest cart response; totalAmountpay stays 0 until a successful response
     * arrives.
     */
    private double totalAmountpay = 0, discount = 0, sub_total = 0;
    private String address = "", addressId = "", vendorId = "",userMobile="";
    /**
     * Formats every amount to exactly two decimals, so 12.5 becomes "12.50" and 7 becomes "7.00".
     */
    private final DecimalFormat decimalFormat=new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_order_review, frameLayout);
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.setContext(this);
        header_text.setText("Order Review");

        try {
            address = getIntent().getStringExtra("fullAddress");
            addressId = getIntent().getStringExtra("addressId");
            userMobile=getIntent().getStringExtra("mobile");
            Log.e("TAG", "addressId : " + addressId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // init runs after the extras are read because it writes the address and mobile number into
        // their views.
        init();
        setObservals();
        // The fetch is requested after the observer is registered, so its result is delivered to
        // setAdapterData.
        productViewModel.getCartData();
    }

    private void setObservals() {
        productViewModel.cartListResponse.observe(this, new Observer<CartDataRes>() {
            @Override
            public void onChanged(CartDataRes response) {
                // A false status shows a toast and the empty panel but leaves any earlier list and
                // amounts in place.
                if (response.getStatus()) {
                    setAdapterData(response.getCartData());
                } else {
                    Toast.makeText(OrderReviewActivity.this, "No Data Available", Toast.LENGTH_SHORT).show();
                    empty_linear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void init() {
        recyclerView = findViewById(R.id.recycler_view_order_review);
        empty_linear = findViewById(R.id.empty_linear);

        MRPtext = findViewById(R.id.mrp_total);
        deliveryChargetext = findViewById(R.id.delivery_charges);
        discounttext = findViewById(R.id.discount_price);
        totlamounttext = findViewById(R.id.total_amount);
        tv_amount_footer = findViewById(R.id.tv_amount_footer);
        tv_product_count = findViewById(R.id.tv_product_count);
        convenienceAmount=findViewById(R.id.convenienceAmount);
        TextView userFullAddress = findViewById(R.id.user_full_address);
        TextView userContactNumber = findViewById(R.id.user_contact_number);
        userContactNumber.setText("Cont: +91"+userMobile);
        userFullAddress.setText(address);

        findViewById(R.id.proceed_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored while the grand total is 0, which covers the time before the
                // cart has loaded.
                if (totalAmountpay!=0) {
                    Intent intent = new Intent(OrderReviewActivity.this, CheckOutActivity.class);
                    intent.putExtra("payableAmount", totalAmountpay);
                    intent.putExtra("addressId", addressId);
                    startActivity(intent);

                }
            }
        });
        findViewById(R.id.browse).setOnClickListener(view -> goToHome());
    }

    private void setAdapterData(CartData cartData) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ReviewOrderAdapter cartItemAdapter = new ReviewOrderAdapter(this, cartData.getCartItemDataList(), this);
        recyclerView.setAdapter(cartItemAdapter);

        // The view labelled MRP is given the total discounted price, not a separate list price.
        totalAmountpay = cartData.getGrandTotal();
        sub_total = cartData.getTotalDiscPrice();
        discount = cartData.getTotalDiscount();
        // The count comes from the list size, so three items read "3 Products ".
        tv_product_count.setText(cartData.getCartItemDataList().size() + " Products ");
        // Delivery and convenience charges arrive as strings and are parsed here. If the delivery
        // charge does not parse, the exception skips the convenience, discount and both total
        // views, while the MRP line is already set.
        try {
            MRPtext.setText( "₹" + decimalFormat.format(sub_total));
            deliveryChargetext.setText("₹" + decimalFormat.format(Double.parseDouble(cartData.getDeliveryCharge())));
            convenienceAmount.setText( "₹ " + decimalFormat.format(Double.parseDouble(cartData.getConvenienceCharge())));
            discounttext.setText( "₹" + decimalFormat.format(discount));
            totlamounttext.setText( "₹" + decimalFormat.format(totalAmountpay));
            tv_amount_footer.setText( "₹" + decimalFormat.format(totalAmountpay));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by the adapter's click-listener interface; clicks on review rows do nothing here.
     */
    @Override
    public void recyclerViewListClicked(int id) {
    }


    /**
     * Opens the product list and finishes this activity along with those below it that share its
     * affinity.
     */
    public void goToHome() {
        Intent intent1 = new Intent(this, ProductList.class);
        startActivity(intent1);
        finishAffinity();
    }
}
