/*
 * Completes sign-up for a mobile number handed in under the mobileNo extra: the number is shown
 * but locked, and the user fills in first name, last name and email. On a button press,
 * AwesomeValidation checks the three editable fields against the rules added in
 * addValidationToViews, and only if all pass does registerApisCall post the form with the saved
 * Firebase device token. A successful reply is stored in Preferences under the same keys social
 * login uses, and the dashboard then replaces the whole task.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.zensaren.R;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.login.LoginRes;
import com.zensaren.modal.login.LoginResData;
import com.zensaren.modal.profile.ProfileData;
import com.zensaren.utils.Preferences;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewRegisterActivity extends AppCompatActivity {

    private Button btnRegister;
    private AwesomeValidation awesomeValidation;
    private EditText etFirstName, etLastName, etEmailId, etMobileNumber;
    /**
     * The number from the launching intent, or null if the extra is absent.
     */
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_register);

        mobile = getIntent().getStringExtra("mobileNo");

        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);

        initViews();

        etMobileNumber.setText(mobile);
        // Locked so the registration is sent for the same number the screen was opened with.
        etMobileNumber.setEnabled(false);

        addValidationToViews();

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate marks each failing field and returns false if any rule fails, in which
                // case no request is sent.
                if (awesomeValidation.validate())
                    registerApisCall();
            }
        });
    }

    private void registerApisCall() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(NewRegisterActivity.this);
        progressBarHandler.show();

        // deviceId is the instance ID token saved by NewLoginActivity.retrieveToken; if that fetch
        // never succeeded, whatever getSavedString returns for a missing key is sent.
        String deviceId = Preferences.getSavedString(NewRegisterActivity.this, "deviceId");
        // Names and email are sent untrimmed, exactly as typed.
        String firstName = etFirstName.getText().toString();
        String lastName = etLastName.getText().toString();
        String phone = etMobileNumber.getText().toString();
        String emailId = etEmailId.getText().toString();

        JsonObject object = new JsonObject();
        object.addProperty("emailId", emailId);
        object.addProperty("firstName", firstName);
        object.addProperty("lastName", lastName);
        object.addProperty("mobileNumber", phone);
        object.addProperty("device_id", deviceId);
        // device_type and userType are fixed for every registration from this screen.
        object.addProperty("device_type", "Android");
        object.addProperty("userType", "user");

        ApiInterface api = ApiClient.getRetrofitClient(NewRegisterActivity.this).create(ApiInterface.class);
        api.newCreateUser(object).enqueue(new Callback<LoginRes>() {
            @Override
            public void onResponse(@NonNull Call<LoginRes> call, @NonNull Response<LoginRes> response) {
                progressBarHandler.hide();
                // A non-2xx reply shows the generic error and keeps the form for another try.
                if (!response.isSuccessful()) {
                    Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    if (response.body().getStatus()) {
                        try {
                            // On status true, saves the response data, session flag and token,
                            // then builds a ProfileData copy of name, email, phone and photo under
                            // profileData; unlike social login, no LoginType is written.
                            Preferences.writeObject(NewRegisterActivity.this, "login_data", response.body().getLoginResData());
                            Preferences.saveBoolean(NewRegisterActivity.this, "is_login", true);
                            Preferences.saveString(NewRegisterActivity.this, "token_id", response.body().getLoginResData().getToken());
                            Toast.makeText(NewRegisterActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            LoginResData loginResData = response.body().getLoginResData();
                            ProfileData profileData = new ProfileData();
                            profileData.setFirstName(loginResData.getFirstName());
                            profileData.setLastName(loginResData.getLastName());
                            profileData.setEmailId(loginResData.getEmailId());
                            profileData.setMobileNumber(loginResData.getMobileNumber());
                            profileData.setPhotoUrl(loginResData.getPhotoUrl());
                            Preferences.writeProfile(NewRegisterActivity.this, "profileData", profileData);
                            Intent intent = new Intent(NewRegisterActivity.this, DashBoardActivity.class);
                            // The dashboard becomes the only activity in a new task and
                            // finishAffinity closes this one, so Back cannot reach the sign-up or
                            // login screens.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finishAffinity();
                        } catch (IOException e) {
                            // An IOException from a Preferences write stops the sequence before
                            // navigation; only the stack trace is printed, and the screen stays.
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(NewRegisterActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Other exceptions, such as a null body, are printed only, and the user sees
                    // no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginRes> call, @NonNull Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void addValidationToViews() {
        // The pattern needs at least one non-whitespace character, so blank or all-space names
        // fail; for example " Ann" passes and "   " fails.
        awesomeValidation.addValidation(this, R.id.etFirstName, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_name_first);
        awesomeValidation.addValidation(this, R.id.etLastName, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_name_last);
        // The email must match Patterns.EMAIL_ADDRESS; the locked mobile field gets no rule.
        awesomeValidation.addValidation(this, R.id.etEmailId, Patterns.EMAIL_ADDRESS, R.string.invalid_email);
    }

    private void initViews() {
        etFirstName = findViewById(R.id.etFirstName);
        etLastName = findViewById(R.id.etLastName);
        etEmailId = findViewById(R.id.etEmailId);
        etMobileNumber = findViewById(R.id.etMobileNumber);
        btnRegister = findViewById(R.id.btnRegister);
    }
}
