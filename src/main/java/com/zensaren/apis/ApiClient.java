package com.zensaren.apis;

import android.content.Context;

import com.zensaren.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients. The base URLs are the string resources api_base_url, blog_base_url,
 * places_base_url and pincode_base_url. The factories without a Context need init() to have run
 * (MyApp.onCreate calls it).
 */
public class ApiClient {

    private static Context appContext;
    // One shared client, so every Retrofit built here uses the same connection pool and threads.
    private static final OkHttpClient okHttpClient = new OkHttpClient();

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Retrofit getRetrofitClient(Context context) {
        return build(context.getString(R.string.api_base_url), okHttpClient);
    }

    /**
     * Sends the stored token in the "token" header. A 401 opens the login screen with this context.
     */
    public static Retrofit getRetrofitClientForAuth(Context context) {
        OkHttpClient client = okHttpClient.newBuilder().addInterceptor(new TokenInterceptor(context)).build();
        return build(context.getString(R.string.api_base_url), client);
    }

    public static Retrofit getRetrofitClientForBlog() {
        return build(appContext.getString(R.string.blog_base_url), okHttpClient);
    }

    public static Retrofit getRetrofitClientForPlaces() {
        return build(appContext.getString(R.string.places_base_url), okHttpClient);
    }

    public static Retrofit getRetrofitClientForPinCode() {
        return build(appContext.getString(R.string.pincode_base_url), okHttpClient);
    }

    private static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
