/*
 * Application subclass whose onCreate runs once per process start. It initialises ApiClient with
 * this application as context, stores the LocalCartData singleton instance in a field, and records
 * a reference to itself. It then turns on Branch logging and Branch auto-initialisation. Getters
 * and setters expose the stored cart holder and the self-reference.
 */
package com.zensaren;

import android.app.Application;

import com.zensaren.apis.ApiClient;
import com.zensaren.singleton.LocalCartData;

import io.branch.referral.Branch;

public class MyApp extends Application {

    private LocalCartData localCartData;
    private MyApp myAppInstance;
    @Override
    public void onCreate() {
        super.onCreate();
        ApiClient.init(this);
        localCartData = LocalCartData.getInstance();
        myAppInstance=this;

        // Branch logging for debugging
        Branch.enableLogging();

        // Branch object initialization
        Branch.getAutoInstance(this);

    }

    public LocalCartData getLocalCartData() {
        return localCartData;
    }

    public void setLocalCartData(LocalCartData localCartData) {
        this.localCartData = localCartData;
    }

    public MyApp getMyAppInstance() {
        return myAppInstance;
    }

    public void setMyAppInstance(MyApp myAppInstance) {
        this.myAppInstance = myAppInstance;
    }
}
