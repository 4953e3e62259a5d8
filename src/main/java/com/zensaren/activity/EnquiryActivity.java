package com.zensaren.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zensaren.R;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.databinding.ActivityEnquiryBinding;
import com.zensaren.databinding.EnquirySuccessDialogBinding;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Contact form. The "hall_id" extra names the hall or service asked about; empty (or missing) sends
 * the enquiry to the admin instead.
 */
public class EnquiryActivity extends BackPressActivity {

    ActivityEnquiryBinding binding;
    String hallId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnquiryBinding.inflate(getLayoutInflater(), frameLayout, true);
        header_text.setText("Enquiry");
        hallId = getIntent().getStringExtra("hall_id");
        if (hallId == null) {
            hallId = "";
        }
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEnquiry();
            }
        });
    }

    private void sendEnquiry() {
        String name = binding.etUserName.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String message = binding.etMessage.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "Enter Name", Toast.LENGTH_SHORT).show();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, "Enter Valid Email", Toast.LENGTH_SHORT).show();
        } else if (!Patterns.PHONE.matcher(phone).matches()) {
            Toast.makeText(this, "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
        } else if (message.isEmpty()) {
            Toast.makeText(this, "Enter Message", Toast.LENGTH_SHORT).show();
        } else {
            callEnquiryApi(name, email, phone, message);
        }
    }

    /**
     * Posts to user/enquiry for a hall or service, or to user/send_enquiry_admin when hallId is "".
     */
    private void callEnquiryApi(String name, String email, String phone, String message) {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hall_id", hallId);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("email", email);
        jsonObject.addProperty("mobileNumber", phone);
        jsonObject.addProperty("message", message);
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<JsonObject> call = hallId.isEmpty() ? apiInterface.postSimpleEnquiry(jsonObject) : apiInterface.postEnquiry(jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressBarHandler.hide();
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getBoolean("status")) {
                            showSuccessDialog(jsonObject.optString("message"));
                        } else {
                            Toast.makeText(EnquiryActivity.this, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(EnquiryActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(EnquiryActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(EnquiryActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows the server's message; its OK button is the only way out and closes this screen.
     */
    private void showSuccessDialog(String message) {
        EnquirySuccessDialogBinding dialogBinding = EnquirySuccessDialogBinding.inflate(getLayoutInflater());
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        alertDialog.setCancelable(false);
        dialogBinding.orderStatusText.setText(message);
        dialogBinding.enquiryOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.show();
    }
}
