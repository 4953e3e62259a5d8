/*
 * Form screen for entering a delivery address and submitting it through AddressViewModel. On
 * creation it reads a list of state names from a bundled JSON asset, then wires the form in init.
 * It observes two LiveData results: a successful add returns to SelectAddressActivity, clearing
 * the activities above it, and a pincode lookup fills city, state and country. Typing in the
 * postal code field is debounced by 500 ms before a six-digit value triggers the lookup. The
 * default flag starts as "1" when the caller passes no existing addresses.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zensaren.R;
import com.zensaren.modal.SimpleOkResponse;
import com.zensaren.modal.login.LoginResData;
import com.zensaren.utils.Preferences;
import com.zensaren.utils.Utils;
import com.zensaren.viewModel.AddressViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddNewAddressActivity extends BackPressActivity {
    private EditText editTextName, editTextMobile, editAltMobile, editTextStreetAdd, etLandmark, editTextPostalcode, editTextCountry, editTextCity, editTextstate, editTextInstruction;
    private AddressViewModel addressViewModel;
    /**
     * Sent to the server as the string "0" or "1"; the radio button toggles it, and it is forced
     * to "1" when addressSize is 0.
     */
    private String isDefault = "0";
    /**
     * Holds the most recently scheduled pincode lookup so the next keystroke can cancel it with
     * removeCallbacks.
     */
    Runnable runnable;
    private ArrayList<String> cityArrayList = new ArrayList<>();
    private ArrayList<String> stateArrayList = new ArrayList<>();
    private JSONArray allJsonArray = new JSONArray();
    /**
     * Count passed in the addressCount extra; it stays 0 when the extra is absent, which makes the
     * new address the default.
     */
    int addressSize = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_add_new_address, frameLayout);
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        addressViewModel.setContext(this);

        header_text.setText("Add New Address");

        // Any failure reading or parsing the asset is only logged, so stateArrayList may stay
        // empty or hold only the entries read before the failure.
        try {
                allJsonArray = new JSONObject(Utils.loadJSONFromAsset(this)).getJSONArray("states");

                stateArrayList = new ArrayList<>();
                for (int i = 0; i < allJsonArray.length(); i++) {
                    JSONObject jsonObject = allJsonArray.getJSONObject(i);

                    stateArrayList.add(jsonObject.getString("state"));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // init binds the EditText fields that the cityStateResponse observer below writes into.
        init();
        addressViewModel.addAddressResponse.observe(this, new Observer<SimpleOkResponse>() {
            @Override
            public void onChanged(SimpleOkResponse addAddressOkRes) {
                // Only a true status navigates; a failed add leaves the form unchanged and shows
                // no message.
                if (addAddressOkRes.getStatus()) {
                    Intent intent = new Intent(AddNewAddressActivity.this, SelectAddressActivity.class);
                    // CLEAR_TOP reuses an existing SelectAddressActivity in the task and drops the
                    // activities above it, and finish also removes this form.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });
        addressViewModel.cityStateResponse.observe(this, new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray cityStateRes) {
                // The response is an array whose first object carries Status and, on success, a
                // PostOffice array; only the first post office fills the fields.
                JsonObject statusData = cityStateRes.get(0).getAsJsonObject();

                if (statusData.get("Status").getAsString().equalsIgnoreCase("Success")) {
                    Utils.hideKeyBoard(AddNewAddressActivity.this,getCurrentFocus());
                    JsonObject postOffice = statusData.get("PostOffice").getAsJsonArray().get(0).getAsJsonObject();
                    editTextCity.setText(postOffice.get("District").getAsString());
                    editTextstate.setText(postOffice.get("State").getAsString());
                    editTextCountry.setText(postOffice.get("Country").getAsString());
                } else {
                    // Any status other than Success clears city and state but leaves country as it
                    // was.
                    Toast.makeText(AddNewAddressActivity.this, "Enter valid pincode", Toast.LENGTH_SHORT).show();
                    editTextstate.setText("");
                    editTextCity.setText("");
                }


            }
        });
    }

    private void init() {

        if(getIntent().hasExtra("addressCount")){
            addressSize = getIntent().getExtras().getInt("addressCount");
        }
        RadioButton radioButtonDefault = findViewById(R.id.deafault_location);
        // With no saved addresses, the new address is preselected as the default.
        if(addressSize==0){
            radioButtonDefault.setChecked(true);
            isDefault = "1";
        }

        radioButtonDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check state is toggled by hand because tapping a checked RadioButton does
                // not uncheck it; isDefault decides the next state.
                if (isDefault.equalsIgnoreCase("0")) {
                    radioButtonDefault.setChecked(true);
                    isDefault = "1";
                } else {
                    radioButtonDefault.setChecked(false);
                    isDefault = "0";
                }
            }
        });


        boolean isLogin = Preferences.getBoolean(AddNewAddressActivity.this, "is_login");

        String fullname = "";
        String mobileNum = "";

        // Name and mobile are prefilled from the stored login data; if reading it fails, both stay
        // empty.
        if (isLogin) {
            try {
                LoginResData loginData = Preferences.readObject(this, "login_data");
                fullname = loginData.getFirstName() + " " + loginData.getLastName();
                mobileNum = loginData.getMobileNumber();

            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        editTextName = findViewById(R.id.name);
        editTextMobile = findViewById(R.id.mobile);
        editAltMobile = findViewById(R.id.altMobile);
        editTextStreetAdd = findViewById(R.id.streetAddress);
        etLandmark = findViewById(R.id.etLandmark);
        editTextPostalcode = findViewById(R.id.postal_code);
        editTextCountry = findViewById(R.id.country);
        editTextCity = findViewById(R.id.editTextCity);
        editTextstate = findViewById(R.id.editTextstate);
        editTextInstruction = findViewById(R.id.specialInstruction);
        editTextMobile.setText(mobileNum);
        editTextName.setText(fullname);

        findViewById(R.id.submit_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure. Mobile needs at least 10
                // characters and postal code at least 6, while the other fields only need to be
                // non-empty. Alternate mobile, landmark and instructions are not checked.
                if (editTextName.getText().toString().equals("")) {
                    showToast("Enter Your Name");
                } else if (editTextMobile.getText().toString().length() < 10) {
                    showToast("Enter Your Mobile");
                } else if (editTextStreetAdd.getText().toString().equals("")) {
                    showToast("Enter Your Street Address");
                } else if (editTextPostalcode.getText().toString().length() <6) {
                    showToast("Enter Your Postal Code");
                } else if (editTextCountry.getText().toString().equals("")) {
                    showToast("Enter Your Country Name");
                } else if (editTextstate.getText().toString().equals("")) {
                    showToast("Select Your State Mame");
                } else if (editTextCity.getText().toString().equals("")) {
                    showToast("Enter Your City Name");
                } else {
                    addAddress();
                }
            }
        });

        // Debounces pincode lookups until typing pauses
        Handler handler = new Handler();

        editTextPostalcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancels any lookup scheduled by an earlier keystroke, so only the last change
                // within 500 ms survives.
                handler.removeCallbacks(runnable);
            }

            @Override
            public void afterTextChanged(final Editable editable) {

                // The runnable reads editable when it runs, not when it was scheduled. For
                // example, typing 560001 quickly fires one lookup for all six digits, while
                // pausing after 5600 shows the six-digit toast.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (editable.length() == 6) {
                            Log.e("TAG", "afterText in 6 " + editable.length());
                            addressViewModel.getCityStateByPinCode(editable.toString());
                        } else {
                            Log.e("TAG", "afterTextChanged: else " + editable.length());
                            Toast.makeText(AddNewAddressActivity.this, "Enter 6 digit pincode", Toast.LENGTH_SHORT).show();

                        }
                    }
                };
                handler.postDelayed(runnable, 500);

            }
        });
    }

    private void addAddress() {
        // Repeats the first-address rule, so an address saved with addressSize 0 is always sent as
        // default even if the user unticked the radio button.
        if(addressSize==0){
            isDefault = "1";
        }
        JsonObject postData = new JsonObject();

        // addressType is fixed to Home for every address sent from this form.
        postData.addProperty("addressType", "Home");
        postData.addProperty("name", editTextName.getText().toString());
        postData.addProperty("contact_no", editTextMobile.getText().toString());
        postData.addProperty("address", editTextStreetAdd.getText().toString());
        postData.addProperty("city", editTextCity.getText().toString());
        postData.addProperty("zip_code", editTextPostalcode.getText().toString());
        postData.addProperty("state", editTextstate.getText().toString());
        postData.addProperty("country", editTextCountry.getText().toString());
        postData.addProperty("isDefault", isDefault);

        // The result arrives through addAddressResponse, which is observed in onCreate.
        addressViewModel.addNewAddress(postData);
    }

    private void showToast(String text) {
        Toast.makeText(AddNewAddressActivity.this, text, Toast.LENGTH_SHORT).show();
    }
}
