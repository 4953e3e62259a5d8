/*
 * Fails fast with NoConnectivityException when offline, otherwise adds the saved login token as a
 * "token" header to each OkHttp request. The token is read once in the constructor, so a token
 * saved later is sent only by a new interceptor; without one, requests pass unchanged. A 401 opens
 * the login screen flagged as a logout, and the last tokened response sits in a static field
 * shared by all instances.
 */
package com.zensaren.apis;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zensaren.activity.NewLoginActivity;
import com.zensaren.utils.ConstantValue;
import com.zensaren.utils.NetworkUtil;
import com.zensaren.utils.NoConnectivityException;
import com.zensaren.utils.Preferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor, ConstantValue {

    Context context, previousInsatce = null;
    public static Response response;
    String token;

    public TokenInterceptor(Context mcontext) {
        this.context = mcontext;
        try {
            token = Preferences.getSavedString(context, "token_id");
            Log.d("TOKEN", "Token present: " + (token != null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtil.isOnline(context)) {
            throw new NoConnectivityException();
        }
        if (token == null) {
            return chain.proceed(chain.request());
        } else {
            Request newRequest = chain.request().newBuilder()
                    .header("token", token)
                    .build();
            response = chain.proceed(newRequest);

            Log.d("MyApp", "Code : " + response.code());
            if (response.code() == 401) {
                context.startActivity(new Intent(context, NewLoginActivity.class).putExtra("isLogout", true));
            }
            return response;
        }
    }

    // Last response seen by the interceptor
    public static Response getResponseCode() {
        return response;
    }

}
