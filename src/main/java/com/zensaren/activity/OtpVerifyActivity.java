/*
 * Runs the phone-number OTP screen: it reads the mobile number from the launching Intent, asks
 * Firebase for a device token in the background, and starts a one-minute countdown that controls
 * when a resend is allowed. Verifying posts the number, OTP, token and device type to the server.
 * An existing user's login data and token are saved to Preferences, then the profile request runs,
 * and its success opens the dashboard as a fresh task. A new user is sent to registration instead.
 * The countdown callbacks and the resend handler share the timer fields, and deviceId is filled
 * only when the token callback completes, so verifying earlier sends its initial value.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaren.R;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.login.LoginRes;
import com.zensaren.modal.newlogin.otp.OtpSend;
import com.zensaren.modal.profile.ProfileData;
import com.zensaren.modal.profile.ProfileRespData;
import com.zensaren.utils.Preferences;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Locale;

import me.philio.pinentry.PinEntryView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerifyActivity extends AppCompatActivity {
    PinEntryView otp;
    private TextView phone, txtTimer;
    /**
     * Countdown length in milliseconds, so 60000 is one minute; every call to startTimer restarts
     * from this value.
     */
    private static final long START_TIMER_IN_MILLI = 60000;
    private TextView tvResendOtp;
    String mobile;
    private Button btnVerifyOtp;
    /**
     * Written by the token callback in retriveToken and sent as device_id; it keeps its initial
     * value until that callback succeeds.
     */
    String deviceId = "";
    private CountDownTimer countDownTimer;
    /**
     * True from startTimer until onFinish; the resend click reads it so a new OTP can only be
     * requested once the countdown has ended.
     */
    private boolean isTimerRunning;
    /**
     * Remaining time, refreshed on each tick and formatted by updateTimerText.
     */
    private long timeLeftInMilli = START_TIMER_IN_MILLI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);
        phone = findViewById(R.id.phone);
        btnVerifyOtp = findViewById(R.id.btnVerifyOtp);
        tvResendOtp = findViewById(R.id.tvResendOtp);
        txtTimer = findViewById(R.id.txtTimer);

        // The same number is shown on screen, sent in both OTP requests, and passed on to
        // registration under the same extra key.
        mobile = getIntent().getStringExtra("mobileNo");
        phone.setText("" + mobile);
        otp = findViewById(R.id.otp);

        // The token request runs asynchronously, so the screen and its listeners are set up
        // without waiting for it.
        retriveToken();

        btnVerifyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly four characters are required after trimming the ends, so "123" or
                // "12345" only shows the toast and sends nothing.
                if (otp.getText().toString().trim().length() == 4) {
                    validateUserOtpApis();
                } else {
                    Toast.makeText(OtpVerifyActivity.this, "Please enter otp", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the countdown runs, the click only shows a wait message.
                if (!isTimerRunning) {
                    resendOtpApisCall();
                } else {
                    Toast.makeText(OtpVerifyActivity.this, "Please Wait...", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Starting here means the first resend is possible only a full minute after the screen
        // opens.
        startTimer();
    }

    private void startTimer() {
        // every (re)start counts down the full period again
        timeLeftInMilli = START_TIMER_IN_MILLI;
        // A 1000 ms interval makes onTick fire about once a second with the time still remaining.
        countDownTimer = new CountDownTimer(timeLeftInMilli, 1000) {
            @Override
            public void onTick(long millisLeft) {
                timeLeftInMilli = millisLeft;
                updateTimerText();
            }

            @Override
            public void onFinish() {
                isTimerRunning = false;
                // Set explicitly because the last tick may leave a nonzero value on screen.
                txtTimer.setText("00:00");
            }
        }.start();

        isTimerRunning = true;
    }

    private void updateTimerText() {
        // Whole seconds are split into minutes and seconds, so 61500 ms becomes 61 s and is shown
        // as "01:01", while 59000 ms becomes "00:59".
        int minutes = (int) (timeLeftInMilli / 1000) / 60;
        int seconds = (int) (timeLeftInMilli / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);
        txtTimer.setText(timeLeftFormatted);
    }

    private void resendOtpApisCall() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(OtpVerifyActivity.this);
        progressBarHandler.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobileNumber", mobile);
        // Only the mobile number is posted, through the client that carries no login token.
        ApiClient.getRetrofitClient(this).create(ApiInterface.class).otpSendApis(jsonObject).enqueue(new Callback<OtpSend>() {
            @Override
            public void onResponse(Call<OtpSend> call, Response<OtpSend> response) {
                progressBarHandler.hide();
                if (!response.isSuccessful()) {
                    Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
                    return;
                }
                // On a true status the countdown restarts and resend is blocked for another
                // minute; on false only the server message appears and the timer stays stopped, so
                // the user can retry at once.
                if (response.body().getStatus()) {
                    Toast.makeText(OtpVerifyActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    startTimer();
                } else {
                    Toast.makeText(OtpVerifyActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OtpSend> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }


    private void validateUserOtpApis() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(OtpVerifyActivity.this);
        progressBarHandler.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobileNumber", mobile);
        jsonObject.addProperty("otp", otp.getText().toString().trim());
        jsonObject.addProperty("device_id", deviceId);
        jsonObject.addProperty("device_type", "Android");
        // Uses the plain client because the user has no stored token until this call succeeds.
        ApiClient.getRetrofitClient(OtpVerifyActivity.this).create(ApiInterface.class).otpVerifyApis(jsonObject).enqueue(new Callback<LoginRes>() {
            @Override
            public void onResponse(Call<LoginRes> call, Response<LoginRes> response) {
                progressBarHandler.hide();
                if (!response.isSuccessful()) {
                    Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
                    return;
                }
                if (response.body().getStatus()) {
                    // The server's flag separates a known user, who is logged in here, from a new
                    // number, which goes to registration.
                    if (response.body().getLoginResData().getExistUser()) {
                        try {
                            // The login data and token are stored before getProfileData builds its
                            // authenticated call; if this write throws, the later saves and the
                            // profile request are skipped and the screen stays open.
                            Preferences.writeObject(OtpVerifyActivity.this, "login_data", response.body().getLoginResData());
                            Preferences.saveBoolean(OtpVerifyActivity.this, "is_login", true);
                            Preferences.saveString(OtpVerifyActivity.this, "token_id", response.body().getLoginResData().getToken());
                            Toast.makeText(OtpVerifyActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            getProfileData();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(OtpVerifyActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // The mobile number goes along so registration can continue with it, and
                        // finish removes this screen from the back stack.
                        Intent intent = new Intent(OtpVerifyActivity.this, NewRegisterActivity.class);
                        intent.putExtra("mobileNo", mobile);
                        startActivity(intent);
                        finish();
                        Toast.makeText(OtpVerifyActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(OtpVerifyActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginRes> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    // api implementation for profile data api
    public void getProfileData() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(OtpVerifyActivity.this);
        progressBarHandler.show();
        // Unlike the two OTP calls, this request goes through the authenticated client.
        ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class).getUserProfile().enqueue(new Callback<ProfileRespData>() {
            @Override
            public void onResponse(Call<ProfileRespData> call, Response<ProfileRespData> response) {
                progressBarHandler.hide();
                if (response.isSuccessful()) {
                    ProfileData profileData = response.body().getData();
                    // A failed profile write is only printed, and navigation to the dashboard
                    // still happens.
                    try {
                        Preferences.writeProfile(OtpVerifyActivity.this, "profileData", profileData);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(OtpVerifyActivity.this, DashBoardActivity.class);
                    // NEW_TASK with CLEAR_TASK, together with finishAffinity, empties the back
                    // stack so pressing back cannot return to the login screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finishAffinity();
                }
            }

            @Override
            public void onFailure(Call<ProfileRespData> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    //-------------------retrive device token---------------------------------------------
    private void retriveToken() {
        // The listener runs once the instance ID task completes; on failure it only logs a warning
        // and deviceId is left unchanged.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.w("TAG", "getInstanceId failed", task.getException());
                    return;
                }
                deviceId = task.getResult().getToken();
                Log.e("TAG", "device token retrieved");
                // The token is also saved under "deviceId" in Preferences, in addition to being
                // held in the field.
                Preferences.saveString(OtpVerifyActivity.this, "deviceId", deviceId);
            }
        });
    }
}
