/*
 * Shows a two-column product grid with a category picker and a debounced search box, backed by
 * ProductViewModel. onCreate finds the views, registers LiveData observers, then asks the view
 * model for categories and the full product list, and for the cart when the user is logged in.
 * Category responses become picker entries. Product responses become a fresh ProductAdapter, whose
 * add-to-cart callback either calls the server cart or, for guests, appends to a cart stored in
 * Preferences. The search icon and the back key switch between the category view and the search
 * bar, reloading the full list when search closes.
 */
package com.zensaren.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.ProductAdapter;
import com.zensaren.fragment.ServiceBottomSheet;
import com.zensaren.modal.product.LocalProductData;
import com.zensaren.modal.product.ProductListRes;
import com.zensaren.modal.product.ProductVariant;
import com.zensaren.modal.serviceTypes.Datum;
import com.zensaren.modal.serviceTypes.ServiceItem;
import com.zensaren.modal.serviceTypes.ServiceList;
import com.zensaren.utils.Preferences;
import com.zensaren.viewModel.ProductViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ProductList extends BackPressForProduct implements View.OnClickListener {

    ProductViewModel productViewModel;
    /**
     * Picker entries: first "All Products" with an empty id, then each category in response order.
     * The list stays empty until a successful non-empty category response arrives, and while it is
     * empty the bottom sheet cannot open.
     */
    List<ServiceItem> serviceNameList;
    private boolean isUserLogin = false;
    FrameLayout nodata;
    LinearLayout linearProdSearch, linearCategory;
    TextView txtChooseCategory, txtChoosenCategory;
    EditText etProdSearch;
    RecyclerView recycleProductList;
    private boolean isSearchVisible = false;
    /**
     * Pending search task, kept in a field so the next keystroke can cancel it before it runs.
     */
    Runnable runnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes into frameLayout, and header_text and imgSearch are used below; all
        // three come from BackPressForProduct, so super.onCreate must run first.
        getLayoutInflater().inflate(R.layout.activity_product_list, frameLayout);
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.setContext(this);
        header_text.setText("Products");
        imgSearch.setVisibility(View.VISIBLE);
        // Login state is read once, and it decides between the server cart and the local cart for
        // the life of this activity.
        isUserLogin = Preferences.getBoolean(this, "is_login");
        // initialise must run before setObservals and setClickListner, because the observers and
        // listeners use the views and serviceNameList that it creates.
        initialise();
        setObservals();
        setClickListner();
        if (isUserLogin)
            productViewModel.getCartData();
        productViewModel.getCategoryList();
        productViewModel.getFullProductList();
    }

    private void initialise() {
        txtChooseCategory = findViewById(R.id.txtChooseCategory);
        nodata = findViewById(R.id.empty_linear);
        serviceNameList = new ArrayList<>();
        txtChoosenCategory = findViewById(R.id.txtChoosenCategory);
        txtChoosenCategory.setText("All Products");
        etProdSearch = findViewById(R.id.etProdSearch);

        linearCategory = findViewById(R.id.linearCategory);
        linearProdSearch = findViewById(R.id.linearProdSearch);
        recycleProductList = findViewById(R.id.recycleProductList);
        final Handler handler = new Handler();
        etProdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change cancels the search queued by the previous keystroke. With the 600 ms
                // delay below, only the last edit in a burst of typing actually runs.
                handler.removeCallbacks(runnable);
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The text is read when the task runs, not when it was posted. Typing
                        // "soa" quickly runs one search for "soa". Typing "so" shows the toast and
                        // hides the empty view and the category bar. An empty box, as after
                        // setText("") on a toggle, does nothing.
                        String searcText = editable.toString();
                        if (searcText.length() > 2) {
                            productViewModel.getSearchedProduct(searcText);
                        } else if (!searcText.equalsIgnoreCase("")) {
                            nodata.setVisibility(View.GONE);
                            linearCategory.setVisibility(View.GONE);
                            Toast.makeText(ProductList.this, "Type at least 3 characters", Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                handler.postDelayed(runnable, 600);

            }
        });
    }

    private void setClickListner() {
        txtChooseCategory.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        etProdSearch.setOnClickListener(this);
    }

    private void setObservals() {
        productViewModel.serviceListResponse.observe(this, new Observer<ServiceList>() {
            @Override
            public void onChanged(ServiceList serviceList) {
                // A failed or empty response leaves the previous entries in place; a successful
                // non-empty one replaces them all.
                if (serviceList.getStatus()) {
                    List<Datum> categories = serviceList.getData();
                    if (categories.size() > 0) {
                        serviceNameList.clear();
                        serviceNameList.add(new ServiceItem("All Products", ""));
                        for (Datum service : categories) {
                            serviceNameList.add(new ServiceItem(service.getName(), service.getId()));
                        }
                    }
                }
            }
        });


        productViewModel.productListResponse.observe(this, new Observer<ProductListRes>() {
            @Override
            public void onChanged(ProductListRes productListRes) {
                if (productListRes.getStatus()) {
                    if (productListRes.getProduct().size() > 0) {

                        // A new adapter is built for every response, so full-list, category and
                        // search results each replace the grid outright. The callback receives the
                        // tapped position and the chosen variant. Stock is parsed as an int, and
                        // only a positive count adds to the cart, with quantity 1.
                        ProductAdapter productAdapter = new ProductAdapter(ProductList.this, productListRes.getProduct(), (position, variant) -> {
                            if (Integer.parseInt(variant.getStock()) > 0) {
                                if (isUserLogin)
                                    productViewModel.addToCart(variant, 1);
                                else {
                                    // The guest path takes the first image, or "" when the
                                    // product has none.
                                    addCartToLocal(variant, productListRes.getProduct().get(position).getProductData().getProductName(),
                                            productListRes.getProduct().get(position).getProductData().getVendorName(),
                                            productListRes.getProduct().get(position).getProductData().getImages().isEmpty() ? ""
                                                    : productListRes.getProduct().get(position).getProductData().getImages().get(0).getImage());
                                }
                            } else {
                                Toast.makeText(ProductList.this, "Product variant is out of stock", Toast.LENGTH_SHORT).show();
                            }

                        });
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(ProductList.this, 2);
                        recycleProductList.setLayoutManager(gridLayoutManager);
                        recycleProductList.setAdapter(productAdapter);
                        productAdapter.notifyDataSetChanged();
                        nodata.setVisibility(View.GONE);
                        recycleProductList.setVisibility(View.VISIBLE);
                    } else {
                        // A successful but empty response swaps the grid for the empty view. A
                        // response with status false changes nothing on screen.
                        findViewById(R.id.recycleProductList).setVisibility(View.GONE);
                        nodata.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Guest cart: reads the serialized list stored under "localCart" and rejects a variant whose
     * id is already present, compared ignoring case. Otherwise it appends the variant with
     * quantity 1 and writes the whole list back.
     */
    private void addCartToLocal(ProductVariant variant, String productName, String vendorName, String prodImage) {
        boolean isVariantExist = false;
        LinkedList<LocalProductData> list = new LinkedList<>();
        // If reading throws, the exception is only printed and the empty list created above is
        // used in place of the stored one.
        try {
            list = Preferences.getLocalCart(ProductList.this, "localCart");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        for (LocalProductData data : list) {
            if (data.getProductVariant().getVariantId().equalsIgnoreCase(variant.getVariantId())) {
                isVariantExist = true;
                break;
            }
        }

        // For a duplicate, the stored entry and its quantity are left as they were.
        if (isVariantExist) {
            Toast.makeText(this, "This product is already added", Toast.LENGTH_SHORT).show();
        } else {
            LocalProductData localProductData = new LocalProductData();
            localProductData.setProductName(productName);
            localProductData.setVendorName(vendorName);
            localProductData.setProductVariant(variant);
            localProductData.setProdImage(prodImage);
            localProductData.setQuantity(1);
            list.add(localProductData);

            try {
                Preferences.setLocalCart(ProductList.this, "localCart", list);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Posts the new item count so observers of localCartCount can refresh; for example,
            // adding to a two-item cart posts 3.
            productViewModel.localCartCount.postValue(list.size());
            Toast.makeText(this, "Product added to cart successfully", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtChooseCategory:
                openServiceBottomSheet();
                break;

            case R.id.imgSearch:
                // Closing search restores the category bar and the grid, and reloads the full list
                // in place of any search results. Opening search hides the grid until a search
                // returns. Clearing the text fires the watcher, whose empty-text branch does
                // nothing.
                if (isSearchVisible) {
                    linearCategory.setVisibility(View.VISIBLE);
                    recycleProductList.setVisibility(View.VISIBLE);
                    linearProdSearch.setVisibility(View.GONE);
                    isSearchVisible = false;
                    etProdSearch.setText("");
                    productViewModel.getFullProductList();
                } else {
                    linearCategory.setVisibility(View.GONE);
                    recycleProductList.setVisibility(View.GONE);
                    linearProdSearch.setVisibility(View.VISIBLE);
                    etProdSearch.setText("");
                    isSearchVisible = true;
                }
                break;
        }
    }

    private void openServiceBottomSheet() {
        // Does nothing until categories have loaded.
        if (serviceNameList.size() > 0) {
            ServiceBottomSheet serviceBottomSheetFragment = new ServiceBottomSheet(ProductList.this, serviceNameList, new ServiceBottomSheet.GetSelectedService() {
                @Override
                public void selectedService(String serviceName, String serviceId) {
                    txtChoosenCategory.setText(serviceName);
                    // Choosing "All Products" passes its empty id here.
                    productViewModel.getProductListByCategory(serviceId); //pass category id
                }
            }, "");
            serviceBottomSheetFragment.show(getSupportFragmentManager(), "TAG");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search exactly as the search icon does, so the activity is
        // left only from the category view.
        if (isSearchVisible) {
            linearCategory.setVisibility(View.VISIBLE);
            recycleProductList.setVisibility(View.VISIBLE);
            linearProdSearch.setVisibility(View.GONE);
            isSearchVisible = false;
            etProdSearch.setText("");
            productViewModel.getFullProductList();
        } else
            super.onBackPressed();
    }
}
