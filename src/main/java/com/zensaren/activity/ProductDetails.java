/*
 * Shows one product's detail screen, filled in by LiveData observers on ProductViewModel that
 * answer the product and similar-product requests made in onCreate. The variant spinner sets
 * selectedVariantPos, variantID and vendorID, and setPriceAndQuantity rebuilds totals, stock state
 * and the colour and attribute views from that variant and selectedQuantity. When the "is_login"
 * preference is true, Add to Cart and Buy Now check CartDataSingleton for the same variant and
 * quantity before asking the view model to add it. Otherwise the variant goes into a serialized
 * list kept in Preferences under "localCart". Pin-code checks, review posting, the vendor profile
 * link and one-tap adds from the similar-products list use the same view model.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.AttributeAdapter;
import com.zensaren.adapter.ProductReviewRatingAdapter;
import com.zensaren.adapter.SimilarProductAdapter;
import com.zensaren.adapter.SimpleSliderAdapter;
import com.zensaren.modal.SimpleOkResponse;
import com.zensaren.modal.product.AddToCartRes;
import com.zensaren.modal.product.LocalProductData;
import com.zensaren.modal.product.ProdImages;
import com.zensaren.modal.product.ProductData;
import com.zensaren.modal.product.ProductDetailsRes;
import com.zensaren.modal.product.ProductListRes;
import com.zensaren.modal.product.ProductVariant;
import com.zensaren.modal.product.cart.CartData;
import com.zensaren.modal.product.cart.CartItemData;
import com.zensaren.myInterface.OnItemClick;
import com.zensaren.singleton.CartDataSingleton;
import com.zensaren.utils.Preferences;
import com.zensaren.utils.Utils;
import com.zensaren.viewModel.ProductViewModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Builds on BackPressForProduct, whose frameLayout, imgSearch and header_text are used here. It is
 * the one click listener for every button, and onClick sends each view id to its handler.
 */
public class ProductDetails extends BackPressForProduct implements View.OnClickListener {


    SliderView sliderView;
    TextView txtDiscountPrice;
    TextView txtPrice;
    TextView txtProdItemCount;
    ImageView imgMinus;
    ImageView imgPlus;
    TextView txtProdName;
    TextView txtDescription;
    LinearLayout llColor;
    RecyclerView recyclerAttributeList;
    Spinner spinnerVariant;
    Button btnBuyNow;
    Button btnAddToCart;
    CircleImageView imgColor;
    TextView txtVendorName;
    TextView txtDeliveryTime;
    TextView txtVendorProfile;
    EditText etComment;
    EditText etPinCode;
    Button btnCheckPin;
    Button btnResetReview;
    Button btnSubmitReview;
    RatingBar ratingBar1;
    RecyclerView recyclerProdReviews;
    RecyclerView recyclerSimilarProducts;
    LinearLayout llReviewList;
    TextView txtOutOfStock;
    CardView attCardView;
    TextView tv_review;


    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and is the one instance
     * that every observer and request in this class uses.
     */
    public ProductViewModel productViewModel;
    /**
     * productId comes from the launching intent; variantID and vendorID stay empty until the
     * spinner listener reports a selection.
     */
    String productId = "", variantID = "", vendorID = "";
    /**
     * Created once in initView and refilled by setData; spinner position i always indexes this
     * list, so both must be filled from the same variant list.
     */
    List<ProductVariant> productVariantList;
    int selectedVariantPos = 0;
    /**
     * selectedQuantity starts at 1, goes back to 1 on a variant change and is forced to 0 when
     * stock is 0; stock holds the last stock parsed for the selected variant and bounds the plus
     * button.
     */
    int selectedQuantity = 1, stock = 0;
    /**
     * Read by the addCartResponse observer, so it must be set before each add request is sent.
     */
    boolean isBuyNow = false;
    /**
     * Copied from the loaded product so that local cart entries carry a name, vendor and first
     * image without another request.
     */
    String productName = "", vendorName = "", image = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into the superclass frame, so its views exist only after this
        // line and before initView looks them up.
        getLayoutInflater().inflate(R.layout.activity_product_details, frameLayout);

        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.setContext(this);

