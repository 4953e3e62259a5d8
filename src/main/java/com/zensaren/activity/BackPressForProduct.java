/*
 * Base screen for product pages, with a header holding back, search, order-list and cart icons and
 * a cart count badge. It creates a ProductViewModel and observes the server cart count, the server
 * cart list and the local cart count, all of which write the same badge. The subclass's runtime
 * class name decides behaviour. The server cart is fetched unless that name contains ProductList
 * or CartLocalActivity, and the cart and order icons do nothing on their own screens. The local
 * cart stored in preferences is read on start, created empty if missing, and its size posted to
 * the badge.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zensaren.R;
import com.zensaren.modal.product.LocalProductData;
import com.zensaren.modal.product.cart.CartDataRes;
import com.zensaren.singleton.CartDataSingleton;
import com.zensaren.utils.Preferences;
import com.zensaren.viewModel.ProductViewModel;

import java.io.IOException;
import java.util.LinkedList;

public class BackPressForProduct extends AppCompatActivity {
    public ImageView ivBack, imgSearch;
    public FrameLayout frameLayout, ll_cart;
    public ImageView orderList;
    public TextView header_text, txtCartCount;
    public ProductViewModel productViewModel;
    /**
     * Holds the fully qualified name of the concrete subclass, used to skip navigating to the
     * screen already shown.
     */
    String className = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_press_for_product);

        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.setContext(this);


        ivBack = findViewById(R.id.ivBack);
        header_text = findViewById(R.id.header_text);
        ll_cart = findViewById(R.id.ll_cart);
        txtCartCount = findViewById(R.id.cart_count);
        frameLayout = findViewById(R.id.container);
        orderList = findViewById(R.id.orderList);
        imgSearch = findViewById(R.id.imgSearch);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BackPressForProduct.super.onBackPressed();

            }
        });
        setObservals();
        Log.e("TAG", "onCreate: "+getClass().getName() );
        className = getClass().getName();

        // Matching is by substring of the fully qualified name, so a class named, for example,
        // ProductListActivity skips the server cart fetch.
        if (!getClass().getName().contains("ProductList") && !getClass().getName().contains("CartLocalActivity")) {
            productViewModel.getCartData();
        }

        ll_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-in users go to CartActivity and guests to CartLocalActivity; nothing
                // happens when the current class name contains CartActivity.
                if (!className.contains("CartActivity")) {
                    if (Preferences.getBoolean(BackPressForProduct.this, "is_login")) {
                        Intent intent = new Intent(BackPressForProduct.this, CartActivity.class);

                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(BackPressForProduct.this, CartLocalActivity.class);

                        startActivity(intent);
                    }
                }
            }
        });
        orderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!className.contains("OrderListActivity")) {
                    // Guests are sent to NewLoginActivity instead of the order list.
                    if(Preferences.getBoolean(BackPressForProduct.this,"is_login")) {
                        Intent intent = new Intent(BackPressForProduct.this, OrderListActivity.class);
                        startActivity(intent);
                    }
                    else{
                        Intent intent = new Intent(BackPressForProduct.this, NewLoginActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        LinkedList<LocalProductData> localCartList = new LinkedList<>();

        try {
            localCartList = Preferences.getLocalCart(BackPressForProduct.this, "localCart");

            // A missing local cart is saved as an empty list so later reads find one, and the
            // badge shows 0.
            if (localCartList == null) {
                Preferences.setLocalCart(BackPressForProduct.this, "localCart", new LinkedList<LocalProductData>());
              productViewModel.localCartCount.postValue(0);
            } else {

                // The badge shows the number of entries in the local list.
                productViewModel.localCartCount.postValue(localCartList.size());

            }

        } catch (IOException e) {
            // A failed read is only logged, and no local count is posted.
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


    }

    private void setObservals() {

        // cartCount and localCartCount both write txtCartCount, so whichever value is delivered
        // last is what the badge shows.
        productViewModel.cartCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer cartCount) {
                txtCartCount.setText("" + cartCount);
            }
        });
        productViewModel.cartListResponse.observe(this, new Observer<CartDataRes>() {
            @Override
            public void onChanged(CartDataRes cartDataRes) {
                // On success the count comes from the response and the cart data is shared through
                // CartDataSingleton; on failure the badge shows 0 and the singleton is set to
                // null.
                if (cartDataRes.getStatus()) {
                    productViewModel.cartCount.postValue(cartDataRes.getCartData().getCartCount());
                    CartDataSingleton.getInstance().setCartDataSingleton(cartDataRes.getCartData());
                } else {
                    productViewModel.cartCount.postValue(0);
                    CartDataSingleton.getInstance().setCartDataSingleton(null);
                }
            }
        });

        productViewModel.localCartCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer cartCount) {
                txtCartCount.setText("" + cartCount);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();


    }
}
