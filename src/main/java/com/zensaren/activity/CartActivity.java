/*
 * Shows the cart held by ProductViewModel and keeps the totals and the shared CartDataSingleton in
 * step with it. onCreate gives the view model its context, init wires the buttons, and
 * setObservals subscribes to the cart and delete responses. A response with status true shows the
 * list and price summary and stores the cart data in the singleton. Any other response shows the
 * empty layout and clears the singleton. The adapter reports back through cartListner: a spinner
 * change or a successful removal fetches the cart again, and Continue opens address selection only
 * while no item is flagged out of stock.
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

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.CartAdapter;
import com.zensaren.fragment.BottomSheetRemove;
import com.zensaren.modal.SimpleOkResponse;
import com.zensaren.modal.product.cart.CartData;
import com.zensaren.modal.product.cart.CartDataRes;
import com.zensaren.modal.product.cart.CartItemData;
import com.zensaren.myInterface.OnOkClick;
import com.zensaren.singleton.CartDataSingleton;
import com.zensaren.utils.Utils;
import com.zensaren.viewModel.ProductViewModel;

import java.util.List;

public class CartActivity extends BackPressForProduct implements CartAdapter.cartListner {
    TextView txtProductQuantity, txtFullPrice, txtDeliveryCharge, txtConvenienceAmount, txtDiscountAmount, txtCartSize;
    /**
     * Set only through the adapter's isAnyOutOfStock callback and read by the Continue button; it
     * starts false.
     */
    boolean isAnyOutOfStock = false;
    TextView txtTotalAmountPayable;
    Button btnBrowseProduct, btnContinue;
    LinearLayout linearAddMore;
    RecyclerView recyclerCartList;
    public ProductViewModel productViewModel;
    FrameLayout empty_linear;
    LinearLayout full_linear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_cart, frameLayout);
        header_text.setText("Your Cart");
        imgSearch.setVisibility(View.GONE);
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        // The context is handed over before setObservals or any cart request, so the view model
        // can use it for its calls.
        productViewModel.setContext(this);
        init();
        setObservals();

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
            public void onClick(View v) {
                Intent intent = new Intent(CartActivity.this, ProductList.class);
                // CLEAR_TOP returns to an existing product list in the back stack and drops this
                // cart from above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        linearAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CartActivity.this, ProductList.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAnyOutOfStock) {
                    Intent intent = new Intent(CartActivity.this, SelectAddressActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(CartActivity.this, "Product is Out of Stock. Remove from cart", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void setObservals() {
        productViewModel.cartListResponse.observe(this, new Observer<CartDataRes>() {
            @Override
            public void onChanged(CartDataRes cartDataRes) {
                if (cartDataRes.getStatus()) {
                    // postValue pushes the new item count to any other observers of cartCount.
                    productViewModel.cartCount.postValue(cartDataRes.getCartData().getCartCount());
                    empty_linear.setVisibility(View.GONE);
                    full_linear.setVisibility(View.VISIBLE);
                    setUpdatedCartData(cartDataRes.getCartData());
                    CartDataSingleton.getInstance().setCartDataSingleton(cartDataRes.getCartData());
                } else {
                    CartDataSingleton.getInstance().setCartDataSingleton(null);
                    empty_linear.setVisibility(View.VISIBLE);
                    full_linear.setVisibility(View.GONE);
                }
            }
        });
        // Only a successful delete triggers a fresh cart fetch; the new list then arrives through
        // cartListResponse.
        productViewModel.deleteCartItemResponse.observe(this, new Observer<SimpleOkResponse>() {
            @Override
            public void onChanged(SimpleOkResponse simpleOkResponse) {
                if (simpleOkResponse.getStatus()) {
                    productViewModel.getCartData();
                }
            }
        });
    }

    private void setUpdatedCartData(CartData data) {
        List<CartItemData> cartItemData = data.getCartItemDataList();
        // A new adapter is built for every response, so the list always mirrors the latest cart
        // data.
        CartAdapter cartAdapter = new CartAdapter(CartActivity.this, cartItemData, this);
        recyclerCartList.setLayoutManager(new LinearLayoutManager(CartActivity.this, RecyclerView.VERTICAL, false));
        recyclerCartList.setAdapter(cartAdapter);
        // The delivery and convenience charges arrive as strings and are parsed to double before
        // formatting. The other totals arrive as numbers. A non-numeric charge string throws
        // NumberFormatException here.
        txtDeliveryCharge.setText("\u20B9"+ Utils.getDecimalFormat(Double.parseDouble(data.getDeliveryCharge())));
        txtConvenienceAmount.setText("\u20B9"+ Utils.getDecimalFormat(Double.parseDouble(data.getConvenienceCharge())));
        txtDiscountAmount.setText("\u20B9"+Utils.getDecimalFormat(data.getTotalDiscount()));
        txtTotalAmountPayable.setText("\u20B9"+ Utils.getDecimalFormat(data.getGrandTotal()));
        txtFullPrice.setText("\u20B9"+ Utils.getDecimalFormat(data.getTotalDiscPrice()));

        int cartCount=data.getCartCount();
        // The count sets the wording: 3 gives "3 Items In Cart" and "Price(3) items", while 1, and
        // also 0, take the singular form, such as "1 Item In Cart".
        if(cartCount>1){
            txtCartSize.setText(cartCount + " Items In Cart");
            txtProductQuantity.setText("Price(" + cartCount + ") items");
        }else{
            txtCartSize.setText(cartCount + " Item In Cart");
            txtProductQuantity.setText("Price(" + cartCount + ") item");
        }

    }


    /**
     * Any quantity change in the adapter fetches the whole cart again, so every total is
     * recomputed from the server.
     */
    @Override
    public void onspineritemselected() {
        productViewModel.getCartData();
    }

    @Override
    public void onRemovedCalled(int pos) {
        // Removal waits for the bottom sheet's OK; dismissing the sheet leaves the cart unchanged.
        new BottomSheetRemove(new OnOkClick() {
            @Override
            public void onOkClicked() {
                removeCartItemAPI(pos);
            }
        }, "Remove From Cart", "Are you sure to remove this item from cart?").show(this.getSupportFragmentManager(), "frag");

    }

    @Override
    public void isAnyOutOfStock(boolean b) {
        isAnyOutOfStock = b;
    }

    private void removeCartItemAPI(int pos) {
        // The adapter position indexes the item list of the latest cart response. This matches
        // because the adapter was built from that same list, and the item's id is what the view
        // model sends.
        productViewModel.removeFromCart(productViewModel.cartListResponse.getValue().getCartData().getCartItemDataList().get(pos).getId());

    }
}
