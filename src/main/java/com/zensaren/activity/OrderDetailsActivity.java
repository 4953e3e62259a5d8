/*
 * Shows one order, whose key comes from the "orderId" intent extra, and lets the user cancel it
 * after confirming in a bottom sheet. onCreate binds the views, reads the key and requests the
 * order details. updateData then fills the status, totals, customer block and item list from the
 * response. It also stores the order's id field in oId, which is the value cancelOrderApi later
 * sends. A successful cancel reopens the order list with clearing flags.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.OrderHistoryDetailListAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.fragment.BottomSheetRemove;
import com.zensaren.modal.SimpleOkResponse;
import com.zensaren.modal.order.OrderData;
import com.zensaren.modal.order.OrderDetailsRes;
import com.zensaren.modal.order.OrderItemList;
import com.zensaren.myInterface.OnOkClick;
import com.zensaren.utils.Utils;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsActivity extends BackPressActivity {

    /**
     * Key sent to the details endpoint. It is null if the launching intent carried no "orderId"
     * extra.
     */
    String orderId = "";
    private RecyclerView recyclerView;

    private TextView tvmrpTotal,
            customerName,
            customerAddress,
            tvcostomerCont,
            tvDeliveryCharge,
            tvTotalAmount,
            tvpayment_mode,
            tvOrderId,
            tvDiscount;
    private Button btnstatus;
    private Button btnCancelOrder;
    /**
     * Order id sent with a cancel request. It is filled only inside updateData's guarded block, so
     * it stays empty until an order with at least one item has been displayed.
     */
    String oId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_order_details, frameLayout);
        header_text.setText("Order Details");
        init();
        // Read before callOrderDetailApi, which uses this value to build the request.
        orderId = getIntent().getStringExtra("orderId");
        callOrderDetailApi();
    }

    private void init() {
        recyclerView = findViewById(R.id.recycler_history_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        tvOrderId = findViewById(R.id.tvOrderId);
        btnstatus = findViewById(R.id.btnstatus);
        customerName = findViewById(R.id.customerName);
        customerAddress = findViewById(R.id.customerAddress);
        tvcostomerCont = findViewById(R.id.costomerCont);
        tvmrpTotal = findViewById(R.id.tvmrpTotal);
        tvDeliveryCharge = findViewById(R.id.tvDeliveryCharge);
        tvDiscount = findViewById(R.id.tvDiscount);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        tvpayment_mode = findViewById(R.id.tvpayment_mode);
        btnCancelOrder = findViewById(R.id.btnCancelOrder);

        btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel request runs only from the sheet's OK callback, so a dismissed sheet
                // sends nothing.
                BottomSheetRemove bottomSheetRemove = new BottomSheetRemove(new OnOkClick() {
                    @Override
                    public void onOkClicked() {
                        cancelOrderApi();
                    }
                }, "Cancel Order", "Are you sure to cancel this order?");
                bottomSheetRemove.show(getSupportFragmentManager(), "frag");
            }
        });
    }


    private void callOrderDetailApi() {
        ProgressBarHandler progressDialog = new ProgressBarHandler(OrderDetailsActivity.this);
        progressDialog.show();

        Call<OrderDetailsRes> call = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class).getOrderDetails(orderId);
        call.enqueue(new Callback<OrderDetailsRes>() {
            @Override
            public void onResponse(Call<OrderDetailsRes> call, Response<OrderDetailsRes> response) {
                progressDialog.hide();
                // For a non-successful HTTP code only the progress indicator is hidden; no message
                // is shown.
                if (response.isSuccessful()) {
                    OrderDetailsRes detailsRes = response.body();
                    if (detailsRes == null) {
                        Toast.makeText(OrderDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    } else {
                        OrderData order = detailsRes.getOrderData();
                        updateData(order);
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsRes> call, Throwable t) {
                progressDialog.hide();
                Toast.makeText(OrderDetailsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void updateData(OrderData order) {
        tvOrderId.setText("Order ID :" + order.getOrderid());

        // Status "0" and "1" differ only in the status label: both keep cancelling enabled. "2"
        // shows who cancelled and disables the button with the disabled background. Any other
        // value leaves both buttons as the layout defines them.
        if (order.getStatus().equalsIgnoreCase("0")) {
            btnstatus.setText("Ordered");
            btnCancelOrder.setText("Cancel Order");
            btnCancelOrder.setEnabled(true);
            btnCancelOrder.setBackground(getDrawable(R.drawable.rounded_corner_button));
        } else if (order.getStatus().equalsIgnoreCase("1")) {
            btnstatus.setText("Ordered Accepted");
            btnCancelOrder.setText("Cancel Order");
            btnCancelOrder.setEnabled(true);
            btnCancelOrder.setBackground(getDrawable(R.drawable.rounded_corner_button));
        } else if (order.getStatus().equalsIgnoreCase("2")) {
            btnstatus.setText("Cancelled by "+ Utils.getFirstLetterCaps(order.getCancelBy()));
            btnCancelOrder.setText("Cancelled");
            btnCancelOrder.setEnabled(false);
            btnCancelOrder.setBackground(getDrawable(R.drawable.rounded_corner_button_disabled));
        }

        // Totals, customer details and items are shown only when order details exist and contain
        // at least one item; otherwise those views keep their layout text.
        if (order.getOrder_details() != null) {
            if (order.getOrder_details().getList().size()>0){
                // An exception here stops the remaining views from being filled. Views set before
                // it keep their new values. A null payment method shows a blank mode.
                try {
                    tvmrpTotal.setText("₹" +order.getOrder_details().getSubtotal());
                    tvDiscount.setText("₹" + order.getOrder_details().getDiscount());
                    // The delivery charge is always displayed as zero here, whatever the order
                    // holds.
                    tvDeliveryCharge.setText("₹0");
                    tvTotalAmount.setText("₹" + order.getOrder_details().getTotal());
                    tvpayment_mode.setText("Payment Mode: " + (order.getPaymentMethod() == null ? "" : order.getPaymentMethod().toUpperCase()));

                    customerName.setText(order.getName());
                    // Stores the order's id field, not the displayed order id, for the cancel
                    // request.
                    oId = order.getId();
                    if (order.getAddress() != null) {
                        // The address is built as three lines: the street address, then city,
                        // country and state separated by commas, then the zip code.
                        String fullAddress = order.getAddress() + "\n" +
                                order.getCity() + ", " + order.getCountry() + ", " + order.getState() + "\n" + order.getZip_code();
                        customerAddress.setText(fullAddress);
                        // The phone line is set only when an address exists; otherwise it keeps
                        // its previous text.
                        tvcostomerCont.setText("Phone: " + order.getContact_no());
                    } else {
                        customerAddress.setText("");
                    }
                    List<OrderItemList> lists = order.getOrder_details().getList();
                    // The adapter receives the same list object held by the order details.
                    OrderHistoryDetailListAdapter lsitAdapter = new OrderHistoryDetailListAdapter(lists, this);
                    recyclerView.setAdapter(lsitAdapter);
                } catch (Exception e) {

                }
            }

        }

    }

    private void cancelOrderApi() {
        ProgressBarHandler progressDialog = new ProgressBarHandler(OrderDetailsActivity.this);
        progressDialog.show();

        JsonObject params = new JsonObject();
        // The request body is a JSON object with a single "orderid" property holding oId.
        params.addProperty("orderid", oId);

        Call<SimpleOkResponse> call = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class).cancelOrder(params);
        call.enqueue(new Callback<SimpleOkResponse>() {
            @Override
            public void onResponse(Call<SimpleOkResponse> call, Response<SimpleOkResponse> response) {
                progressDialog.hide();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        Toast.makeText(OrderDetailsActivity.this, "Order cancelled successfully", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(OrderDetailsActivity.this, OrderListActivity.class);
                        // If an order list is already in the back stack, CLEAR_TOP removes every
                        // activity above it, this one included. The list's onResume then reloads
                        // the orders.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Toast.makeText(OrderDetailsActivity.this, R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SimpleOkResponse> call, Throwable t) {
                progressDialog.hide();
                Toast.makeText(OrderDetailsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
