/*
 * Collects string constants shared across the app: key names for stored settings and values used
 * to build shared links. Fields of an interface are implicitly public, static and final, so other
 * classes read them as ConstantValue.NAME or by implementing the interface.
 */
package com.zensaren.utils;

public interface ConstantValue {
    String KEY_IS_LOGIN = "is_login";
    String KEY_LOGIN_DATA = "login_data";
    String KEY_USER_TYPE = "user_type";
    String KEY_TOKEN_ID = "token_id";
    /**
     * Keys are compared exactly, so case matters; SERVICE_ID, HALL_ID and City differ in case from
     * most other keys here.
     */
    String KEY_SERVICE_ID = "SERVICE_ID";
    String KEY_CITY_NAME = "userCityName";
    String KEY_ADDRESS = "userAddress";
    String KEY_ADDRESS_ID = "addressId";
    String KEY_ADDRESS_SIZE = "addressCount";
    String KEY_AUTH_KEY = "token";
    String KEY_CATEGORY_ID = "categoryId";
    String KEY_PRODUCT_ID = "productId";
    String VARIANT_ID = "variantId";
    String VENDOR_ID = "vendorId";
    String KEY_LATITUDE = "latitude";
    String KEY_LONGITUDE = "longitude";
    String KEY_DEVICE_ID = "deviceId";
    String KEY_CALLED_FROM = "calledFrom";
    String CART_COUNT = "cartCount";
    String QUANTITY = "quantity";
    String KEY_LOCAL_CART = "localCart";
    String KEY_SAVED_LATITUDE = "savedLatitude";
    String KEY_SAVED_LONGITUDE = "savedLongitude";
    String KEY_PROFILE_DATA = "profileData";
    String KEY_POS = "pos";
    String KEY_HALL_ID = "HALL_ID";
    String KEY_PAYABLE_AMOUNT = "payableAmount";
    String KEY_ORDER_ID = "orderId";
    /**
     * Utils.createDeepLink also uses this as the custom metadata key for the hall name, next to
     * KEY_TYPE and KEY_ID.
     */
    String NAME = "hallName";
    String KEY_CITY = "City";
    String KEY_FULL_ADDRESS = "fullAddress";
    String KEY_LAT = "Lat";
    String KEY_LON = "Lon";
    String KEY_IS_WITHOUT_LOGIN = "is_without_login";
    String KEY_DEL_MOBILE = "mobile";
    /**
     * When no login type has been saved, Preferences.getLoginType returns this constant's own
     * text.
     */
    String KEY_LOGIN_TYPE = "LoginType";
    String KEY_FACEBOOK = "facebook";
    String KEY_GOOGLE = "google";
    String NOTI_COUNT = "noti_count";

    /*Branch*/
    String KEY_DESKTOP_URL = "https://www.venue-booking.example/";
    /**
     * These values supply the desktop, iOS and Android destinations of generated deep links, and
     * the desktop one is also used as the canonical URL.
     */
    String KEY_IOS_URL = "https://apps.apple.com/us/app/find-banquet/id1547801752";
    String KEY_ANDROID_URL = "https://play.google.com/store/apps/details?id=com.zensaren";
    String KEY_ID = "id";
    String KEY_TYPE = "type";
}
