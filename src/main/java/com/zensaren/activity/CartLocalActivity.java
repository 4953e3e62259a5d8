/*
 * Shows the cart saved in preferences under "localCart", lists its items and totals the full
 * price, the discounted price and the saving. onCreate sets up the view model and buttons, then
 * setUpdatedCartData loads the list, binds a fresh adapter and recomputes every total. The adapter
 * reports back through the cartListner methods. A quantity change or a removal edits
 * localCartProductList, writes it back and rebuilds the screen. The stock callback sets the flag
 * that decides whether continue opens login.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.LocalCartAdapter;
import com.zensaren.modal.product.LocalProductData;
import com.zensaren.utils.Preferences;
import com.zensaren.utils.Utils;
import com.zensaren.viewModel.ProductViewModel;

import java.io.IOException;
import java.util.LinkedList;

/**
 * The frameLayout, header_text and imgSearch used in onCreate come from BackPressForProduct.
 */
public class CartLocalActivity extends BackPressForProduct implements LocalCartAdapter.cartListner {
    TextView txtProductQuantity;
    TextView txtFullPrice;
    TextView txtDeliveryCharge;
    TextView txtConvenienceAmount;
    TextView txtDiscountAmount;
    TextView txtTotalAmountPayable;

    FrameLayout empty_linear;
    LinearLayout full_linear;
    RecyclerView recyclerCartList;
    Button btnBrowseProduct,btnContinue;
    LinearLayout linearAddMore;
    TextView txtCartSize;
    public ProductViewModel productViewModel;
    /**
     * Reset to false before each rebuild and then set by the adapter's isAnyOutOfStock callback;
     * while true, continue shows a toast instead of opening login.
     */
    boolean isAnyOutOfStock = false;
    /**
     * The adapter callbacks index into this list by position, so it must be the same list instance
     * handed to the current adapter.
     */
    LinkedList<LocalProductData> localCartProductList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into the base class's frameLayout instead of calling setContentView.
        getLayoutInflater().inflate(R.layout.activity_cart_local, frameLayout);

        header_text.setText("Your Cart");
        imgSearch.setVisibility(View.GONE);
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.setContext(this);
        // init must run first because setUpdatedCartData uses the recycler and text views it looks
        // up.
        init();
        setUpdatedCartData();


    }

    private void init() {
        linearAddMore = findViewById(R.id.linearAddMore);
        empty_linear = findViewById(R.id.empty_linear);

        full_linear = findViewById(R.id.full_linear);
        txtProductQuantity = findViewById(R.id.txtProductQuantity);
        txtFullPrice = findViewById(R.id.txtFullPrice);
        txtDeliveryCharge = findViewById(R.id.txtDeliveryCharge);
        txtConvenienceAmount = findViewById(R.id.txtConvenienceAmount);
        txtDiscountAmount = findViewById(R.id.txtDiscountAmount);
        txtCartSize = findViewById(R.id.txtCartSize);
        txtTotalAmountPayable = findViewById(R.id.txtTotalAmountPayable);

        btnBrowseProduct = findViewById(R.id.btnBrowseProduct);
        btnContinue = findViewById(R.id.continue_cart_btn);
        recyclerCartList = findViewById(R.id.recyclerCartList);
        btnBrowseProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CartLocalActivity.this, ProductList.class);
                // With CLEAR_TOP, if ProductList is already in the back stack, the activities
                // above it, this one included, are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        linearAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CartLocalActivity.this, ProductList.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag holds only the last value the adapter reported since the latest
                // rebuild.
                if (!isAnyOutOfStock){
                    Intent intent = new Intent(CartLocalActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(CartLocalActivity.this, "Product is Out of Stock. Remove from cart", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    private void setUpdatedCartData(){
        try {
            // A null result means no cart has been saved yet; reading can throw IOException or
            // ClassNotFoundException.
            localCartProductList = Preferences.getLocalCart(this,"localCart");

            // On a first visit an empty list is saved, so later reads find a list, and the posted
            // cart count is 0.
            if (localCartProductList == null) {
                localCartProductList = new LinkedList<>();
                Preferences.setLocalCart(this, "localCart", localCartProductList);
                productViewModel.localCartCount.postValue(0);
            } else {
                productViewModel.localCartCount.postValue(localCartProductList.size());
            }
        } catch (IOException e) {
            // On a read failure the screen shows an empty cart but nothing is written back, so the
            // stored value stays as it was.
            e.printStackTrace();
            localCartProductList = new LinkedList<>();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            localCartProductList = new LinkedList<>();
        }


        // The new adapter's rows report their stock state afresh.
        isAnyOutOfStock = false;
        LocalCartAdapter localCartAdapter = new LocalCartAdapter(this, localCartProductList, this);
        recyclerCartList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerCartList.setAdapter(localCartAdapter);

        // payableAmount sums the price after discount. The saving shown is totalAmount minus this
        // sum.
        double payableAmount= 0;
        double totalAmount = 0;
            for (LocalProductData localProductData : localCartProductList) {
                // Prices are stored as strings and parsed here; text that is not a number throws
                // NumberFormatException, which nothing catches. Example: disPrice "80", price
                // "100" and quantity 2 add 160 to payable and 200 to total, so the discount shown
                // is 40.
                payableAmount += Double.parseDouble(localProductData.getProductVariant().getDisPrice()) * localProductData.getQuantity();
                totalAmount += Double.parseDouble(localProductData.getProductVariant().getPrice()) * localProductData.getQuantity();
            }
            txtDiscountAmount.setText("₹"+Utils.getDecimalFormat(totalAmount - payableAmount));
            txtFullPrice.setText("₹"+Utils.getDecimalFormat(totalAmount));
            txtTotalAmountPayable.setText("₹"+Utils.getDecimalFormat(payableAmount));
        int cartSize = localCartProductList.size();
        // Counts of 0 and 1 both take the singular text, for example "0 Item In Cart".
        if (cartSize>1){
            txtCartSize.setText(cartSize+" Items In Cart");
            txtProductQuantity.setText("Price("+cartSize+") items");
        }
        else {
            txtCartSize.setText(cartSize+" Item In Cart");
            txtProductQuantity.setText("Price("+cartSize+") item");
        }

    }

    @Override
    public void onspineritemselected(int qunatity, int position) {
        // position comes from the adapter row; the item is changed in place, then persisted, then
        // the whole screen is rebuilt.
        localCartProductList.get(position).setQuantity(qunatity);
        try {
            // If the write fails, the change still shows on screen but is not stored.
            Preferences.setLocalCart(CartLocalActivity.this, "localCart", localCartProductList);
        } catch (IOException e) {
            e.printStackTrace();
        }
        setUpdatedCartData();
    }

    @Override
    public void onRemovedCalled(int position) {
        // setUpdatedCartData then builds a new adapter, so row positions match the shortened list
        // again.
        localCartProductList.remove(position);
        try {
            Preferences.setLocalCart(CartLocalActivity.this, "localCart", localCartProductList);
        } catch (IOException e) {
            e.printStackTrace();
        }
        setUpdatedCartData();    }

    @Override
    public void isAnyOutOfStock(boolean isAnyOutOfStock) {
        // Called by the adapter with its current out-of-stock state.
        this.isAnyOutOfStock = isAnyOutOfStock;
    }
}
