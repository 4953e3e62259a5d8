/*
 * Lists the user's saved addresses and lets them pick one to carry into order review, edit an
 * entry in a dialog, or delete one that is not the default. The layout is inflated into the
 * frameLayout and header inherited from BackPressForProduct. All data goes through
 * AddressViewModel: onCreate registers the addressListResponse observer and then asks for the
 * list, and each emission rebuilds addressDataList and the adapter. The adapter reports the chosen
 * row through onItemSelect into selectedPos, and edit and delete taps through
 * recyclerViewListClicked. The edit dialog fills city, state and country from a six-digit pincode
 * via cityStateResponse and sends the edited fields with updateAddress.
 */
package com.zensaren.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.AddressAdapter;
import com.zensaren.fragment.BottomSheetRemove;
import com.zensaren.modal.address.AddressData;
import com.zensaren.modal.address.AddressListRes;
import com.zensaren.myInterface.OnOkClick;
import com.zensaren.utils.Utils;
import com.zensaren.viewModel.AddressViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectAddressActivity extends BackPressForProduct implements View.OnClickListener, AddressAdapter.ActiveListener, AddressAdapter.RecyclerViewClickListener {
    Button btnAddAddress,btnOrderReview;
    List<AddressData> addressDataList;
    AddressViewModel addressViewModel;
    RecyclerView recyclerAddressList;
    /**
     * Index into addressDataList of the row the adapter reported. -1 means nothing is chosen yet,
     * and the order-review button then only shows a toast. It is not reset when the list is
     * reloaded.
     */
    int selectedPos=-1;
    ArrayList<String> stateArrayList = new ArrayList<>();
    /**
     * Raw "states" array from the bundled asset; the "state" string of each of its objects feeds
     * stateArrayList.
     */
    JSONArray allJsonArray= new JSONArray();
    ArrayList<String> cityArrayList = new ArrayList<>();
    /**
     * Pending pincode lookup, shared by every edit dialog opened, so a later keystroke can remove
     * it from the handler.
     */
    Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the inherited frameLayout instead of calling setContentView, so the base class's
        // header and search icon stay in place.
        getLayoutInflater().inflate(R.layout.activity_select_address, frameLayout);
        header_text.setText("Addresses");
        imgSearch.setVisibility(View.GONE);

        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        // The view model is given this activity as its Context before any of its requests run.
        addressViewModel.setContext(this);

        init();
        clickListner();
        // The list observer is attached before getAddressList is called at the end of onCreate.
        observals();

        // Any parse failure is only printed. If the asset cannot be loaded, stateArrayList stays
        // empty. If one entry lacks "state", the names read before it remain.
        try {
            allJsonArray=new JSONObject(Utils.loadJSONFromAsset(this)).getJSONArray("states");
            stateArrayList = new ArrayList<>();
            for(int i =0;i<allJsonArray.length();i++){
                JSONObject jsonObject=allJsonArray.getJSONObject(i);
                stateArrayList.add(jsonObject.getString("state"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        addressViewModel.getAddressList();
    }

    private void observals() {
        addressViewModel.addressListResponse.observe(this, new Observer<AddressListRes>() {
            @Override
            public void onChanged(AddressListRes addressListRes) {
                // The list is cleared first, so a response with a false status leaves it empty,
                // and the new adapter then shows no rows.
                addressDataList.clear();
                if (addressListRes.getStatus()) {
                    for (AddressData data : addressListRes.getAddressList()) {
                        // Entries whose isDefault is "1" (case ignored) start marked as selected.
                        // selectedPos is not changed here.
                        if (data.getIsDefault().equalsIgnoreCase("1")) {
                            data.setSelected(true);
                        }
                        addressDataList.add(data);
                    }
                }
                setAdapterData();
            }
        });
    }

    private void init() {
        btnAddAddress = findViewById(R.id.btnAddNewAddress);
        btnOrderReview = findViewById(R.id.btnOrderReview);

        recyclerAddressList = findViewById(R.id.recyclerAddressList);

        addressDataList=new ArrayList<>();

    }

    private void clickListner() {
        btnAddAddress.setOnClickListener(this);
        btnOrderReview.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnAddNewAddress:
                Intent addAddressIntent= new Intent(this, AddNewAddressActivity.class);
                // Passes the current number of saved addresses to the add screen as
                // "addressCount".
                addAddressIntent.putExtra("addressCount",addressDataList.size());
                startActivity(addAddressIntent);
                break;

            case R.id.btnOrderReview:
                if (selectedPos!=-1) {
                    AddressData addressData = addressDataList.get(selectedPos);
                    String addressId=addressData.getId();
                    // Joins name, street address, city, country and zipcode with single spaces.
                    // State is not included, so e.g. "Home 12 Main St Pune India 411001".
                    String fullAddress=addressData.getName()+" "+addressData.getAddress()+" "+
                            addressData.getCity()+" "+addressData.getCountry()+" "+addressData.getZipcode();
                    Intent intent=new Intent(this,OrderReviewActivity.class);
                    intent.putExtra("addressId",addressId);
                    intent.putExtra("fullAddress",fullAddress);
                    intent.putExtra("mobile",addressData.getMobileNo());
                    startActivity(intent);
                }else {
                    Toast.makeText(this, "Select Address", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds a new adapter on each list emission and passes this activity as both the selection
     * listener and the click listener.
     */
    private void setAdapterData() {
        recyclerAddressList.setLayoutManager(new LinearLayoutManager(this));
        AddressAdapter addressAdapter= new AddressAdapter(addressDataList, this,this);
        recyclerAddressList.setAdapter(addressAdapter);
    }

    @Override
    public void onItemSelect(int pos) {
        selectedPos = pos;
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        switch (v.getId()) {
            case R.id.address_edit:
                editAddressDialog(position);
                break;

            case R.id.address_delete:
                deleteAddressDialog(position);
                break;
        }
    }

    /**
     * The dialog is prefilled from the list entry, but the state and city fields start empty. They
     * are filled only by a pincode lookup or by typing, so saving without either fails validation.
     */
    private void editAddressDialog(int position) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        @SuppressLint("InflateParams") View dialogLayout = LayoutInflater.from(SelectAddressActivity.this).inflate(R.layout.edit_address_dialoge, null);
        mBuilder.setView(dialogLayout);

        AddressData addressDataItem=addressDataList.get(position);

       ImageView ivClose = dialogLayout.findViewById(R.id.iv_close);
        Button buttonCancel = dialogLayout.findViewById(R.id.button_cancel_address);
        Button buttonSave = dialogLayout.findViewById(R.id.button_save_address);

        EditText etName=dialogLayout.findViewById(R.id.et_name);
        etName.setText(addressDataItem.getName());
        EditText etMobile= dialogLayout.findViewById(R.id.et_mobile);
        etMobile.setText(String.valueOf(addressDataItem.getMobileNo()));
        EditText et_country = dialogLayout.findViewById(R.id.et_country);
        et_country.setText(addressDataItem.getCountry());
        EditText etState= dialogLayout.findViewById(R.id.et_state);
        EditText etCity= dialogLayout.findViewById(R.id.et_cityname);

        EditText et_pincode = dialogLayout.findViewById(R.id.et_pincode);
        // Appending "" turns the zipcode into text. This setText runs before the watcher is added
        // below, so opening the dialog starts no lookup.
        et_pincode.setText(addressDataItem.getZipcode()+"");
        EditText et_streetadress = dialogLayout.findViewById(R.id.et_streetadress);
        et_streetadress.setText(addressDataItem.getAddress());

        RadioButton deafault_location = dialogLayout.findViewById(R.id.deafault_location);
        // The radio starts checked only when the entry is already the default ("1").
        if(addressDataItem.getIsDefault().equalsIgnoreCase("1")){
            deafault_location.setChecked(true);
        }else{
            deafault_location.setChecked(false);
        }

        deafault_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A RadioButton click checks it. For an entry that is not the default, the value
                // "0" keeps it checked and any other value unchecks it; for a default entry the
                // click's result stands.
                if(!addressDataItem.getIsDefault().equalsIgnoreCase("1")){
                    if (addressDataItem.getIsDefault().equalsIgnoreCase("0")){
                        deafault_location.setChecked(true);
                    }else {
                        deafault_location.setChecked(false);
                    }
                }
            }
        });

        // Registered against the activity's lifecycle, so the dialog's dismiss listener below
        // removes it again.
        Observer<JsonArray> cityStateObserver = new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray jsonElements) {
                // Only the first element of the reply is read. Its "Status", and the "PostOffice"
                // array when the status is "Success", drive the fields.
                JsonObject jsonObject= jsonElements.get(0).getAsJsonObject();
                if (jsonObject.get("Status").getAsString().equalsIgnoreCase("Success")) {
                    Utils.hideKeyBoard(SelectAddressActivity.this,getCurrentFocus());
                    // The first post office decides the values: "District" fills city, "State"
                    // fills state and "Country" fills country.
                    JsonObject postObject=  jsonObject.get("PostOffice").getAsJsonArray().get(0).getAsJsonObject();
                    etCity.setText(postObject.get("District").getAsString());
                    etState.setText(postObject.get("State").getAsString());
                    et_country.setText(postObject.get("Country").getAsString());
                } else {
                    Toast.makeText(SelectAddressActivity.this, "Enter valid pincode", Toast.LENGTH_SHORT).show();
                    etState.setText("");
                    etCity.setText("");
                }
            }
        };
        addressViewModel.cityStateResponse.observe(this, cityStateObserver);

        final Handler handler = new Handler();
        et_pincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handler.removeCallbacks(runnable);
            }

            @Override
            public void afterTextChanged(final Editable pincode) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // After 500 ms without typing, exactly six characters starts the lookup.
                        // Example: "411001" sends a request, while "41100" or an emptied field
                        // shows the hint toast.
                        if (pincode.length() == 6) {
                            Log.e("TAG", "afterText in 6 " + pincode.length());
                            addressViewModel.getCityStateByPinCode(pincode.toString());
                        } else {
                            Log.e("TAG", "afterTextChanged: else " + pincode.length());
                            Toast.makeText(SelectAddressActivity.this, "Enter 6 digit pincode", Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                handler.postDelayed(runnable, 500);
            }
        });

        AlertDialog dialog = mBuilder.create();
        // The dialog cannot be cancelled by back or outside taps. It closes only through cancel,
        // the close icon or save, and each of these calls dismiss, so the dismiss listener removes
        // the pincode observer.
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> addressViewModel.cityStateResponse.removeObserver(cityStateObserver));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in a fixed order (name, mobile, city, state, country,
                // pincode, street). The first empty one shows its toast and stops the save.
                if (etName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(SelectAddressActivity.this, " Please Enter your name ", Toast.LENGTH_SHORT).show();
                    return;
                } else if (etMobile.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(SelectAddressActivity.this, " Please Enter your Mobile ", Toast.LENGTH_SHORT).show();
                    return;

                } else if (etCity.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(SelectAddressActivity.this, " Please Select your City Name ", Toast.LENGTH_SHORT).show();
                    return;

                } else if (etState.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(SelectAddressActivity.this, " Please Select your State Name ", Toast.LENGTH_SHORT).show();
                    return;
                } else if (et_country.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(SelectAddressActivity.this, " Please Enter your Country Name ", Toast.LENGTH_SHORT).show();
                    return;

                } else if (et_pincode.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(SelectAddressActivity.this, " Please Enter your  Pincode Name ", Toast.LENGTH_SHORT).show();
                    return;
                } else if (et_streetadress.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(SelectAddressActivity.this, " Please Enter your  Street Address ", Toast.LENGTH_SHORT).show();
                    return;
                }

                // "1" marks the entry as the new default when the radio is checked; otherwise "0"
                // is sent.
                String setdefaultbit="0";
                if(deafault_location.isChecked()){
                    setdefaultbit="1";
                }

                JsonObject jsonObject= new JsonObject();
                // address_id names the entry being changed; addressType is always sent as "Home".
                jsonObject.addProperty("address_id",addressDataItem.getId());
                jsonObject.addProperty("addressType","Home");
                jsonObject.addProperty("name",etName.getText().toString());
                jsonObject.addProperty("contact_no",etMobile.getText().toString());
                jsonObject.addProperty("address",et_streetadress.getText().toString());
                jsonObject.addProperty("country",et_country.getText().toString());
                jsonObject.addProperty("state",etState.getText().toString());
                jsonObject.addProperty("zip_code",et_pincode.getText().toString());
                jsonObject.addProperty("city",etCity.getText().toString());
                jsonObject.addProperty("isDefault",setdefaultbit);

                // Dismissing first removes the pincode observer before the update request is made.
                dialog.dismiss();
                addressViewModel.updateAddress(jsonObject);

            }
        });
    }

    public void deleteAddressDialog(int position) {
        // Only entries whose isDefault is exactly "0" (case ignored) can be deleted; any other
        // value, including "1", gets the refusal toast.
        if(addressDataList.get(position).getIsDefault().equalsIgnoreCase("0")){
            BottomSheetRemove bottomSheetFragment = new BottomSheetRemove(new OnOkClick() {
                @Override
                public void onOkClicked() {
                    // The position is fixed when the sheet is built, and the id is read from that
                    // index when OK is pressed, from whatever the list holds then.
                    addressViewModel.deleteAddress(addressDataList.get(position).getId());
                }
            }, "Delete Address", "Are you sure to delete this address?");
            bottomSheetFragment.show(getSupportFragmentManager(), "frag");

        }else{
            Toast.makeText(this, "Cannot delete default address", Toast.LENGTH_SHORT).show();
        }

    }

}
