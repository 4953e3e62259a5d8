/*
 * Signs a user in by one of three routes. A typed mobile number is checked locally and posted to
 * the OTP-send endpoint; on success the screen moves to OtpVerifyActivity with the number. Google
 * sign-in runs the Google sign-in intent and then Firebase Auth. Facebook sign-in runs the
 * LoginManager callback and then a Graph "me" request. The results of both social intents come
 * back through onActivityResult, and the final call posts the profile with the Firebase instance
 * ID token fetched at startup, stores the returned session in Preferences and opens the dashboard
 * as a fresh task.
 */
package com.zensaren.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.zensaren.R;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.login.LoginRes;
import com.zensaren.modal.login.LoginResData;
import com.zensaren.modal.newlogin.otp.OtpSend;
import com.zensaren.modal.profile.ProfileData;
import com.zensaren.utils.Preferences;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login screen offering mobile-number OTP, Google sign-in through Firebase Auth, and Facebook
 * sign-in. Both social paths end in the same backend call, loginWithSocialAccount.
 */
public class NewLoginActivity extends AppCompatActivity {

    private EditText etMobileNumber;

    private GoogleSignInClient mGoogleSignInClient;
    private FirebaseAuth mAuth;
    /**
     * A new one is created on each Facebook button press; it stays null until the first press,
     * which is why onActivityResult checks it before forwarding.
     */
    private CallbackManager callbackManager;

    /**
     * Filled asynchronously by retrieveToken; a social login posted before the token task succeeds
     * sends this initial value as device_id.
     */
    private String deviceToken = "";

