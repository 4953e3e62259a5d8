/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation; paths
 * resolve against the base URL of the Retrofit instance that creates it. Call methods send nothing
 * until execute or enqueue, and each Call runs once, so a retry needs clone. Observable methods
 * need an RxJava call adapter on that instance and send on subscription. Gson JsonObject/JsonArray
 * and model types need a matching converter there too.
 */
package com.zensaren.apis;

import com.zensaren.modal.CityHall.CityHallRes;
import com.zensaren.modal.SimpleOkResponse;
import com.zensaren.modal.address.AddressListRes;
import com.zensaren.modal.bookingdata.BookingResponse;
import com.zensaren.modal.bookinghistory.BookingHistoryResponse;
import com.zensaren.modal.bookingsStatus.BookingStatusRes;
import com.zensaren.modal.cityListModel.CityResponseData;
import com.zensaren.modal.favoriteHall.HallFavResponse;
import com.zensaren.modal.favourite.FavouriteRes;
import com.zensaren.modal.hallSearchListModel.HallMainJson;
import com.zensaren.modal.hallSearchListModel.HallPopular;
import com.zensaren.modal.halldetail.HallRes;
import com.zensaren.modal.home.HomeResponse;
import com.zensaren.modal.home.SeeMoreHomeResponse;
import com.zensaren.modal.login.LoginRes;
import com.zensaren.modal.newlogin.otp.OtpSend;
import com.zensaren.modal.notification.NotificationRes;
import com.zensaren.modal.order.OrderDetailsRes;
import com.zensaren.modal.order.OrderListRes;
import com.zensaren.modal.placeSearch.PlaceLatLonRes;
import com.zensaren.modal.placeSearch.PlaceSearchListRes;
import com.zensaren.modal.premiumhall.PremiumThirtyResponse;
import com.zensaren.modal.product.AddToCartRes;
import com.zensaren.modal.product.ProductDetailsRes;
import com.zensaren.modal.product.ProductListRes;
import com.zensaren.modal.product.VendorDetailsRes;
import com.zensaren.modal.product.cart.CartDataRes;
import com.zensaren.modal.profile.ProfileRespData;
import com.zensaren.modal.review.ReviewResponseData;
import com.zensaren.modal.searchModel.SearchRes;
import com.zensaren.modal.serviceTypes.ServiceList;
import com.zensaren.modal.servicebookhistory.ServiceHistory;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    @POST("social/user_login")
    Call<LoginRes> createSocialLogin(@Body JsonObject sentData);

    @GET("home")
    Call<HomeResponse> getHomeDataApi(@Query("lat") Double lat, @Query("long") Double lng);

    /**
     * Arguments fill the path and query, e.g. listType "x", lat "1", lng "2", limit 10, offset 0
     * requests home/all_listing/x?lat=1&long=2&limit=10&offset=0; the path value is URL-encoded,
     * so a slash in it becomes %2F.
     */
    @GET("home/all_listing/{type}")
    Call<SeeMoreHomeResponse> getSeeMoreList(@Path("type") String listType, @Query("lat") String lat, @Query("long") String lng, @Query("limit") int limit,
                                             @Query("offset") int offset);

    @GET("search")
    Call<SearchRes> searchData(@Query("search") String search);

    @GET("user/profile")
    Call<ProfileRespData> getUserProfile();

    @Multipart
    @POST("user/update_profile")
    Call<ProfileRespData> postUpdateProfile(@Part("firstName") RequestBody firstName, @Part("lastName") RequestBody lastName,
                                            @Part("mobileNumber") RequestBody mobile, @Part("emailId") RequestBody email
    );

    /**
     * The image part carries its own form name and filename inside MultipartBody.Part, which is
     * why its annotation names nothing.
     */
    @Multipart
    @POST("user/update_profile")
    Call<ProfileRespData> postUpdateProfileWithPic(@Part("firstName") RequestBody firstName, @Part("lastName") RequestBody lastName,
                                                   @Part("mobileNumber") RequestBody mobile, @Part("emailId") RequestBody email,
                                                   @Part MultipartBody.Part image);

    @POST("user/send_enquiry_admin")
    Call<JsonObject> postSimpleEnquiry(@Body JsonObject json);

    @POST("user/enquiry")
    Call<JsonObject> postEnquiry(@Body JsonObject json);

    /**
     * When TokenInterceptor holds a saved token, its header() call replaces the token passed here
     * with its own value.
     */
    @POST("hall/book")
    Call<JsonObject> postHallBook(@Header("token") String token, @Body JsonObject json);

    @POST("service/book")
    Call<JsonObject> postServiceBook(@Header("token") String token, @Body JsonObject json);

    @POST("review/post")
    Call<JsonObject> postComment(@Header("token") String token, @Body JsonObject json);

    @POST("review/service_post")
    Call<JsonObject> postServiceComment(@Header("token") String token, @Body JsonObject json);

    @POST("hall/bookingcheck")
    Call<BookingStatusRes> bookingCheck(@Header("token") String token, @Body JsonObject json);

    @POST("service/bookingcheck")
    Call<BookingStatusRes> bookingCheckService(@Header("token") String token, @Body JsonObject json);

    /**
     * The id is inserted into the path URL-encoded; this and serviceDetailbyID both parse into
     * HallRes.
     */
    @GET("hall/detailshall/{hallid}")
    Call<HallRes> hallDetailsbyID(@Path("hallid") String hallId);

    @GET("hall/detailservices/{serviceId}")
    Call<HallRes> serviceDetailbyID(@Path("serviceId") String serviceID);

    @GET("hall/services_list/{hallid}")
    Call<HallPopular> getServiceWiseHall(@Path("hallid") String hallid, @Query("lat") String lat, @Query("long") String lng, @Query("limit") int limit,
                                         @Query("offset") int offset);

    @GET("hall/nearbyhall")
    Call<CityHallRes> getHallsInCity(@Query("latitude") String latitude, @Query("longitude") String longitude);

    /**
     * The fixed start and end values in the relative URL go out on every call and cannot be
     * changed by the caller.
     */
    @GET("hall/premium?start=0&end=6")
    Call<PremiumThirtyResponse> getPremium30percentHall();

    @GET("user/myfav_list")
    Call<HallFavResponse> getFavoriteHall();

    /**
     * Same endpoint as getBookingHistoryData; the reply is parsed into BookingResponse here and
     * BookingHistoryResponse there, the requests differing only in the st value sent.
     */
    @GET("user/myorder")
    Call<BookingResponse> getCompletedBookinglist(@Header("token") String auth_token, @Query("st") String upcomingStatus);

    @GET("user/myorder")
    Call<BookingHistoryResponse> getBookingHistoryData(@Header("token") String auth_token, @Query("st") String history);

    @GET("service/myorder")
    Call<ServiceHistory> serviceBookingHistoryData();

    @GET("city/majorcities")
    Call<CityResponseData> getCityList();

    @POST("review/hall_review_list")
    Call<ReviewResponseData> hallReviewList(@Body JsonObject jsonObject);

    @POST("review/service_review_list")
    Call<ReviewResponseData> serviceReviewList(@Body JsonObject jsonObject);

    @GET("notification")
    Call<NotificationRes> getNotification();

    @POST("hall/fetch")
    Call<HallMainJson> getAllHall();

    /**
     * These paths reach a WordPress REST posts listing relative to the base URL; the home variant
     * asks for the four newest posts by date.
     */
    @GET("blog/wp-json/wp/v2/posts?orderby=date&per_page=4&order=desc")
    Call<JsonArray> getBlogHome();

    /**
     * Dynamic values are appended after the fixed ones, e.g. offset 8, perPage 4 gives
     * ...posts?orderby=date&order=desc&offset=8&per_page=4.
     */
    @GET("blog/wp-json/wp/v2/posts?orderby=date&order=desc")
    Call<JsonArray> getBlogList(@Query("offset") int offset, @Query("per_page") int perPage);

    @POST("hall/favourite")
    Call<FavouriteRes> favouriteHall(@Body JsonObject jsonObject);

    @POST("service/favourite")
    Call<FavouriteRes> favouriteService(@Body JsonObject jsonObject);

    /**
     * Unless a registered converter supplies a string conversion, Retrofit sends the JsonObject's
     * toString, its JSON text, URL-encoded as the search value; getAllHall reaches the same path
     * by POST.
     */
    @GET("hall/fetch")
    Call<HallMainJson> searchHallwithParameter(@Header("token") String token,
                                               @Query("search") JsonObject jsonObject);

    @GET("category/category_list")
    Call<ServiceList> getServiceTypeApis();

    @GET("category/shop_category_list")
    Call<ServiceList> getProductCategory();

    /**
     * With the RxJava adapter, these Observables emit the parsed body once and complete, or emit
     * an error for a failed or non-2xx response.
     */
    @GET("checkout/getUserAddres")
    Observable<AddressListRes> getAllAddressList();

    @GET("address/checkpincode")
    Observable<SimpleOkResponse> checkPinCode(@Query("pincode") String pincode);

    @POST("checkout/add_address")
    Observable<SimpleOkResponse> addNewAddress(@Body JsonObject jsonObject);

    @POST("checkout/update_address")
    Observable<SimpleOkResponse> updateAddress(@Body JsonObject jsonObject);

    @DELETE("checkout/delete/{addressId}")
    Observable<SimpleOkResponse> deleteAddress(@Path("addressId") String addId);

    @POST("cart/add")
    Observable<AddToCartRes> addToCart(@Body JsonObject jsonObject);

    @POST("cart/update")
    Call<SimpleOkResponse> updateCartItem(@Body JsonObject jsonObject);

    /**
     * Sends the whole JsonArray as one request body rather than one call per item.
     */
    @POST("cart/addarray")
    Call<SimpleOkResponse> localCartToServer(@Body JsonArray jsonArray);

    @GET("cart/list_cart")
    Observable<CartDataRes> getCartList();

    @DELETE("cart/delete_cart_items/{cartId}")
    Observable<SimpleOkResponse> deleteCartItem(@Path("cartId") String cartId);

    @POST("cart/delete_cart")
    Observable<SimpleOkResponse> deleteCart();


    // Product managements
    @GET("product/details/{productId}")
    Observable<ProductDetailsRes> getProductDetails(@Path("productId") String productID);

    @GET("product/getAllproductInfo")
    Observable<ProductListRes> getFullProductList();

    /**
     * Adds the category id as an extra path segment after the path getFullProductList uses.
     */
    @GET("product/getAllproductInfo/{catId}")
    Observable<ProductListRes> getProductListByCategory(@Path("catId") String categoryID);

    @GET("search/product")
    Observable<ProductListRes> searchProduct(@Query("search") String searchKey);

    @POST("review/product_post")
    Observable<SimpleOkResponse> postProductReview(@Body JsonObject jsonObject);

    @POST("order/cancel")
    Call<SimpleOkResponse> cancelOrder(@Body JsonObject jsonObject);

    @GET("order/getorderHistory")
    Observable<OrderListRes> getOrderList();

    @GET("order/getorderHistorydetails/{orderId}")
    Call<OrderDetailsRes> getOrderDetails(@Path("orderId") String orderID);

    // For Place autocomplete
    @GET("details/json")
    Observable<PlaceLatLonRes> getPlaceLatLon(@Query("key") String key, @Query("placeid") String placeId);

    /**
     * Both place calls send the key as a query parameter on every request, and their relative
     * paths reach a place service only through a Retrofit instance built with that service's base
     * URL.
     */
    @GET("autocomplete/json")
    Observable<PlaceSearchListRes> getPlacesList(@Query("key") String key, @Query("input") String locName);

    @POST("checkout/placeorder")
    Observable<SimpleOkResponse> placeOrder(@Body JsonObject jsonObject);


    // Vendor profile
    @GET("vendor/profile_view/{vendorId}")
    Observable<VendorDetailsRes> getVendorProfile(@Path("vendorId") String venID);


    // OTP login
    @POST("user/loginOtp")
    Call<OtpSend> otpSendApis(@Body JsonObject jsonObject);

    @POST("user/otpVerify")
    Call<LoginRes> otpVerifyApis(@Body JsonObject jsonObject);

    @POST("user/register_new")
    Call<LoginRes> newCreateUser(@Body JsonObject jsonObject);

    /**
     * The whole relative path is the pincode, e.g. "12345" requests baseUrl/12345, so this works
     * only through an instance whose base URL points at that lookup service.
     */
    @GET("{pincode}")
    Observable<JsonArray> getCityState(@Path("pincode") String pincode);



}
