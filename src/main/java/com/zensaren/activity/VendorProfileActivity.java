/*
 * Shows one vendor's photo, name and products in a two-column grid, loaded through
 * ProductViewModel for the vendorId intent extra. Tapping a product variant that has stock adds
 * one unit of it to the cart. A successful add triggers a cart reload, and the reloaded cart data
 * is stored in CartDataSingleton. The layout is inflated into frameLayout, which this class
 * inherits, so the views can be looked up only after that inflation.
 */
package com.zensaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.adapter.ProductAdapter;
import com.zensaren.modal.product.AddToCartRes;
import com.zensaren.modal.product.VendorData;
import com.zensaren.modal.product.VendorDetailsRes;
import com.zensaren.modal.product.cart.CartDataRes;
import com.zensaren.singleton.CartDataSingleton;
import com.zensaren.utils.Utils;
import com.zensaren.viewModel.ProductViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class VendorProfileActivity extends BackPressForProduct {


    RecyclerView recycleProductList;

    CircleImageView imgVendorPic;

    TextView txtVendorName;

    ProductViewModel productViewModel;
    String vendorId="";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before init(), because findViewById finds these views only once this
        // layout is in the frame.
        getLayoutInflater().inflate(R.layout.activity_vendor_profile, frameLayout);
        productViewModel= new ViewModelProvider(this).get(ProductViewModel.class);
        // The context is set before the profile request below is made through the same view model.
        productViewModel.setContext(this);

        header_text.setText("Vendor Information");
        imgSearch.setVisibility(View.GONE);

        Bundle extras = getIntent().getExtras();
        // Without extras no profile request is made, and vendorId stays an empty string.
        if (extras != null) {
            vendorId =extras.getString("vendorId");
            productViewModel.getVendorProfile(vendorId);

        }

        // Observers are registered after the request starts. LiveData hands its latest value to a
        // newly active observer, so a response that arrived earlier is still shown.
        init();
        setObservals();


    }

    private void init(){
        recycleProductList=findViewById(R.id.recycleProductList);
        imgVendorPic=findViewById(R.id.imgVendorPic);
        txtVendorName=findViewById(R.id.vendorName);
    }

    private void setObservals(){
        productViewModel.vendorDetailsResponse.observe(VendorProfileActivity.this, new Observer<VendorDetailsRes>() {
            @Override
            public void onChanged(VendorDetailsRes vendorDetailsRes) {
                // A response whose status is false leaves the screen without vendor data.
                if (vendorDetailsRes.getStatus())
                    setVendorData(vendorDetailsRes.getVendorData());
            }
        });
        // This starts a chain: a successful add asks for the cart, and the cart observer below
        // stores the result.
        productViewModel.addCartResponse.observe(VendorProfileActivity.this, new Observer<AddToCartRes>() {
            @Override
            public void onChanged(AddToCartRes addToCartRes) {
                if (addToCartRes.getStatus()){
                    productViewModel.getCartData();
                }
            }
        });
        productViewModel.cartListResponse.observe(this, new Observer<CartDataRes>() {
            @Override
            public void onChanged(CartDataRes cartDataRes) {
                if (cartDataRes.getStatus()) {
                    CartDataSingleton.getInstance().setCartDataSingleton(cartDataRes.getCartData());
                }
            }
        });
    }

    private void setVendorData(VendorData vendorData){

        Glide.with(VendorProfileActivity.this)
                .load(vendorData.getPhotoUrl())
                .apply(Utils.getRequestOptions(VendorProfileActivity.this))
                .into(imgVendorPic);
        txtVendorName.setText(vendorData.getUserName());

        RecyclerView myRecyclerView = findViewById(R.id.recycleProductList);
        // The adapter's callback gets the tapped variant and parses its stock string as an int. A
        // stock of "3" adds quantity 1, and "0" shows the out-of-stock toast instead.
        ProductAdapter productAdapter = new ProductAdapter(VendorProfileActivity.this,vendorData.getProduct(),
                ((position, productVariant) -> {
                    if (Integer.parseInt(productVariant.getStock()) > 0){
                        productViewModel.addToCart(productVariant,1);
                    }else {
                        Toast.makeText(VendorProfileActivity.this, "Product variant is out of stock", Toast.LENGTH_SHORT).show();
                    }

                }));
        // Two spans give two products per row; each call builds a new adapter and replaces the old
        // one.
        myRecyclerView.setLayoutManager(new GridLayoutManager(VendorProfileActivity.this,2));
        myRecyclerView.setAdapter(productAdapter);

    }



}
