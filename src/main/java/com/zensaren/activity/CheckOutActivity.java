/*
 * Lets the user pick a payment method and places the order through the view model. init reads the
 * payable amount and address id from the launching intent, formats the amount for display and sets
 * up the checkboxes and the proceed button. Only the cash-on-delivery branch of checkOrder sends a
 * request, passing the address id and method to placeOrder. onCreate observes placeOrderResponse;
 * a true status opens a non-cancelable success dialog whose OK returns to ProductList.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zensaren.R;
import com.zensaren.modal.SimpleOkResponse;
import com.zensaren.viewModel.ProductViewModel;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;

public class CheckOutActivity extends BackPressActivity {

    /**
     * Starts as "cod" to match the preselected box; checkOrder overwrites it with an upper-case
     * value before anything is sent.
     */
    private String payment_method = "cod";
    private String  payment_id = "";
    TextView txtWallet;
    ProductViewModel productViewModel;
    private CheckBox checkBoxwallet, checkBoxOnline,checkBoxcashonDelivery;
    private String paybleAmountToShow = "";
    private String vendorId = "";
    private String addressId = "";
    private double paybleAmountGet = 0;
    /**
     * Pattern "0.00" always gives two decimals, for example 149.5 becomes "149.50".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * The payable amount times 100 as an int: 149.999 formats to "150.00", which becomes 15000.
     */
    private Integer paybleAmount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_check_out, frameLayout);
        header_text.setText("Checkout");
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.setContext(this);
        init();

        // observe delivers responses only while this activity is at least started.
        productViewModel.placeOrderResponse.observe(this, new Observer<SimpleOkResponse>() {
            @Override
            public void onChanged(SimpleOkResponse simpleOkResponse) {
                // A false status shows nothing to the user.
                if (simpleOkResponse.getStatus()){
                    showSuccessDialog();
                }
            }
        });
    }



    private void init() {
        try {
            // Falls back to 0 when the extra is missing.
            paybleAmountGet = (getIntent().getDoubleExtra("payableAmount",0));
            addressId = getIntent().getStringExtra("addressId");
            // The amount is formatted, then parsed back; if that parse fails, the catch leaves
            // paybleAmount at 0 while paybleAmountToShow keeps its text.
            paybleAmountToShow = decimalFormat.format(paybleAmountGet);
            Double valueToSendPaytm = Double.valueOf(paybleAmountToShow) * 100;
            paybleAmount = valueToSendPaytm.intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        checkBoxwallet = findViewById(R.id.wallet_check);
        txtWallet = findViewById(R.id.txtWallet);
        TextView tv_ammount_payable = findViewById(R.id.tv_ammount_payable);
        checkBoxOnline = findViewById(R.id.online_check);
        checkBoxcashonDelivery = findViewById(R.id.cashon_delivery_check);
        Button proceed_btn = findViewById(R.id.proceed_btn);
        TextView tv_amount_footer = findViewById(R.id.tv_amount_footer);


        checkBoxwallet.setChecked(false);
        checkBoxOnline.setChecked(false);
        // Cash on delivery is preselected, so proceeding without touching any box places a COD
        // order.
        checkBoxcashonDelivery.setChecked(true);
        tv_ammount_payable.setText("₹" + paybleAmountToShow);
        tv_amount_footer.setText("₹" + paybleAmountToShow);
        proceed_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOrder();
            }
        });

        // Only the COD box has a click handler that clears the other two boxes.
        checkBoxcashonDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment_method = "cod";
                checkBoxcashonDelivery.setChecked(true);
                checkBoxOnline.setChecked(false);
                checkBoxwallet.setChecked(false);
            }
        });
    }

    private void checkOrder() {

        // Boxes are checked in the order wallet, online, COD, and the first checked box decides
        // the method.
        if (checkBoxwallet.isChecked()) {
            payment_method = "WALLET";
        } else if (checkBoxOnline.isChecked()) {
            payment_method = "ONLINE";
        } else if (checkBoxcashonDelivery.isChecked()) {
            payment_method = "COD";
            callApiPlaceOrder();
        } else {
            Toast.makeText(this, "Select Payment Method", Toast.LENGTH_SHORT).show();
        }
    }

    private void callApiPlaceOrder() {
        JsonObject jsonObject = new JsonObject();
        // A missing addressId extra gives null here, which Gson adds as a JSON null.
        jsonObject.addProperty("address_id",addressId);
        jsonObject.addProperty("paymentMethod",payment_method);

        productViewModel.placeOrder(jsonObject);

    }

    private void showSuccessDialog() {
        AlertDialog alertDialog;
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.success_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        alertDialog = builder.create();
        // The window exists once create has returned, so its animation can be set before show.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();
        // With both flags off, the dialog can be closed only through the OK button.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        TextView order_status_text = dialogView.findViewById(R.id.order_status_text);
        order_status_text.setText("Your order is placed successfully.");
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                Intent intent = new Intent(CheckOutActivity.this, ProductList.class);
                // CLEAR_TOP finishes the activities above an existing ProductList, including this
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

}