        // Without extras no request is sent, productId stays empty and the screen keeps its blank
        // layout.
        if (getIntent().getExtras() != null) {
            productId = getIntent().getExtras().getString("productId");
            // Both requests start before the observers are attached; LiveData hands an observer
            // the latest value once it becomes active, so early responses still reach setData and
            // setSimilarProducts.
            productViewModel.getProductDetails(productId);
            String categoryId = getIntent().getExtras().getString("categoryId");
            productViewModel.getProductListByCategory(categoryId);
        }
        imgSearch.setVisibility(View.GONE);
        // initView must run before setClickListners, which registers listeners on the views that
        // initView looks up.
        initView();
        setClickListners();
        setObservals();
    }

    /**
     * Every observer acts only on a true status, except the review one, which resets its inputs
     * either way.
     */
    private void setObservals() {

        productViewModel.productDetailsResponse.observe(ProductDetails.this, new Observer<ProductDetailsRes>() {
            @Override
            public void onChanged(ProductDetailsRes productDetailsRes) {
                // A failed response leaves whatever product data is already displayed.
                if (productDetailsRes.getStatus())
                    setData(productDetailsRes.getProductData());
            }
        });

        productViewModel.addCartResponse.observe(ProductDetails.this, new Observer<AddToCartRes>() {
            @Override
            public void onChanged(AddToCartRes addToCartRes) {
                if (addToCartRes.getStatus()) {
                    // Asks the view model to reload the cart after any successful add.
                    productViewModel.getCartData();
                    // isBuyNow is set by every add: true by Buy Now, false by Add to Cart and by
                    // the similar-products list. Only a Buy Now add opens address selection.
                    if (isBuyNow) {
                        Intent intent = new Intent(ProductDetails.this, SelectAddressActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        productViewModel.pinCodeResponse.observe(ProductDetails.this, new Observer<SimpleOkResponse>() {
            @Override
            public void onChanged(SimpleOkResponse simpleOkResponse) {
                if (simpleOkResponse.getStatus()) {
                    // Shows the server's message as the delivery estimate; a failed check leaves
                    // txtDeliveryTime as it was.
                    txtDeliveryTime.setText(simpleOkResponse.getMessage());
                    txtDeliveryTime.setVisibility(View.VISIBLE);
                }
            }
        });
        // On success it shows a toast and reloads the cart.
        productViewModel.deleteCartResponse.observe(ProductDetails.this, new Observer<SimpleOkResponse>() {
            @Override
            public void onChanged(SimpleOkResponse simpleOkResponse) {
                if (simpleOkResponse.getStatus()) {
                    Toast.makeText(ProductDetails.this, "Cart deleted", Toast.LENGTH_SHORT).show();
                    productViewModel.getCartData();
                }
            }
        });
        productViewModel.addReviewResponse.observe(ProductDetails.this, new Observer<SimpleOkResponse>() {
            @Override
            public void onChanged(SimpleOkResponse simpleOkResponse) {
                if (simpleOkResponse.getStatus()) {
                    Toast.makeText(ProductDetails.this, "Review added successfully", Toast.LENGTH_SHORT).show();
                    // Reloading the product brings the new review and rating back through
                    // productDetailsResponse and setData.
                    productViewModel.getProductDetails(productId);
                } else
                    Toast.makeText(ProductDetails.this, simpleOkResponse.getMessage(), Toast.LENGTH_SHORT).show();
                // Rating and comment are cleared whether the review was accepted or not.
                ratingBar1.setRating(0);
                etComment.setText("");
            }
        });
        productViewModel.productListResponse.observe(ProductDetails.this, new Observer<ProductListRes>() {
            @Override
            public void onChanged(ProductListRes productListRes) {
                if (productListRes.getStatus()) {
                    // An empty list leaves the similar-products recycler without an adapter.
                    if (productListRes.getProduct().size() > 0) {
                        setSimilarProducts(productListRes);
                    }
                }
            }
        });

    }

    private void initView() {

        etPinCode = findViewById(R.id.etPinCode);
        txtProdName = findViewById(R.id.txtProdName);
        txtVendorName = findViewById(R.id.txtVendorName);
        txtDiscountPrice = findViewById(R.id.txtDiscountPrice);
        txtPrice = findViewById(R.id.txtPrice);
        txtProdItemCount = findViewById(R.id.txtProdItemCount);
        txtDescription = findViewById(R.id.txtDescription);
        txtDeliveryTime = findViewById(R.id.txtDeliveryTime);
        txtVendorProfile = findViewById(R.id.txtVendorProfile);
        llColor = findViewById(R.id.llColor);
        imgPlus = findViewById(R.id.imgPlus);
        imgColor = findViewById(R.id.imgColor);
        imgMinus = findViewById(R.id.imgMinus);
        attCardView = findViewById(R.id.attCardView);
        recyclerAttributeList = findViewById(R.id.recyclerAttributeList);
        spinnerVariant = findViewById(R.id.spinnerVariant);
        sliderView = findViewById(R.id.productImageSlider);
        btnBuyNow = findViewById(R.id.btnBuyNow);
        btnAddToCart = findViewById(R.id.btnAddToCart);
        btnCheckPin = findViewById(R.id.btnCheckPin);
        ratingBar1 = findViewById(R.id.ratingBar1);
        etComment = findViewById(R.id.etComment);
        txtOutOfStock = findViewById(R.id.txtOutOfStock);
        btnResetReview = findViewById(R.id.btnResetReview);
        btnSubmitReview = findViewById(R.id.btnSubmitReview);
        recyclerProdReviews = findViewById(R.id.recyclerProdReviews);
        recyclerSimilarProducts = findViewById(R.id.recyclerSimilarProducts);
        llReviewList = findViewById(R.id.llReviewList);
        tv_review = findViewById(R.id.tv_review);

        // Strikes through the full price so it reads as the pre-discount amount beside
        // txtDiscountPrice.
        txtPrice.setPaintFlags(txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        productVariantList = new ArrayList<>();

        spinnerVariant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing another variant resets the quantity to 1; reporting the same position
                // again keeps it. Example: moving from position 0 with quantity 3 to position 2
                // gives quantity 1 and prices for variant 2.
                if (selectedVariantPos != i) {
                    selectedQuantity = 1;
                }
                selectedVariantPos = i;
                // vendorID and variantID are set only here, so the vendor link and the cart
                // duplicate check follow the spinner.
                vendorID = productVariantList.get(i).getVendorId();
                variantID = productVariantList.get(i).getVariantId();
                setPriceAndQuantity();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Loads a banner ad with a default request; the listener only logs the failure code and
        // message or the loaded state.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG", "onAdFailedToLoad: code: " + loadAdError.getCode());
                Log.e("TAG", "onAdFailedToLoad: message: " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("TAG", "Ad loaded");
            }
        });
        mAdView.loadAd(adRequest);
    }

    /**
     * Each view is routed to the switch in onClick by its id.
     */
    private void setClickListners() {
        imgPlus.setOnClickListener(this);
        imgMinus.setOnClickListener(this);
        btnBuyNow.setOnClickListener(this);
        btnAddToCart.setOnClickListener(this);
        btnCheckPin.setOnClickListener(this);
        btnResetReview.setOnClickListener(this);
        btnSubmitReview.setOnClickListener(this);
        txtVendorProfile.setOnClickListener(this);
    }

    private void setData(ProductData productData) {
        // The whole fill is inside one try, so an exception stops it part way and views after the
        // failing statement keep their previous content.
        try {
            txtProdName.setText(productData.getProductName());
            txtVendorName.setText("Sold By: " + productData.getVendorName());
            header_text.setText(productData.getProductName());
            // A reload replaces the variants, so spinner positions match the new list.
            productVariantList.clear();
            productVariantList.addAll(productData.getVariant());
            txtDescription.setText(productData.getDetails());
            productName = productData.getProductName();
            vendorName = productData.getVendorName();
            // An empty image list leaves image empty, and the slider below gets no pages.
            image = productData.getImages().isEmpty() ? "" : productData.getImages().get(0).getImage();
            //set Variant List in Spinner
            List<String> variantList = new ArrayList<>();
            // Labels are added in variant order, so spinner position i names
            // productVariantList.get(i).
            for (ProductVariant productVariant : productData.getVariant()) {
                variantList.add(productVariant.getVariantName());
            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                    ProductDetails.this, android.R.layout.simple_spinner_item,
                    variantList);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerVariant.setAdapter(spinnerArrayAdapter);
            spinnerVariant.setSelection(0);

            // Fills price, stock and attribute views for the variant at selectedVariantPos
            // straight away.
            setPriceAndQuantity();
            // bannerList is final so the click callback can pass every image URL and the tapped
            // position to the full-screen viewer.
            final ArrayList<String> bannerList = new ArrayList<>();
            for (ProdImages productImages : productData.getImages()) {
                bannerList.add(productImages.getImage());
            }
            SimpleSliderAdapter adapter = new SimpleSliderAdapter(ProductDetails.this, bannerList, new OnItemClick() {
                @Override
                public void onItemClicked(int position, String string) {
                    Intent intent = new Intent(ProductDetails.this, FullScreenImageActivity.class);
                    intent.putStringArrayListExtra("URI", bannerList);
                    intent.putExtra("Pos", position);
                    startActivity(intent);
                }
            });

            sliderView.setSliderAdapter(adapter);
            sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation by using IndicatorAnimationType. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
            sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            sliderView.setIndicatorUnselectedColor(Color.GRAY);
            //Reviews------------------
            if (productData.getProdReviews() != null && productData.getProdReviews().size() > 0) {
                tv_review.setText(productData.getRating());
                llReviewList.setVisibility(View.VISIBLE);
                ProductReviewRatingAdapter productReviewRatingAdapter = new ProductReviewRatingAdapter(ProductDetails.this, productData.getProdReviews());
                recyclerProdReviews.setLayoutManager(new LinearLayoutManager(ProductDetails.this));
                recyclerProdReviews.setAdapter(productReviewRatingAdapter);
            } else
                llReviewList.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lays out the category's products horizontally; tapping one adds its first variant with
     * quantity 1.
     */
    private void setSimilarProducts(ProductListRes productListRes) {
        SimilarProductAdapter similarProductAdapter = new SimilarProductAdapter(ProductDetails.this, productListRes.getProduct(), new OnItemClick() {
            @Override
            public void onItemClicked(int position, String id) {
                if (Preferences.getBoolean(ProductDetails.this, "is_login")) {
                    try {
                        // The stock string is parsed here; a non-numeric stock or a product with
                        // no variants throws, and the catch below prints it and adds nothing.
                        if (Integer.parseInt(productListRes.getProduct().get(position).getProductData().getVariant().get(0).getStock()) > 0) {
                            boolean isExist = false;
                            CartData cartData = CartDataSingleton.getInstance().getCartDataSingleton();
                            String variantId = productListRes.getProduct().get(position).getProductData().getVariant().get(0).getVariantId();
                            // Counts as a duplicate only when the cart holds this variant with
                            // quantity exactly "1". Example: the same variant held with quantity
                            // "2" is not matched, so a new add of 1 is sent.
                            if (cartData != null) {
                                for (CartItemData cartItemData : cartData.getCartItemDataList()) {
                                    if (cartItemData.getVariantId().equalsIgnoreCase(variantId) &&
                                            cartItemData.getQuantity().equalsIgnoreCase(String.valueOf(1))) {
                                        isExist = true;
                                        break;
                                    }
                                }
                            }
                            if (isExist) {
                                Toast.makeText(ProductDetails.this, "This product is already added", Toast.LENGTH_SHORT).show();
                            } else {
                                isBuyNow = false;
                                productViewModel.addToCart(productListRes.getProduct().get(position).getProductData().getVariant().get(0), 1);
                            }

                        } else
                            Toast.makeText(ProductDetails.this, "This product is out of stock", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(ProductDetails.this, NewLoginActivity.class);
                    startActivity(intent);
                }

            }
        });
        LinearLayoutManager horizontalLayoutManagaer
        = new LinearLayoutManager(ProductDetails.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerSimilarProducts.setLayoutManager(horizontalLayoutManagaer);
        recyclerSimilarProducts.setAdapter(similarProductAdapter);
        similarProductAdapter.notifyDataSetChanged();
    }

    /**
     * Totals are unit price times selectedQuantity. Example: quantity 3 and dis price "199.5" show
     * 598.5, formatted by Utils.getDecimalFormat after the rupee sign.
     */
    private void setPriceAndQuantity() {
        boolean isShowAtt = false;
        // The count is written before stock is read, so the 0 forced for an out-of-stock variant
        // shows on the next call.
        txtProdItemCount.setText(selectedQuantity + "");
        if (productVariantList != null) {
            try {

                double discountPrice = selectedQuantity * Double.parseDouble(productVariantList.get(selectedVariantPos).getDisPrice());
                double price = selectedQuantity * Double.parseDouble(productVariantList.get(selectedVariantPos).getPrice());
                txtDiscountPrice.setText("\u20B9" + Utils.getDecimalFormat(discountPrice) + " (incl. GST)");
                txtPrice.setText("\u20B9" + Utils.getDecimalFormat(price) + " (incl. GST)");
                stock = Integer.parseInt(productVariantList.get(selectedVariantPos).getStock());
                // Only a stock of exactly 0 zeroes the quantity; a negative stock keeps it but
                // still disables the buttons below.
                if (stock == 0)
                    selectedQuantity = 0;
                if (stock <= 0)
                    setButtonEditable(false);
                else
                    setButtonEditable(true);
                // An empty colour hides the swatch. Otherwise Color.parseColor builds the swatch,
                // and a string it cannot parse throws into the catch, which hides the attribute
                // card.
                if (!productVariantList.get(selectedVariantPos).getColor().equalsIgnoreCase("")) {
                    llColor.setVisibility(View.VISIBLE);
                    ColorDrawable cd = new ColorDrawable(Color.parseColor(productVariantList.get(selectedVariantPos).getColor()));
                    imgColor.setImageDrawable(cd);
                    isShowAtt = true;
                    attCardView.setVisibility(View.VISIBLE);
                } else
                    llColor.setVisibility(View.GONE);
                // isShowAtt keeps the card visible when a colour was shown even though this
                // variant has no attributes.
                if (productVariantList.get(selectedVariantPos).getAttributes().size() > 0) {
                    AttributeAdapter attributeAdapter = new AttributeAdapter(ProductDetails.this, productVariantList.get(selectedVariantPos).getAttributes());
                    recyclerAttributeList.setLayoutManager(new LinearLayoutManager(ProductDetails.this));
                    recyclerAttributeList.setAdapter(attributeAdapter);
                    isShowAtt = true;
                    attCardView.setVisibility(View.VISIBLE);
                } else {
                    if (isShowAtt)
                        attCardView.setVisibility(View.VISIBLE);
                    else
                        attCardView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                attCardView.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Buttons and the out-of-stock label switch together, so the label shows exactly when buying
     * and quantity changes are disabled.
     */
    private void setButtonEditable(Boolean b) {
        btnBuyNow.setEnabled(b);
        btnAddToCart.setEnabled(b);
        imgPlus.setEnabled(b);
        imgMinus.setEnabled(b);
        if (b)
            txtOutOfStock.setVisibility(View.GONE);
        else
            txtOutOfStock.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCheckPin:
                checkPinCode();
                break;
            case R.id.btnResetReview:
                resetReview();
                break;
            case R.id.btnSubmitReview:
                submitReview();
                break;
            case R.id.btnAddToCart:
                isBuyNow = false;
                addToCart(false);
                break;
            case R.id.btnBuyNow:
                isBuyNow = true;
                addToCart(true);

                break;
            case R.id.imgMinus:
                // The quantity never drops below 1 here; an out-of-stock quantity of 0 is not
                // changed because setButtonEditable has disabled this control.
                if (selectedQuantity > 1) {
                    selectedQuantity -= 1;
                }
                setPriceAndQuantity();

                break;
            case R.id.imgPlus:
                // Increments first, then undoes the step if it passes stock. Example: stock 3 and
                // quantity 3 give 4, which fails, so quantity returns to 3 and a toast shows
                // without recomputing prices.
                selectedQuantity += 1;
                if (selectedQuantity <= stock) {
                    setPriceAndQuantity();
                } else {
                    selectedQuantity -= 1;
                    Toast.makeText(ProductDetails.this, "You can't add the quantity more then stock", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.txtVendorProfile:
                Intent intent = new Intent(ProductDetails.this, VendorProfileActivity.class);
                // Passes the vendor of the selected variant; empty if the spinner has not reported
                // a selection yet.
                intent.putExtra("vendorId", vendorID);
                startActivity(intent);
                break;
        }
    }

    /**
     * When logged in, it matches the server cart by variantID and the exact quantity string.
     * Example: cart holds the variant with "2" and 2 is selected, so Buy Now opens CartActivity
     * while Add to Cart shows a toast; selecting 3 sends a new add.
     */
    private void addToCart(boolean isBuyBtnClick) {
        if (Preferences.getBoolean(ProductDetails.this, "is_login")) {
            if (stock > 0) {
                boolean isExist = false;
                CartData cartData = CartDataSingleton.getInstance().getCartDataSingleton();
                if (cartData != null) {
                    for (CartItemData cartItemData : cartData.getCartItemDataList()) {
                        if (cartItemData.getVariantId().equalsIgnoreCase(variantID) &&
                                cartItemData.getQuantity().equalsIgnoreCase(String.valueOf(selectedQuantity))) {
                            isExist = true;
                            break;
                        }
                    }
                }
                if (isExist && isBuyBtnClick) {
                    Intent intent = new Intent(this, CartActivity.class);
                    startActivity(intent);
                } else if ((!isExist && isBuyBtnClick) || (!isExist && !isBuyBtnClick)) {
                    productViewModel.addToCart(productVariantList.get(selectedVariantPos), selectedQuantity);
                } else {
                    Toast.makeText(this, "This product is already added", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "This product is out of stock", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Logged-out adds skip the stock check and rely on setButtonEditable having disabled
            // the buttons when stock is 0 or less.
            addCartToLocal(productVariantList.get(selectedVariantPos));
        }

    }

    /**
     * Keeps a logged-out cart in Preferences, one entry per variant, with the quantity that was
     * selected when it was added.
     */
    private void addCartToLocal(ProductVariant productVariant) {

        boolean isExist = false;
        LinkedList<LocalProductData> localCartList = new LinkedList<>();

        try {
            // If reading fails the list stays empty, so the save below writes a list holding only
            // the new entry.
            localCartList = Preferences.getLocalCart(this, "localCart");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        for (LocalProductData localProductData : localCartList) {
            if (localProductData.getProductVariant().getVariantId().equalsIgnoreCase(productVariant.getVariantId())) {
                if (localProductData.getQuantity() == selectedQuantity) {
                    isExist = true;
                    break;
                }
                // same variant with another quantity is replaced by the new entry
                localCartList.remove(localProductData);
                // Leaving the loop right after remove avoids touching the for-each iterator again
                // after the list changed, which would throw ConcurrentModificationException.
                break;
            }
        }

        if (isExist) {
            Toast.makeText(this, "This product is already added", Toast.LENGTH_SHORT).show();
        } else {
            LocalProductData localProductData = new LocalProductData();
            localProductData.setProductName(productName);
            localProductData.setVendorName(vendorName);
            localProductData.setProductVariant(productVariant);
            localProductData.setProdImage(image);
            localProductData.setQuantity(selectedQuantity);

            // The replacement goes to the end. Example: an entry holding quantity 2 with 3 now
            // selected is removed and a new entry with 3 is appended.
            localCartList.add(localProductData);
            try {
                Preferences.setLocalCart(ProductDetails.this, "localCart", localCartList);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Publishes the number of entries, one per variant, not the sum of their quantities.
            productViewModel.localCartCount.postValue(localCartList.size());
            Toast.makeText(this, "Product added to cart successfully", Toast.LENGTH_SHORT).show();
        }
    }

    private void checkPinCode() {
        // Input shorter than six characters is ignored with no message; "56001" sends no request.
        if (etPinCode.getText().length() >= 6)
            productViewModel.checkPinCode(etPinCode.getText().toString());
    }

    private void resetReview() {
        ratingBar1.setRating(0);
        etComment.setText("");
    }

    private void submitReview() {
        // A review needs a rating above 0 and a non-empty comment; the rating is cast to int, so
        // 3.5 stars is sent as "3".
        if (ratingBar1.getRating() > 0 && etComment.getText().length() > 0) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("productId", productId);
            jsonObject.addProperty("rating", String.valueOf((int) ratingBar1.getRating()));
            jsonObject.addProperty("comment", etComment.getText().toString());
            // The result comes back through the addReviewResponse observer, which shows a toast
            // and clears the inputs.
            productViewModel.addRating(jsonObject);
        } else
            Toast.makeText(this, "Please add your rating  and comment", Toast.LENGTH_SHORT).show();

    }


}
