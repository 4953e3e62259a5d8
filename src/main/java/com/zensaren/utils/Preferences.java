/*
 * Reads and writes values in the app's private SharedPreferences file, named after the package,
 * through static helpers. Objects such as login data, profile data and the local cart are turned
 * into JSON strings with Gson on write and parsed back on read. Every call fetches the preferences
 * again and overwrites the shared static preferences or editor field, so those fields reflect only
 * the most recent call.
 */
package com.zensaren.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zensaren.modal.login.LoginRes;
import com.zensaren.modal.login.LoginResData;
import com.zensaren.modal.product.LocalProductData;
import com.zensaren.modal.profile.ProfileData;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedList;

public class Preferences {
    /**
     * Any class can read these public static fields, but each helper replaces them before use, so
     * they carry no state from one call to the next.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public static void saveBoolean(Context context, String key, boolean value) {
        editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        // commit writes synchronously and returns whether the write succeeded; that result is
        // ignored here.
        editor.putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getBoolean(key, false);
    }

    public static void writeObject(Context context, String key, LoginResData value) throws IOException {
        String json = new Gson().toJson(value);

        editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(key, json).commit();
    }

    public static LoginResData readObject(Context context, String key) throws IOException,
            ClassNotFoundException {

        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String json = preferences.getString(key, "");

        // A missing key yields the empty string, which Gson parses to null, so callers must handle
        // a null LoginResData.
        return new Gson().fromJson(json,LoginResData.class);
    }

    public static void writeProfile(Context context, String key, ProfileData value) throws IOException {
        String json = new Gson().toJson(value);

        editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(key, json).commit();
    }

    public static ProfileData readProfile(Context context, String key) throws IOException,
            ClassNotFoundException {

        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String json = preferences.getString(key, "");

        return new Gson().fromJson(json,ProfileData.class);
    }

    public static void saveString(Context context, String key, String value) {
        editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(key, value).commit();
    }

    public static String getSavedString(Context context, String key) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    public static void saveLoginType(Context context, String key, String value) {
        editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(key, value).commit();
    }

    public static String getLoginType(Context context, String key) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // If nothing is saved, the fallback is the text of ConstantValue.KEY_LOGIN_TYPE rather
        // than an empty string, so callers comparing saved types must expect that value.
        return preferences.getString(key, ConstantValue.KEY_LOGIN_TYPE);
    }

    public static void clerPref(Context context) {
        Preferences.preferences = context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE);
        // Removes every key in the file in one step, including the login data, profile and local
        // cart stored by this class.
        Preferences.preferences.edit().clear().commit();
    }

    public static void saveInt(Context context, String key, Integer value) {
        editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        // apply updates the in-memory values at once and writes to disk in the background, unlike
        // the commit used by the other setters.
        editor.putInt(key, value).apply();
    }

    public static Integer getInt(Context context, String key) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when the key is missing.
        return preferences.getInt(key, 0);
    }

    public static void setLocalCart(Context context, String key, LinkedList<LocalProductData> value) throws IOException {
        String json = new Gson().toJson(value);
        editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(key, json).commit();
    }

    public static LinkedList<LocalProductData> getLocalCart(Context context, String key) throws IOException,
            ClassNotFoundException {

        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String json = preferences.getString(key, "");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // LocalProductData objects instead of generic maps; an empty stored string gives null.
        Type type = new TypeToken<LinkedList<LocalProductData>>() {}.getType();
        return new Gson().fromJson(json, type);
    }
}
