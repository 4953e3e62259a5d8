/*
 * Lets a signed-in user book a service for a chosen date and a free time slot. initialize reads
 * the service id and name from the launching intent and the token and full name from preferences,
 * and sets the date to today. onCreate then asks getbookingDateStatus for today's slots. That call
 * fills the spinner, and the spinner's selection callback writes the field time. Choosing a new
 * date in the picker repeats the slot query. The Book button sends serviceId, date, time, comment
 * and username with the token, and on success a dialog leads back to the dashboard. initialize
 * must run before any API call, since serviceId and user_token are read there.
 */
package com.zensaren.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zensaren.R;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.bookingsStatus.BookingStatusRes;
import com.zensaren.modal.bookingsStatus.BookingStatusResult;
import com.zensaren.modal.login.LoginResData;
import com.zensaren.utils.Preferences;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingServiceActivity extends BackPressActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    Button btnBook, btnEnquiry;
    TextView tvHallName;
    EditText etDate, etComment;
    /**
     * selectedBookingDate always holds the API form year-month-day, while etDate shows
     * day-month-year. time is written only by onItemSelected and cleared when the date changes.
     * onClick will not book while either one is empty. user_token and userName stay null when the
     * user is not logged in or the stored login data cannot be read.
     */
    String selectedBookingDate = "", serviceId, user_token,
            userName, hallNamestr, time = "";
    LoginResData loginResData;
    Spinner spinnerTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_booking_service, frameLayout);
        initialize();
        // This uses the same year-month-day pattern as selectedBookingDate, so the first slot
        // query is for today.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar myCalendar = Calendar.getInstance();
        header_text.setText("Book Service");
        getbookingDateStatus(serviceId, simpleDateFormat.format(myCalendar.getTime()));

    }

    private void initialize() {
        btnBook = findViewById(R.id.btnBook);
        btnEnquiry = findViewById(R.id.btnEnquiry);
        tvHallName = findViewById(R.id.hall_name_book);
        etDate = findViewById(R.id.etDate);
        etComment = findViewById(R.id.etComment);
        spinnerTime = findViewById(R.id.spinnerTime);
        btnBook.setOnClickListener(this);
        btnEnquiry.setOnClickListener(this);
        etDate.setOnClickListener(this);
        // serviceId and the hall name are taken only when the intent carries "serviceID".
        // Otherwise both stay null, and the queries send a null serviceId.
        Bundle args = this.getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("serviceID")) {
                serviceId = args.getString("serviceID");
                hallNamestr = args.getString("ServiceName");
                tvHallName.setText(hallNamestr);
            }
        }

        // If reading the stored login object throws, the error is only printed, and the token and
        // name stay null for the later calls.
        if (Preferences.getBoolean(BookingServiceActivity.this, "is_login")) {
            try {
                loginResData = Preferences.readObject(BookingServiceActivity.this, "login_data");
                user_token = loginResData.getToken();
                userName = loginResData.getFirstName() + " " + loginResData.getLastName();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR));
        myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));
        myCalendar.set(Calendar.DAY_OF_MONTH, myCalendar.get(Calendar.DAY_OF_MONTH));
        // Two formats: the first is for the visible field, the second for the value sent to the
        // server.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            etDate.setText(simpleDateFormat.format(myCalendar.getTime()));
            selectedBookingDate = simpleDateFormat1.format(myCalendar.getTime());
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Only the three views given this listener in initialize reach this switch.
        switch (v.getId()) {
            case R.id.btnBook:
                // The date is checked before the time, so the user sees at most one toast per tap.
                if (selectedBookingDate.equalsIgnoreCase("")) {
                    Toast.makeText(BookingServiceActivity.this, "Select Booking Date", Toast.LENGTH_SHORT).show();

                } else if (time.equalsIgnoreCase("")) {
                    Toast.makeText(BookingServiceActivity.this, "Select Booking Time", Toast.LENGTH_SHORT).show();
                } else {
                    callBookServiceApi();
                }
                break;

            case R.id.btnEnquiry:
                // An enquiry needs a login. Without one, the login screen opens instead and
                // nothing is passed on.
                if (Preferences.getBoolean(BookingServiceActivity.this, "is_login")) {
                    intent = new Intent(BookingServiceActivity.this, EnquiryActivity.class);
                    intent.putExtra("hall_id", serviceId);
                    startActivity(intent);

                } else {
                    intent = new Intent(BookingServiceActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                }
                break;
            case R.id.etDate:
                openDateDialog();
                break;
        }
    }

    /**
     * Builds a spinner-style date picker. Its custom title is the styled TextView, and its dates
     * run from today to three years ahead.
     */
    private void openDateDialog() {
        TextView myMsg = new TextView(this);
        myMsg.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        myMsg.setPadding(10, 25, 10, 25);
        myMsg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        myMsg.setGravity(Gravity.CENTER);
        myMsg.setText("Select Booking Date");
        myMsg.setTextColor(getResources().getColor(R.color.colorPrimary));
        myMsg.setBackgroundColor(getResources().getColor(R.color.white));

        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR));
        myCalendar.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));
        myCalendar.set(Calendar.DAY_OF_MONTH, myCalendar.get(Calendar.DAY_OF_MONTH));

        // The dialog reads its starting year, month and day from myCalendar here, before the
        // calendar is moved three years ahead below.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, android.app.AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // The listener shares myCalendar with the code below. Setting year, month and day
                // again from the picker undoes the three-year shift made before the dialog was
                // shown.
                myCalendar.set(Calendar.YEAR, view.getYear());
                myCalendar.set(Calendar.MONTH, view.getMonth());
                myCalendar.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());

                try {
                    etDate.setText(simpleDateFormat.format(myCalendar.getTime()));
                    selectedBookingDate = simpleDateFormat1.format(myCalendar.getTime());
                    // A new date reloads the free slots. time is cleared until the spinner reports
                    // a selection from the new list.
                    time = "";
                    getbookingDateStatus(serviceId, selectedBookingDate);

                } catch (Exception e) {
                }

            }
        }, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        // The max bound is today plus three years. Only the year changes, so month and day stay
        // those of today.
        myCalendar.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR) + 3);
        datePickerDialog.getDatePicker().setMaxDate(myCalendar.getTime().getTime());
        // One second is subtracted so the current moment, and with it today, is not excluded by
        // the lower bound.
        datePickerDialog.getDatePicker().setMinDate((System.currentTimeMillis() - 1000));
        datePickerDialog.setCustomTitle(myMsg);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.show();
    }

    /**
     * Shows a progress bar until the call ends. The body uses the current date, the selected time
     * slot and the free comment text. The token goes to postServiceBook as its own argument.
     */
    public void callBookServiceApi() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(BookingServiceActivity.this);
        progressBarHandler.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("serviceId", serviceId);
        jsonObject.addProperty("date", selectedBookingDate);
        jsonObject.addProperty("time", time);
        jsonObject.addProperty("comment", etComment.getText().toString());
        jsonObject.addProperty("username", userName);
        Call<JsonObject> call = ApiClient.getRetrofitClient(BookingServiceActivity.this).create(ApiInterface.class).postServiceBook(user_token, jsonObject);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressBarHandler.hide();
                if (response.isSuccessful()) {
                    try {
                        // The Gson body is turned into text and parsed again with org.json, so a
                        // missing "status" or "message" key ends in the JSONException branch with
                        // no toast.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // When status is true, the server's message is shown twice: as a long
                        // toast and in the success dialog.
                        if (jsonObject.getBoolean("status")) {
                            String message = jsonObject.getString("message");
                            Toast.makeText(BookingServiceActivity.this, message, Toast.LENGTH_LONG).show();
                            showOrderStatusDialog(message);
                        } else {
                            Toast.makeText(BookingServiceActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(BookingServiceActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows the server message in a dialog that cannot be cancelled by back or outside touch, so
     * the OK button is its only exit.
     */
    public void showOrderStatusDialog(String message) {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // The content root is passed only for layout params; false keeps the view from being
        // attached there, because the dialog owns it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.success_dialog, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();
        // The window animation is set before show() so it applies when the dialog appears.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        TextView order_status_text = dialogView.findViewById(R.id.order_status_text);
        order_status_text.setText(message);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                Intent intent = new Intent(BookingServiceActivity.this, DashBoardActivity.class);
                // CLEAR_TOP removes any screens above an existing dashboard, this booking screen
                // among them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    /**
     * Queries the server for the slots of one date. Every entry whose status is false counts as a
     * free time. For example, entries (10:00,true) and (12:00,false) give a spinner holding only
     * 12:00. The local list time shadows the field, so the field is not touched here.
     */
    public void getbookingDateStatus(String serviceID, String date) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("serviceId", serviceID);
        jsonObject.addProperty("date", String.valueOf(date));
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(BookingServiceActivity.this);
        progressBarHandler.show();
        Call<BookingStatusRes> call1 = ApiClient.getRetrofitClient(BookingServiceActivity.this)
                .create(ApiInterface.class).bookingCheckService(user_token, jsonObject);
        call1.enqueue(new Callback<BookingStatusRes>() {
            @Override
            public void onResponse(Call<BookingStatusRes> call, Response<BookingStatusRes> response) {
                progressBarHandler.hide();
                if (response.isSuccessful()) {
                    List<BookingStatusResult> soldTime = response.body().getData();
                    List<String> time = new ArrayList<>();
                    for (BookingStatusResult bookingStatusResult : soldTime) {
                        if (!bookingStatusResult.getStatus()) {
                            time.add(bookingStatusResult.getTime());
                        }
                    }
                    // An empty list leaves the spinner empty, and the field time stays cleared.
                    initializeSpinner(time);
                } else {
                    // The slots of the date before are not offered for this date.
                    initializeSpinner(new ArrayList<>());
                    Toast.makeText(BookingServiceActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
                }


            }

            @Override
            public void onFailure(Call<BookingStatusRes> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(BookingServiceActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
                // A network failure leaves the screen entirely, rather than keeping a spinner the
                // user cannot fill.
                BookingServiceActivity.this.onBackPressed();
            }
        });
    }


    /**
     * Replaces the spinner's adapter with a plain string adapter on each call. Position 0 is
     * selected without animation, and then this activity is attached as the listener that copies
     * the choice into time.
     */
    public void initializeSpinner(List<String> list) {
        ArrayAdapter arrayadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
        arrayadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTime.setAdapter(arrayadapter);
        spinnerTime.setSelection(0, false);
        spinnerTime.setOnItemSelectedListener(this);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinnerTime:
                // The spinner item's text is stored as sent to the server; the switch on the
                // parent id keeps other adapters from changing time.
                time = parent.getItemAtPosition(position).toString();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}
