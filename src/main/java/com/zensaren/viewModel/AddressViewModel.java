/*
 * Wraps the address endpoints and a pincode lookup in request methods. Each one shows a progress
 * dialog, runs the call off the main thread with RxJava and hands the result to a screen through
 * one of the LiveData fields. Every method passes the stored context to ProgressBarHandler and
 * ApiClient and uses it for error toasts, so the screen calls setContext before any request.
 * Adding an address and fetching the list post their replies directly. Updating and deleting post
 * nothing of their own and instead chain into getAddressList on success, so observers of
 * addressListResponse see the refreshed list. Failures never reach the LiveData fields; they only
 * show the error message as a short toast.
 */
package com.zensaren.viewModel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.SimpleOkResponse;
import com.zensaren.modal.address.AddressListRes;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddressViewModel extends ViewModel {
    /**
     * Receives the reply to addNewAddress exactly as the server sent it, so the observer must read
     * its status itself.
     */
    public MutableLiveData<SimpleOkResponse> addAddressResponse = new MutableLiveData<>();
    /**
     * Fed by getAddressList, which also runs after each successful update or delete, so a screen
     * observing only this field stays current after edits.
     */
    public MutableLiveData<AddressListRes> addressListResponse = new MutableLiveData<>();
    /**
     * Holds the raw JSON array from the pincode lookup; its layout comes from that service and is
     * not parsed here.
     */
    public MutableLiveData<JsonArray> cityStateResponse = new MutableLiveData<>();
    /**
     * Stored by setContext and read when each request starts, and again inside callbacks when a
     * toast is shown.
     */
    Context context;

    public void addNewAddress(JsonObject object) {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        // subscribeOn(newThread) runs the network call on a fresh thread for each request.
        // observeOn(mainThread) brings the callbacks back, which is why hiding the dialog and
        // showing toasts are done directly inside them.
        apiInterface.addNewAddress(object)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleOkResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleOkResponse simpleOkResponse) {
                        progressBarHandler.hide();
                        // postValue queues delivery even from the main thread; if two values are
                        // posted before the main thread handles the first, observers only receive
                        // the last one.
                        addAddressResponse.postValue(simpleOkResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        // On error only the toast appears; addAddressResponse keeps its previous
                        // value, so observers are not notified of the failure.
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // Hiding again here also closes the dialog when the stream completes
                        // without emitting any item.
                        progressBarHandler.hide();
                    }
                });
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Called by the screen and also as the refresh step after updateAddress and deleteAddress.
     * Each call opens its own dialog, so a chained refresh shows a second dialog after the first
     * has closed.
     */
    public void getAddressList() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface.getAllAddressList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressListRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddressListRes addressListRes) {
                        progressBarHandler.hide();
                        addressListResponse.postValue(addressListRes);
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

    public void updateAddress(JsonObject object) {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface.updateAddress(object)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleOkResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleOkResponse simpleOkResponse) {
                        progressBarHandler.hide();
                        // Only a true status triggers the refresh; a false status just hides the
                        // dialog, with no toast and no LiveData update.
                        if (simpleOkResponse.getStatus()) {
                            getAddressList();
                        }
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

    public void deleteAddress(String addressId) {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface.deleteAddress(addressId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleOkResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleOkResponse simpleOkResponse) {
                        progressBarHandler.hide();
                        if (simpleOkResponse.getStatus()) {
                            // Same refresh rule as updateAddress: the deleted entry disappears for
                            // observers only once the new list arrives.
                            getAddressList();
                        }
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

    public void getCityStateByPinCode(String pinCode) {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();
        // Unlike the other requests, this one builds its client from getRetrofitClientForPinCode,
        // which takes no context, instead of getRetrofitClientForAuth.
        ApiInterface apiInterface = ApiClient.getRetrofitClientForPinCode().create(ApiInterface.class);
        apiInterface.getCityState(pinCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonArray>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        progressBarHandler.hide();
                        cityStateResponse.postValue(jsonArray);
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
