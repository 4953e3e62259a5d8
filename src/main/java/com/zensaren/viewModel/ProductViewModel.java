/*
 * Holds the catalogue, cart, order, review and vendor requests for product screens, which all
 * follow one pattern. Each shows a ProgressBarHandler dialog built from the stored context and
 * starts the call through a newly created ApiInterface. On success it posts the reply to the
 * matching LiveData field; on failure it shows a toast and leaves the fields untouched. The
 * category list uses a Retrofit callback, while the other requests are RxJava observables run on a
 * new thread and observed on the main thread. A successful addToCart refreshes the cart through
 * getCartData, deleteCart resets cartCount, and search results share productListResponse with
 * listings.
 */
package com.zensaren.viewModel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensaren.R;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.SimpleOkResponse;
import com.zensaren.modal.order.OrderListRes;
import com.zensaren.modal.product.AddToCartRes;
import com.zensaren.modal.product.ProductDetailsRes;
import com.zensaren.modal.product.ProductListRes;
import com.zensaren.modal.product.ProductVariant;
import com.zensaren.modal.product.VendorDetailsRes;
import com.zensaren.modal.product.cart.CartDataRes;
import com.zensaren.modal.serviceTypes.ServiceList;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductViewModel extends ViewModel {

    /**
     * Written in this class only by deleteCart, which posts zero once the delete reply arrives.
     */
    public MutableLiveData<Integer> cartCount = new MutableLiveData<>();
    public MutableLiveData<Integer> localCartCount = new MutableLiveData<>();
    public MutableLiveData<ServiceList> serviceListResponse = new MutableLiveData<>();
    /**
     * Shared by getProductListByCategory, getFullProductList and getSearchedProduct. Observers
     * cannot tell a search result from a listing and show whichever reply was posted last.
     */
    public MutableLiveData<ProductListRes> productListResponse = new MutableLiveData<>();
    public MutableLiveData<ProductDetailsRes> productDetailsResponse = new MutableLiveData<>();
    /**
     * Posted before the cart refresh starts, so observers see the add result first and the new
     * cart in cartListResponse afterwards.
     */
    public MutableLiveData<AddToCartRes> addCartResponse = new MutableLiveData<>();
    public MutableLiveData<SimpleOkResponse> pinCodeResponse = new MutableLiveData<>();
    public MutableLiveData<SimpleOkResponse> deleteCartResponse = new MutableLiveData<>();
    public MutableLiveData<SimpleOkResponse> deleteCartItemResponse = new MutableLiveData<>();
    /**
     * Filled by getCartData, both when a screen asks for it and after each successful addToCart.
     */
    public MutableLiveData<CartDataRes> cartListResponse = new MutableLiveData<>();
    public MutableLiveData<SimpleOkResponse> placeOrderResponse = new MutableLiveData<>();
    public MutableLiveData<OrderListRes> orderListResponse = new MutableLiveData<>();
    public MutableLiveData<SimpleOkResponse> addReviewResponse = new MutableLiveData<>();
    public MutableLiveData<VendorDetailsRes> vendorDetailsResponse = new MutableLiveData<>();

    /**
     * Read by every request for the dialog, the Retrofit client and toasts, so setContext has to
     * run before the first request.
     */
    Context context;

    /**
     * Uses enqueue on a Retrofit Call instead of an observable. On Android, Retrofit delivers
     * onResponse and onFailure on the main thread, so the dialog and toast are touched directly.
     */
    public void getCategoryList() {
        ProgressBarHandler progress = new ProgressBarHandler(context);
        progress.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClient(context).create(ApiInterface.class);
        apiInterface.getProductCategory().enqueue(new Callback<ServiceList>() {
            @Override
            public void onResponse(@NotNull Call<ServiceList> call, @NotNull Response<ServiceList> response) {
                progress.hide();
                try {
                    // onResponse also runs for unsuccessful HTTP statuses, where response.body()
                    // is null, and that null is posted as it is.
                    serviceListResponse.postValue(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ServiceList> call, @NotNull Throwable t) {
                progress.hide();

                // Shows a fixed string resource rather than the throwable's message, unlike the
                // observable-based requests.
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void getFullProductList() {
        // The empty category id is what selects the full-list endpoint in
        // getProductListByCategory.
        getProductListByCategory("");
    }

    public void getProductListByCategory(String categoryId) {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();
        // Listing, category and search calls use getRetrofitClient, while the detail, pincode,
        // cart, order, review and vendor requests use getRetrofitClientForAuth.
        ApiInterface apiInterface = ApiClient.getRetrofitClient(context).create(ApiInterface.class);
        // The endpoint is picked by string: an empty id goes to getFullProductList, and any other
        // id, even spaces, goes to getProductListByCategory. A null categoryId throws here because
        // equalsIgnoreCase is called on it.
        Observable<ProductListRes> observable = categoryId.equalsIgnoreCase("") ? apiInterface.getFullProductList() : apiInterface.getProductListByCategory(categoryId);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProductListRes data) {
                        progressBarHandler.hide();
                        productListResponse.postValue(data);

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // Hiding again on completion also closes the dialog when the stream ends
                        // without any item.
                        progressBarHandler.hide();
                    }
                });
    }

    public void getProductDetails(String productId) {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface.getProductDetails(productId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDetailsRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProductDetailsRes productDetailsRes) {
                        progressBarHandler.hide();
                        productDetailsResponse.postValue(productDetailsRes);

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        progressBarHandler.hide();
                    }
                });

    }

    public void checkPinCode(String pinCode) {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface

                .checkPinCode(pinCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleOkResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleOkResponse simpleOkResponse) {
                        progressBarHandler.hide();
                        // Posted whatever the reply's status, so the screen reads the
                        // SimpleOkResponse to learn whether the pincode check passed.
                        pinCodeResponse.postValue(simpleOkResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();


                    }

                    @Override
                    public void onComplete() {
                        progressBarHandler.hide();

                    }
                });
    }

    /**
     * Run by screens and after every successful addToCart; each run opens its own dialog, so
     * adding an item shows two dialogs in turn.
     */
    public void getCartData() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface
                .getCartList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CartDataRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CartDataRes cartDataRes) {
                        progressBarHandler.hide();
                        cartListResponse.postValue(cartDataRes);

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();


                    }

                    @Override
                    public void onComplete() {
                        progressBarHandler.hide();

                    }
                });
    }

    public void addToCart(ProductVariant productVariant, int selectedQuantity) {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();
        // The request body has three keys. For a variant with product id P and variant id V, and
        // selectedQuantity 2, it is {"productId":P,"variantId":V,"quantity":2}; the quantity is
        // sent as given, with no range check here.
        JsonObject object = new JsonObject();
        object.addProperty("productId", productVariant.getProductId());
        object.addProperty("variantId", productVariant.getVariantId());
        object.addProperty("quantity", selectedQuantity);


        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface
                .addToCart(object)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddToCartRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddToCartRes addToCartRes) {
                        progressBarHandler.hide();
                        addCartResponse.postValue(addToCartRes);
                        // Appending "" turns a null message into the text "null" before it reaches
                        // makeText.
                        Toast.makeText(context, addToCartRes.getMessage() + "", Toast.LENGTH_SHORT).show();
                        // Only a true status refreshes the cart; the reply is posted and toasted
                        // in either case.
                        if (addToCartRes.getStatus())
                            getCartData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        progressBarHandler.hide();

                    }
                });

    }

    public void deleteCart() {

        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface
                .deleteCart()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleOkResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleOkResponse simpleOkResponse) {
                        progressBarHandler.hide();
                        deleteCartResponse.postValue(simpleOkResponse);
                        // cartCount is set to 0 for every reply that arrives, without reading its
                        // status.
                        cartCount.postValue(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {
                        progressBarHandler.hide();

                    }
                });

    }

    /**
     * Unlike addToCart, removing an item does not refresh cartListResponse; observers only get the
     * SimpleOkResponse on deleteCartItemResponse.
     */
    public void removeFromCart(String cartId) {

        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface
                .deleteCartItem(cartId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleOkResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleOkResponse simpleOkResponse) {
                        progressBarHandler.hide();
                        deleteCartItemResponse.postValue(simpleOkResponse);


                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {
                        progressBarHandler.hide();

                    }
                });

    }

    /**
     * The JsonObject is sent exactly as the caller built it; no fields are added or checked here.
     */
    public void placeOrder(JsonObject jsonObject) {

        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface

                .placeOrder(jsonObject)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleOkResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleOkResponse simpleOkResponse) {
                        progressBarHandler.hide();
                        placeOrderResponse.postValue(simpleOkResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {
                        progressBarHandler.hide();

                    }
                });

    }

    /**
     * Takes no parameters; the reply reaches orderListResponse unchanged, and a failure leaves the
     * previous list in place.
     */
    public void getOrderList() {

        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface

                .getOrderList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderListRes orderListRes) {
                        progressBarHandler.hide();
                        orderListResponse.postValue(orderListRes);

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {
                        progressBarHandler.hide();

                    }
                });

    }

    /**
     * Sends the caller's review JSON to postProductReview. The screen learns whether the review
     * was accepted only from the reply posted to addReviewResponse.
     */
    public void addRating(JsonObject jsonObject) {

        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface

                .postProductReview(jsonObject)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleOkResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleOkResponse simpleOkResponse) {
                        progressBarHandler.hide();
                        addReviewResponse.postValue(simpleOkResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {
                        progressBarHandler.hide();

                    }
                });

    }

    /**
     * The vendor id is passed through unchanged, and the profile reply is posted to
     * vendorDetailsResponse without inspection.
     */
    public void getVendorProfile(String vendorId) {

        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface

                .getVendorProfile(vendorId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VendorDetailsRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VendorDetailsRes vendorDetailsRes) {
                        progressBarHandler.hide();
                        vendorDetailsResponse.postValue(vendorDetailsRes);

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {
                        progressBarHandler.hide();

                    }
                });

    }

    /**
     * The search text goes to searchProduct unchanged; an empty text is not routed to the full
     * list the way an empty category id is.
     */
    public void getSearchedProduct(String text) {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClient(context).create(ApiInterface.class);
        apiInterface
                .searchProduct(text)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProductListRes data) {
                        progressBarHandler.hide();
                        // Lands in the same field as category listings, so a listing reply that
                        // arrives later replaces these search results, and the other way round.
                        productListResponse.postValue(data);

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        progressBarHandler.hide();
                    }
                });
    }
}
