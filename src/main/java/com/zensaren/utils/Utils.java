/*
 * Groups unrelated static helpers: Glide request options, text and number formatting, YouTube id
 * extraction, city lookup through Geocoder, keyboard and popup handling, side-menu data, asset
 * loading and Branch deep-link creation. Most helpers keep no state between calls. The side-menu
 * arrays are shared static data that callers read by index.
 */
package com.zensaren.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.R;
import com.zensaren.myInterface.OnLinkCreate;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    public static String TAG = Utils.getLogTAG(Utils.class);
    private static String MAPS_APIKEY;

    /**
     * Each call builds a new spinning progress drawable as the placeholder, shows the
     * no_image_found drawable on error, caches both source and transformed images on disk, and
     * requests high load priority.
     */
    public static RequestOptions getRequestOptions(Context context) {
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5);
        circularProgressDrawable.setCenterRadius(30);
        circularProgressDrawable.start();
        return new RequestOptions().centerCrop().error(R.drawable.no_image_found)
                .placeholder(circularProgressDrawable).diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
    }

    public static String getLogTAG(Class myClass) {
        return myClass.getName();
    }

    public static boolean isStringEmpty(String data) {
        // Whitespace-only text counts as empty, so both null and a string of spaces return true.
        return data == null || data.trim().length() == 0;
    }

    public static String getVideoIdFromUrl(String videoUrl) {
        String pattern =
                "^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch\\?v=)([^#&?]*).*$";
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(videoUrl);// url is youtube url for which you want to extract the id.
        if (matcher.matches()) {
            return matcher.group(1);
        } else {
            return null;
        }
    }

    public static String getCityFromAddress(String address, Context context) {
        Geocoder geocoder = new Geocoder(context);
        String city = "";
        try {
            // Asks for at most two matches but reads only the first. Any failure, including an
            // empty result list, leaves the empty string, and a match without a sub-admin area
            // returns null.
            List<Address> addressList = geocoder.getFromLocationName(address, 2);
            city = addressList.get(0).getSubAdminArea();
        } catch (Exception e) {

        }
        return city;
    }

    public static String getDecimalFormat(double value) {
        DecimalFormat df = new DecimalFormat("0.00");
        // The pattern always shows two decimals, so 2 becomes 2.00 and 3.14159 becomes 3.14; the
        // decimal separator follows the default locale.
        return df.format(value);
    }

    public static String getDecimalFormatOne(double value) {
        DecimalFormat df = new DecimalFormat("0.0");
        // One decimal place, so 4.27 becomes 4.3 and 5 becomes 5.0.
        return df.format(value);
    }

    public static void hideKeyBoard(Context mContext, View view) {
        // A null view is skipped because its window token is needed to close the keyboard.
        if (view != null) {
            InputMethodManager imm;
            imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showVerifiedBox(Activity activity, View view) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View popupView = inflater.inflate(R.layout.verified_box, null);
        PopupWindow pw = new PopupWindow(activity);
        WindowManager.LayoutParams wmlp = activity.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.Widget_AppCompat_Light_ListPopupWindow;
        pw.setAnimationStyle(R.style.Widget_AppCompat_Light_ListPopupWindow);
        pw.setFocusable(true);
        pw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setContentView(popupView);
        pw.setBackgroundDrawable(new BitmapDrawable());
        // Opens the popup below the anchor view, shifted 5 pixels left, sized to its content and
        // focusable.
        pw.showAsDropDown(view, -5, 0);
    }


    /**
     * The three menu arrays are parallel: the name, icon and id at the same index describe one
     * side-menu entry for users who are not logged in.
     */
    public static String[] menuName = {"Home", "Location", "About Us", "Share"
            , "Promotions", "Terms & Conditions", "Privacy Policy", "Login", "Rate Us"};
    public static int[] menuIcon = {R.drawable.ic_home_black_24dp, R.drawable.location, R.drawable.terms
            , R.drawable.hall_share, R.drawable.promotions, R.drawable.terms, R.drawable.terms, R.drawable.userlogin,
            R.drawable.rate_us, R.drawable.userlogin};
    public static int[] menuId = {0, 11, 3, 4, 9, 5, 13, 8, 10};

    /**
     * Logged-in counterpart of the arrays above, also read by matching index; entries that both
     * menus share reuse the same id values.
     */
    public static String[] menuNameLogin = {"Home", "Booking History", "Service Booking History",
            "Location", "Promotions", "Notifications", "About Us", "Share",
            "Terms & Conditions", "Privacy Policy", "Sign Out", "Rate Us"};
    public static int[] menuIconLogin = {R.drawable.ic_home_black_24dp, R.drawable.ic_bottom_booking, R.drawable.ic_bottom_booking
            , R.drawable.location, R.drawable.promotions, R.drawable.notification, R.drawable.terms
            , R.drawable.hall_share, R.drawable.terms, R.drawable.terms,
            R.drawable.ic_signout_24dp, R.drawable.rate_us};
    public static int[] menuIdLogin = {0, 1, 2, 11, 9, 12, 3, 4, 5, 13, 6, 10};

    public static String loadJSONFromAsset(Context context) {
        String json = null;
        try {
            // Reads the StateList.json asset into one buffer and decodes it as UTF-8; any
            // IOException returns null instead of text.
            InputStream is = context.getAssets().open("StateList.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    public static String getFirstLetterCaps(String data) {
        String firstLetter = "";
        // Upper-cases the first character and lower-cases the rest, so hELLO becomes Hello. Empty
        // input returns empty, and null input is not allowed.
        if (data.length() > 0) {
            firstLetter = data.substring(0, 1).toUpperCase() + data.substring(1).toLowerCase();
        }
        return firstLetter;
    }

    /**
     * Input is expected as "yyyy-MM-dd HH:mm:ss". Text that cannot be parsed yields "".
     */
    public static String getFormattedDate(String date) {
        String result = "";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormatOld = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormatNew = new SimpleDateFormat("dd-MM-yyy hh:mm a");
        try {
            Date date1 = dateFormatOld.parse(date);
            // Reorders the date to put the day first and turns 24-hour time into 12-hour time with
            // an AM/PM marker, so 13:05:00 shows as 01:05 PM.
            result = dateFormatNew.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void createDeepLink(final Context context, String type, String id, String hallName,
                                      final OnLinkCreate onLinkCreate) {
        // The content object carries the hall name as its title, plus custom metadata keyed by
        // ConstantValue.KEY_TYPE, KEY_ID and NAME, which whoever receives the link can read back.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("item/12345")
                .setCanonicalUrl(ConstantValue.KEY_DESKTOP_URL)
                .setTitle(hallName)
                .setContentImageUrl("https://www.venue-booking.example/img/logo.jpg")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(new ContentMetadata()
                        .addCustomMetadata(ConstantValue.KEY_TYPE, type)
                        .addCustomMetadata(ConstantValue.KEY_ID, id)
                        .addCustomMetadata(ConstantValue.NAME, hallName));

          // Link properties take the destinations for desktop, iOS and Android visitors from
          // ConstantValue.
          LinkProperties lp = new LinkProperties()
                  .setChannel("facebook")
                  .setFeature("sharing")
                  .addControlParameter("$desktop_url", ConstantValue.KEY_DESKTOP_URL)
                  .addControlParameter("$ios_url", ConstantValue.KEY_IOS_URL)
                 .addControlParameter("$android_url", ConstantValue.KEY_ANDROID_URL);

          // Link generation runs asynchronously. onLinkCreated is called only on success, and on a
          // BranchError the caller receives no callback at all.
          buo.generateShortUrl(context, lp, new Branch.BranchLinkCreateListener() {
              @Override
              public void onLinkCreate(String url, BranchError error) {
                  if (error == null) {
                      onLinkCreate.onLinkCreated(url);
                  }
              }
          });
    }

}