    /**
     * Request code that onActivityResult uses to tell the Google sign-in result apart.
     */
    private static final int RC_SIGN_IN = 234;//for google sign in

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);

        etMobileNumber = findViewById(R.id.etMobileNumber);

        // Initialises the Facebook SDK before loginWithFb uses LoginManager.
        FacebookSdk.sdkInitialize(getApplicationContext());

        mAuth = FirebaseAuth.getInstance();

        // requestIdToken makes the returned account carry an ID token for the web client ID, which
        // firebaseAuthWithGoogle turns into a Firebase credential; requestEmail supplies the
        // address sent as emailId.
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        findViewById(R.id.BtnLogin).setOnClickListener(v -> {
            hideSoftKeyboard();
            // Only the trimmed number is checked and later sent; for example " 9876543210 "
            // becomes ten digits and passes.
            if (isValidPhoneNumber(etMobileNumber.getText().toString().trim())) {
                loginUserApi();
            } else {
                Toast.makeText(NewLoginActivity.this, "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
            }
        });

        findViewById(R.id.ll_google).setOnClickListener(v -> {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            // The result returns to onActivityResult under RC_SIGN_IN.
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });

        findViewById(R.id.ll_facebook).setOnClickListener(v -> loginWithFb());

        // Starts the token fetch at creation, so it can complete while the user picks a sign-in
        // route.
        retrieveToken();
    }

    private void loginWithFb() {
        // The login dialog is launched before the callback is registered; the result is only
        // delivered later, when onActivityResult forwards it to the new callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays
                .asList("email", "public_profile"));
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {

                        // The access token alone carries no name or email, so a Graph "me" request
                        // asks for them; the fields bundle below limits the reply to id, email,
                        // first_name and last_name.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        try {
                                            // getString throws JSONException when a field is
                                            // absent, for example if the user declined the email
                                            // permission, and a null object throws
                                            // NullPointerException; both end in the "User info not
                                            // found" toast.
                                            String first_name = object.getString("first_name");
                                            String last_name = object.getString("last_name");
                                            String email = object.getString("email");

                                            if (!email.equals("")) {
                                                // For Facebook, the access token string is sent as
                                                // oauth_uid.
                                                loginWithSocialAccount("facebook", first_name, last_name, email, loginResult.getAccessToken().getToken());
                                            } else {
                                                Toast.makeText(NewLoginActivity.this, "User Email Id not registered", Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (JSONException | NullPointerException e) {

                                            e.printStackTrace();
                                            Toast.makeText(NewLoginActivity.this, "User info not found", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id,email,first_name,last_name");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(NewLoginActivity.this, "Cancel", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Toast.makeText(NewLoginActivity.this, "Fb Login error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void loginUserApi() {
        // Each call makes its own progress dialog, and every callback path hides it.
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(NewLoginActivity.this);
        progressBarHandler.show();

        JsonObject object = new JsonObject();
        object.addProperty("mobileNumber", etMobileNumber.getText().toString().trim());

        ApiInterface serviceInterface = ApiClient.getRetrofitClient(NewLoginActivity.this).create(ApiInterface.class);
        Call<OtpSend> call2 = serviceInterface.otpSendApis(object);
        call2.enqueue(new Callback<OtpSend>() {
            @Override
            public void onResponse(@NonNull Call<OtpSend> call, @NonNull Response<OtpSend> response) {
                try {
                    progressBarHandler.hide();
                    // A non-2xx reply shows the generic error; a 2xx body with status false shows
                    // the server's message and stays on this screen.
                    if (!response.isSuccessful()) {
                        Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (response.body().getStatus()) {
                        Toast.makeText(NewLoginActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(NewLoginActivity.this, OtpVerifyActivity.class);
                        // The number travels under the key mobileNo, the same key
                        // NewRegisterActivity reads.
                        intent.putExtra("mobileNo", etMobileNumber.getText().toString().trim());
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(NewLoginActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply, such as a null body, goes to
                    // Crashlytics rather than to the user; the progress dialog is already hidden
                    // by then.
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                    FirebaseCrashlytics.getInstance().sendUnsentReports();
                }
            }

            @Override
            public void onFailure(@NonNull Call<OtpSend> call, @NonNull Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    public static boolean isValidPhoneNumber(String mobile) {
        // The length must be 10 to 12 characters and the whole string must match Patterns.PHONE:
        // 9876543210 passes, while +919876543210 (13 characters) and 12345 fail. The button
        // handler passes trimmed text.
        return mobile.length() >= 10 && mobile.length() < 13 && Patterns.PHONE.matcher(mobile).matches();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Facebook results go to the callback manager first, whenever one exists.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
        // The Google sign-in result is recognised by its request code.
        if (requestCode == RC_SIGN_IN) {
            //Getting the GoogleSignIn Task
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                //Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                //Google Sign In failed
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void firebaseAuthWithGoogle(final GoogleSignInAccount acct) {
        // Only the Google ID token is used; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        final FirebaseUser currentUser = mAuth.getCurrentUser();
                        // Google supplies the display name as firstName with an empty lastName,
                        // and the Firebase uid as oauth_uid.
                        loginWithSocialAccount("google", currentUser.getDisplayName(), "", currentUser.getEmail(), currentUser.getUid());

                    } else {

                        Toast.makeText(NewLoginActivity.this, "Authentication failed.", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Posts the social profile to createSocialLogin. On a 2xx reply with status true it saves the
     * session and leaves all login screens; otherwise it shows a message and stays here.
     */
    private void loginWithSocialAccount(String loginType, String firstName, String lastName, String emailId, String oauthId) {

        ProgressBarHandler progressBarHandler = new ProgressBarHandler(NewLoginActivity.this);
        progressBarHandler.show();

        JsonObject object = new JsonObject();
        object.addProperty("loginType", loginType);
        object.addProperty("firstName", firstName);
        object.addProperty("lastName", lastName);
        object.addProperty("oauth_uid", oauthId);
        object.addProperty("emailId", emailId);
        // Social logins carry no phone number here, so mobileNumber is sent empty.
        object.addProperty("mobileNumber", "");
        object.addProperty("device_id", deviceToken);

        ApiInterface apis = ApiClient.getRetrofitClient(NewLoginActivity.this).create(ApiInterface.class);
        Call<LoginRes> call = apis.createSocialLogin(object);

        call.enqueue(new Callback<LoginRes>() {
            @Override
            public void onResponse(@NonNull Call<LoginRes> call,
                                   @NonNull Response<LoginRes> response) {

                progressBarHandler.hide();

                try {
                    if (response.isSuccessful()) {

                        if (response.body().getStatus()) {
                            LoginResData loginResData = response.body().getLoginResData();

                            // Stores the whole response data, the session flag, the token and the
                            // login route; the ProfileData below copies name, email, phone and
                            // photo into a separate profileData entry.
                            Preferences.writeObject(NewLoginActivity.this, "login_data", loginResData);
                            Preferences.saveBoolean(NewLoginActivity.this, "is_login", true);
                            Preferences.saveString(NewLoginActivity.this, "token_id", response.body().getLoginResData().getToken());
                            Preferences.saveLoginType(NewLoginActivity.this, "LoginType", loginType);

                            ProfileData profileData = new ProfileData();

                            profileData.setFirstName(loginResData.getFirstName());
                            profileData.setLastName(loginResData.getLastName());
                            profileData.setEmailId(loginResData.getEmailId());
                            profileData.setMobileNumber(loginResData.getMobileNumber());
                            profileData.setPhotoUrl(loginResData.getPhotoUrl());
                            Preferences.writeProfile(NewLoginActivity.this, "profileData", profileData);

                            Intent intent = new Intent(NewLoginActivity.this, DashBoardActivity.class);
                            // NEW_TASK with CLEAR_TASK starts the dashboard as the only activity,
                            // and finishAffinity closes this screen and any below it, so Back
                            // cannot return to login.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finishAffinity();

                        } else {
                            Toast.makeText(NewLoginActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(NewLoginActivity.this, R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception while reading the body or saving shows the generic error.
                    e.printStackTrace();
                    Toast.makeText(NewLoginActivity.this, R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginRes> call, @NonNull Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void hideSoftKeyboard() {
        // Hides the keyboard two ways: the window mode keeps it hidden when the window next gains
        // focus, and hideSoftInputFromWindow closes it now using the decor view's token, whichever
        // field has focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // When user click the button then hide keyboard
    }

    private void retrieveToken() {
        // Fetches the Firebase instance ID token, keeps it in deviceToken for social login and
        // saves it as deviceId, which NewRegisterActivity reads; on failure both stay unchanged.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new Instance ID token
                        deviceToken = task.getResult().getToken();

                        Preferences.saveString(NewLoginActivity.this, "deviceId", deviceToken);
                    }
                });
    }
}
