/*
 * Lets a user book a hall over a date range. onCreate calls initialize, which reads the hall's id,
 * name and capacity from the intent extras and the login token from preferences, and only then
 * asks the server which days of the current month are taken. Each calendar page turn goes through
 * onChange to getbookingDateStatus, which disables that month's booked days. The book button
 * checks the dates and guest count, fills the check-in and check-out fields and calls
 * callBookHallApi, whose success dialog leads to the dashboard. The enquiry button opens the
 * enquiry screen or, without a login, the login screen.
 */
package com.zensaren.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.zensaren.R;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.OkDialog;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.bookingsStatus.BookingStatusRes;
import com.zensaren.modal.bookingsStatus.BookingStatusResult;
import com.zensaren.modal.login.LoginResData;
import com.zensaren.myInterface.OnOkClick;
import com.zensaren.utils.Preferences;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingHallActivity extends BackPressActivity implements View.OnClickListener, OnCalendarPageChangeListener {

    Button btnEnquiry;
    Button btnBook;
    TextView tvHallName;
    TextView txtMaxCapacity;
    CalendarView rangeCalendarView;
    EditText etGuestNumber;
    String user_token, userName;
    LoginResData loginResData;
    String hallID, hallNamestr;
    /**
     * Check-in and check-out as yyyy-MM-dd strings; onClick sets both just before callBookHallApi
     * reads them, and for a one-day booking the two are equal.
     */
    String selectedBookingDate, checkoutDate;
    /**
     * currentMonth is 1-based because Calendar.MONTH counts from 0: in March Calendar gives 2 and
     * this holds 3. maxGuest comes from the HallCapacity extra and userGuest from the guest field,
     * and the two meet in the capacity check in onClick.
     */
    public  final  int maxBookingYears = 2; String month= "", year = "";int currentMonth = 0 ,  userGuest = 0  , maxGuest = 0;
    /**
     * Formats every date sent to the server and is also split in onChange, so its yyyy-MM-dd order
     * matters there.
     */
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_booking_hall, frameLayout);
        // initialize must run first, since it sets hallID and user_token, which the status request
        // below sends.
        initialize();
        Calendar c = Calendar.getInstance();
        currentMonth = c.get(Calendar.MONTH) + 1 ;
        year = String.valueOf( c.get(Calendar.YEAR));
        month = String.valueOf( currentMonth );
        header_text.setText("Book Hall");
        // The month here has no leading zero, such as "3", while onChange sends "03"; the reply
        // check in getbookingDateStatus parses both to the same int.
        getbookingDateStatus(hallID  ,  month   , year  );
    }

    private void initialize() {
        btnBook = findViewById(R.id.btnBook);
        btnEnquiry = findViewById(R.id.btnEnquiry);
        tvHallName = findViewById(R.id.hall_name_book);
        txtMaxCapacity = findViewById(R.id.txtMaxCapacity);
        rangeCalendarView = findViewById(R.id.rangeCalendar);
        etGuestNumber = findViewById(R.id.etGuestNumber);
        btnBook.setOnClickListener(this);
        btnEnquiry.setOnClickListener(this);
        Calendar max = Calendar.getInstance();
        // With maxBookingYears = 2, the last selectable date is two years from today.
        max.add(Calendar.YEAR, maxBookingYears);
        rangeCalendarView.setMaximumDate(max);
        Calendar min = Calendar.getInstance();
        min.add(Calendar.DATE, -1);
        rangeCalendarView.setMinimumDate(min);
        // Turning the calendar either way calls onChange, which reloads the booked days for the
        // month now shown.
        rangeCalendarView.setOnForwardPageChangeListener(this);
        rangeCalendarView.setOnPreviousPageChangeListener(this);
        final Bundle bundle = getIntent().getExtras();
        // If HallCapacity is missing or not a number, parseInt throws and the catch drops it:
        // hallID and the name are already stored, but both labels stay unset and maxGuest stays 0,
        // so onClick then refuses any guest count above 0.
        if (bundle != null && bundle.containsKey("HallID")) {
            try {
                hallID= bundle.getString("HallID");
                hallNamestr = bundle.getString("HALLNAME");
                maxGuest = Integer.parseInt(bundle.getString("HallCapacity"));
                tvHallName.setText(hallNamestr);
                txtMaxCapacity.setText( "(Max " + maxGuest  + ")" );
            } catch (Exception e) {
            }
        }
        // The token and user name are read only when the is_login flag is set; otherwise both stay
        // null and are sent as they are by the two API calls.
        if (Preferences.getBoolean(this, "is_login")) {
            try {
                loginResData = Preferences.readObject(this, "login_data");
                user_token = loginResData.getToken();
                userName = loginResData.getFirstName() +" "+loginResData.getLastName();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnBook) {
            // The first selected day becomes check-in and the last one check-out, so the code
            // takes this list as ordered from first to last day.
            final List<Calendar> dateList = rangeCalendarView.getSelectedDates();
            if (dateList.size() == 0) {
                Toast.makeText(BookingHallActivity.this, "Select Dates", Toast.LENGTH_SHORT).show();
            } else  if(etGuestNumber.getText().length() == 0 ) {
                Toast.makeText(BookingHallActivity.this, "Enter your guests length", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    userGuest =  Integer.parseInt(etGuestNumber.getText().toString());
                } catch (NumberFormatException e) {
                    // A count too large for an int is more than any hall holds.
                    userGuest = Integer.MAX_VALUE;
                }
                // A count equal to maxGuest passes: with a capacity of 200, 200 guests go on to
                // booking and 201 get this message. Text that is not a number also lands on
                // Integer.MAX_VALUE above and is refused here.
                if(  maxGuest <  userGuest   ) {
                    Toast.makeText(BookingHallActivity.this, "Your guests are greater than hall capacity", Toast.LENGTH_SHORT).show();
                }
              else  if (dateList.size() == 1) {
                    // A single day needs the user's OK first; the dates are computed inside the
                    // callback, and check-in and check-out are the same day.
                    OkDialog.showDialog(BookingHallActivity.this, "You have selected your booking for 1 day only." ,
                            new OnOkClick() {
                                @Override
                                public void onOkClicked() {
                                    Calendar selectedDate = dateList.get(0);
                                    selectedBookingDate = sdf.format(selectedDate.getTime());
                                    checkoutDate = sdf.format(selectedDate.getTime());
                                    callBookHallApi();
                                    Log.d("TAG", "onClick: ");
                                }
                            });
                } else {
                    Calendar selectedDate = dateList.get(0);
                    Calendar checkoutdate = dateList.get(dateList.size() - 1);
                    selectedBookingDate = sdf.format(selectedDate.getTime());
                    checkoutDate = sdf.format(checkoutdate.getTime());
                    callBookHallApi();
                    Log.d("TAG", "onClick: ");
                }
            }
        } else if (id == R.id.btnEnquiry) {
            if (Preferences.getBoolean(this, "is_login")) {
                Intent intent = new Intent(BookingHallActivity.this, EnquiryActivity.class);
                intent.putExtra("hall_id", hallID);
                startActivity(intent);
            } else {
                startActivity(new Intent(BookingHallActivity.this, NewLoginActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            }
        }
    }
    /**
     * Sends the hall id together with the dates and guest count that onClick stored in fields, so
     * it must only run after onClick has set them; children is always sent as "0".
     */
    public void callBookHallApi() {
        final ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        JsonObject params = new JsonObject();
        params.addProperty("hallId", hallID);
        params.addProperty("checkIn", selectedBookingDate);
        params.addProperty("checkOut", checkoutDate);
        params.addProperty("adults", userGuest);
        params.addProperty("children", "0");
        params.addProperty("username", userName);
        ApiClient.getRetrofitClient(BookingHallActivity.this).create(ApiInterface.class).postHallBook(user_token, params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressBarHandler.hide();
                // A non-2xx response only hides the progress bar with no message, and a JSON parse
                // error is only logged.
                if (response.isSuccessful()) {
                    try {
                        // The Gson body is turned back into text and parsed again with org.json to
                        // read the status flag and message.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getBoolean("status")) {
                            String message = jsonObject.getString("message");
                            Toast.makeText(BookingHallActivity.this, message, Toast.LENGTH_LONG).show();
                            showOrderStatusDialog(message);
                        } else {
                            Toast.makeText(BookingHallActivity.this, "Something Went Wrong.Please Try Again", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(BookingHallActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Shows the server message in a dialog that neither back nor an outside tap can close, so its
     * OK button is the only way out.
     */
    public void showOrderStatusDialog(String textMsg) {
        LayoutInflater layoutInflater;
        View popUpView;
        Button buttonOK;
        ViewGroup viewGroup = findViewById(android.R.id.content);
        layoutInflater = LayoutInflater.from(BookingHallActivity.this);
        // Inflating against the content view with attach set to false gives the layout its
        // parent's layout params without adding it to the screen.
        popUpView = layoutInflater.inflate(R.layout.success_dialog, viewGroup, false);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setView(popUpView);
        final androidx.appcompat.app.AlertDialog orderDialog = builder.create();
        orderDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        orderDialog.show();
        orderDialog.setCanceledOnTouchOutside(false);
        orderDialog.setCancelable(false);
        buttonOK = popUpView.findViewById(R.id.buttonOk);
        final TextView order_status_text = popUpView.findViewById(R.id.order_status_text);
        order_status_text.setText(textMsg);
        buttonOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                orderDialog.cancel();
                Intent intent = new Intent(BookingHallActivity.this, DashBoardActivity.class);
                // When a dashboard is already in the task, CLEAR_TOP finishes every activity above
                // it, this screen included.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
    /**
     * Asks for the booked days of one month; month is 1-based text and may or may not carry a
     * leading zero.
     */
    public void getbookingDateStatus(String hallId,String month, String year){
        JsonObject params = new JsonObject();
        params.addProperty( "hallId" , hallId );
        params.addProperty( "month" , month );
        params.addProperty( "year" , year );
        final ProgressBarHandler dataProgress = new ProgressBarHandler(BookingHallActivity.this);
        dataProgress.show();
        ApiClient.getRetrofitClient(BookingHallActivity.this).
                create(ApiInterface.class).bookingCheck(user_token,  params ).enqueue(new Callback<BookingStatusRes>() {
            @Override
            public void onResponse(Call<BookingStatusRes> call, Response<BookingStatusRes> response) {
                dataProgress.hide();
                // A reply for a month no longer shown is dropped, so it cannot replace the booked
                // days of the month on screen.
                if (response.isSuccessful() && Integer.parseInt(month) == rangeCalendarView.getCurrentPageDate().get(Calendar.MONTH) + 1) {
                    // Each entry whose status is true is a booked day; the others are skipped.
                    List<BookingStatusResult> modalbook  = response.body().getData();
                    List<Calendar> dates = new ArrayList<>();
                    // booked days of the shown month become unselectable
                    for(BookingStatusResult data : modalbook) {
                        if (data.getStatus()) {
                            // The day is applied to the month currently on screen, which the check
                            // above makes the month of this reply.
                            Calendar calendar = rangeCalendarView.getCurrentPageDate();
                            // The day is the third dash-separated part of the date string, so a
                            // date ending in -15 marks day 15 of the shown month.
                            int intbookedDate = Integer.parseInt(data.getDate().split("-")[2]);
                            calendar.set(Calendar.DAY_OF_MONTH,intbookedDate );
                            dates.add(calendar);
                        }
                    }
                    // The collected days are handed to the calendar as its disabled days.
                    rangeCalendarView.setDisabledDays(dates);
                }
            }
            @Override
            public void onFailure(Call<BookingStatusRes> call, Throwable t) {
                // A network failure shows the error and then leaves this screen through
                // onBackPressed.
                dataProgress.hide();
                Toast.makeText(BookingHallActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
                onBackPressed();
            }
        });
    }
    @Override
    public void onChange() {

        Calendar calendar = rangeCalendarView.getCurrentPageDate();
        Log.e("TAG", "onChange: " + sdf.format(calendar.getTime()));
        // These split parts follow the yyyy-MM-dd pattern of sdf: part 0 is the year and part 1
        // the month.
        String monthSelected = sdf.format(calendar.getTime()).split("-")[1];
        String yearSelected = sdf.format(calendar.getTime()).split("-")[0];
        // The month part keeps its leading zero here, such as "03", unlike the first request from
        // onCreate.
        getbookingDateStatus(hallID ,monthSelected ,  yearSelected );
    }
}
