/*
 * Builds the home dashboard. When the user is logged in, it first uploads any cart saved on the
 * device. It then waits for a location and fetches the home sections for those coordinates,
 * storing them in an insertion-ordered map keyed by section type and title. setHomeListData turns
 * each entry into a banner pager, an ad slider or a titled horizontal list. A separate blog
 * request then appends a "Popular Reads" list and a closing message at the bottom. A Timer started
 * in Initialize advances the banner pager until onDestroy cancels it, and swipe-to-refresh repeats
 * the home load with the last known location.
 */
package com.zensaren.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.adapter.HomeDataAdapter;
import com.zensaren.adapter.MyCustomPagerAdapter;
import com.zensaren.adapter.SliderAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.SimpleOkResponse;
import com.zensaren.modal.blog.Blog;
import com.zensaren.modal.home.DataInHomeData;
import com.zensaren.modal.home.HomeData;
import com.zensaren.modal.home.HomeDataKeyValue;
import com.zensaren.modal.home.HomeResponse;
import com.zensaren.modal.product.LocalProductData;
import com.zensaren.myInterface.OnGetLocation;
import com.zensaren.utils.Preferences;
import com.zensaren.utils.Utils;
import com.zensaren.viewModel.LocationViewModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderView;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * frameLayout, bottomNavigationView, userLocation and getUserLocation are not declared here and
 * come from BaseActivity.
 */
public class DashBoardActivity extends BaseActivity {
    private LinearLayout ll_data;
    private ViewPager viewPager;
    private AppUpdateManager appUpdateManager;
    private static final int UPDATE_REQUEST_CODE = 99;
    private ScrollView scroll_view;
    /**
     * The LinkedHashMap keeps the order in which the response lists its sections, so the sections
     * render top to bottom in that order.
     */
    private final LinkedHashMap<HomeDataKeyValue, ArrayList<DataInHomeData>> homeListData = new LinkedHashMap<>();
    /**
     * Starts as an empty list so the banner timer can check its size before any banners have
     * loaded. setBannerImages replaces it with each new banner list.
     */
    private List<DataInHomeData> bannerList = new ArrayList<>();
    private LocationViewModel locationViewModel;
    /**
     * Kept so a later blog load can cancel a request that is still pending.
     */
    private Call<JsonArray> blogCall;
    /**
     * Created in Initialize and cancelled in onDestroy.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dashboard layout is inflated into the base activity's frame. Initialize must run
        // after this, because it looks up views that only exist once this layout is inflated.
        getLayoutInflater().inflate(R.layout.activity_dashboard, frameLayout);
        Initialize();

        // Push any cart items stored locally before login to the server
        if (Preferences.getBoolean(this, "is_login")) {
            // Reading the stored cart deserializes saved objects, which is why IOException and
            // ClassNotFoundException are caught. Either failure is only logged and the screen
            // carries on loading.
            try {
                LinkedList<LocalProductData> localList = Preferences.getLocalCart(this, "localCart");
                // A null cart means none was ever saved, so an empty list is stored for later
                // reads. A non-empty cart is uploaded, and an empty one is left as it is.
                if (localList == null) {
                    LinkedList<LocalProductData> list = new LinkedList<>();
                    Preferences.setLocalCart(this, "localCart", list);
                } else {
                    if (localList.size() > 0) {
                        postAllLocalCartListToServer(localList);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Home data is requested only once a location arrives. The location is also kept in
        // userLocation so that swipe-to-refresh can reuse it.
        getUserLocation(new OnGetLocation() {
            @Override
            public void onLocationFound(Location location) {
                userLocation = location;
                getHomeDataApi(location);
            }
        });
    }

    private void Initialize() {
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        ll_data = findViewById(R.id.ll_data);
        scroll_view = findViewById(R.id.scroll_view);
        viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);


        AdView adView = findViewById(R.id.adView);
        // The ads SDK is initialised before the banner request below is built and loaded.
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The listener only logs. A failed ad leaves the ad view empty and does not touch the home
        // sections.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                Log.e("TAG", "onAdFailedToLoad: code: " + adError.getCode());
                Log.e("TAG", "onAdFailedToLoad: message: " + adError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("TAG", "Ad loaded");
            }
        });

        adView.loadAd(adRequest);


        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is cleared at once, because getHomeDataApi shows its own progress
            // dialog while it loads.
            swipeRefreshLayout.setRefreshing(false);
            getHomeDataApi(userLocation);
        });

        // Posting defers the scroll until after layout, so the page opens at the top instead of at
        // a focused child.
        scroll_view.post(() -> scroll_view.fullScroll(View.FOCUS_UP));


        // Passing true lets the tabs follow adapter changes, so the indicator dots match the
        // banner count each time setBannerImages swaps the adapter.
        tabLayout.setupWithViewPager(viewPager, true);
        // Auto-advance the banner pager every 3 seconds
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread, and posting moves the page change
                // onto the UI thread. The modulo wraps the pager: with 3 banners the pages go 0,
                // 1, 2, 0. The size check avoids a division by zero before banners arrive.
                viewPager.post(() -> {
                    if (bannerList.size() > 0)
                        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % bannerList.size());
                });
            }
        };
        timer = new Timer();
        // The first advance comes 3000 ms after scheduling, and each later one 3000 ms after the
        // one before.
        timer.schedule(task, 3000, 3000);
    }

    private void postAllLocalCartListToServer(LinkedList<LocalProductData> localList) {
        // Each local item becomes one object with productId, variantId and quantity. For example,
        // two cart lines produce an array of two objects sent in a single request.
        JsonArray productArray = new JsonArray();
        for (LocalProductData data : localList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("productId", data.getProductVariant().getProductId());
            jsonObject.addProperty("variantId", data.getProductVariant().getVariantId());
            jsonObject.addProperty("quantity", data.getQuantity());
            productArray.add(jsonObject);
        }
        ProgressBarHandler progressBar = new ProgressBarHandler(this);
        progressBar.show();

        // Sent through the auth client because the cart is tied to the logged-in user.
        ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class).localCartToServer(productArray).enqueue(new Callback<SimpleOkResponse>() {
            @Override
            public void onResponse(@NonNull Call<SimpleOkResponse> call, @NonNull Response<SimpleOkResponse> response) {
                progressBar.hide();
                if (response.isSuccessful()) {
                    // The local cart is emptied only when the server reports status true. A
                    // rejected or failed upload keeps the items, so they are sent again the next
                    // time this screen is created.
                    if (response.body().getStatus()) {
                        Toast.makeText(DashBoardActivity.this, "Cart updated successfully.", Toast.LENGTH_SHORT).show();
                        LinkedList<LocalProductData> list = new LinkedList<>();
                        try {
                            Preferences.setLocalCart(DashBoardActivity.this, "localCart", list);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SimpleOkResponse> call, @NonNull Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
                progressBar.hide();
                Toast.makeText(DashBoardActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks the first bottom-navigation item on every resume, so the dashboard tab shows as
        // selected after returning from another screen.
        Menu menu = bottomNavigationView.getMenu();
        MenuItem menuItem = menu.getItem(0);
        menuItem.setChecked(true);
    }

    private void getHomeDataApi(Location location) {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        // Uses the client without auth and passes the location's latitude and longitude as query
        // values.
        ApiClient.getRetrofitClient(this).create(ApiInterface.class).getHomeDataApi(location.getLatitude(), location.getLongitude()).enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(@NonNull Call<HomeResponse> call, @NonNull Response<HomeResponse> response) {
                progressBarHandler.hide();
                if (response.isSuccessful()) {
                    HomeResponse responseBody = response.body();
                    // The map is cleared on every successful response, even before the status is
                    // checked. The views in ll_data are removed only when new sections are about
                    // to be drawn, so a response with status false or no data leaves the previous
                    // screen showing.
                    homeListData.clear();
                    if (responseBody.isStatus()) {
                        if (!responseBody.getData().isEmpty()) {
                            for (HomeData homeData : responseBody.getData()) {
                                HomeDataKeyValue homeDataKeyValue = new HomeDataKeyValue(homeData.getType(), homeData.getTitle());
                                homeListData.put(homeDataKeyValue, homeData.getData());
                            }
                            if (!homeListData.isEmpty()) {
                                // Old views are removed before rebuilding so that sections do not
                                // pile up on each refresh.
                                if (ll_data.getChildCount() > 0) {
                                    ll_data.removeAllViews();
                                }
                                setHomeListData(homeListData);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomeResponse> call, @NonNull Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(DashBoardActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The banner timer ends with the screen, so its thread no longer holds the views.
        timer.cancel();
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    private void setHomeListData(HashMap<HomeDataKeyValue, ArrayList<DataInHomeData>> homeListData) {
        for (Map.Entry<HomeDataKeyValue, ArrayList<DataInHomeData>> entry : homeListData.entrySet()) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 10, 10, 10);

            HomeDataKeyValue key = entry.getKey();
            ArrayList<DataInHomeData> list = entry.getValue();

            // Banners go to the ViewPager above ll_data, even when the list is empty. Ads get a
            // slider only when non-empty, and nothing otherwise. Every other type gets a title row
            // plus a horizontal list.
            if (key.getType().equalsIgnoreCase("banner_image")) {
                setBannerImages(list);

            } else if (key.getType().equalsIgnoreCase("ads_image")) {
                if (!list.isEmpty()) {
                    setAdsImages(list);
                }
            } else {
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setLayoutParams(params1);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(this);
                textView.setLayoutParams(params2);
                textView.setTextColor(Color.parseColor("#111111"));
                textView.setTextSize(16);
                textView.setGravity(Gravity.START);
                textView.setTypeface(null, Typeface.BOLD);
                textView.setText(key.getTitle());
                ll.addView(textView);

                TextView tv_seeMore = new TextView(this);
                tv_seeMore.setLayoutParams(params1);
                // The section key is stored as the tag so the click handler can read the section
                // back from the view.
                tv_seeMore.setTag(key);
                tv_seeMore.setGravity(Gravity.END);
                tv_seeMore.setTextColor(Color.parseColor("#EC1A1B"));
                tv_seeMore.setTextSize(16);
                tv_seeMore.setTypeface(null, Typeface.BOLD);
                tv_seeMore.setText("See more");
                tv_seeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeDataKeyValue key = (HomeDataKeyValue) v.getTag();
                        Intent intent;
                        if (key != null) {
                            // service_category opens the service type screen with no extras. Every
                            // other type opens the see-more list and passes the type and title so
                            // that screen knows what to load.
                            if (key.getType().equalsIgnoreCase("service_category")) {
                                intent = new Intent(DashBoardActivity.this, ServiceTypeActivity.class);
                                startActivity(intent);
                            } else {
                                intent = new Intent(DashBoardActivity.this, HomeSeeMoreServiceListActivity.class);
                                intent.putExtra("type", key.getType());
                                intent.putExtra("title", key.getTitle());
                                startActivity(intent);
                            }
                        }
                    }
                });
                ll.addView(tv_seeMore);
                ll_data.addView(ll);


                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params3.setMargins(10, 10, 10, 10);
                RecyclerView recyclerView = new RecyclerView(this);
                recyclerView.setLayoutParams(params3);
                recyclerView.setLayoutManager(new LinearLayoutManager(DashBoardActivity.this, LinearLayoutManager.HORIZONTAL, false));

                RecyclerView.Adapter<HomeDataAdapter.ViewHolder> mAdapter;
                // The final adapter flag is true only for service_category. Blog lists in
                // setRecyclerData also pass true.
                if (key.getType().equalsIgnoreCase("service_category")) {
                    mAdapter = new HomeDataAdapter(true, DashBoardActivity.this, list, true);
                } else {
                    mAdapter = new HomeDataAdapter(true, DashBoardActivity.this, list, false);
                }
                recyclerView.setAdapter(mAdapter);
                ll_data.addView(recyclerView);
            }
        }
        ////   Show Blog Post Data
        getBlogApiData();
    }

    private void setBannerImages(ArrayList<DataInHomeData> list) {
        // Keeping this reference makes the banner timer wrap at the new banner count.
        bannerList = list;
        MyCustomPagerAdapter myCustomPagerAdapter = new MyCustomPagerAdapter(this, list);
        viewPager.setAdapter(myCustomPagerAdapter);
        viewPager.requestFocus();
    }

    private void setAdsImages(ArrayList<DataInHomeData> list) {
        // LayoutParams sizes are in raw pixels, so the slider is 100 px tall whatever the screen
        // density.
        int height = 100;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);

        SliderView sliderView = new SliderView(this);
        sliderView.setLayoutParams(params);
        SliderAdapter adapter = new SliderAdapter(this, list);
        sliderView.setSliderAdapter(adapter);
        ll_data.addView(sliderView);
    }


    /**
     * Computes a SHA digest of each signing certificate the package reports and logs it as Base64
     * without line breaks. A missing package or digest algorithm is logged and the method returns.
     */
    public void getHashKey() {
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                Log.i("Base64", keyHash);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            Log.d("Name not found", e1.getMessage(), e1);
        } catch (NoSuchAlgorithmException e) {
            Log.d("Error", e.getMessage(), e);
        }
    }

    private void getBlogApiData() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        // Blog posts come from a separate client without auth and arrive as a bare JSON array. A
        // failure is silent apart from closing the dialog. A blog request still running from an
        // earlier load is cancelled, so overlapping loads add the blog section only once.
        if (blogCall != null) blogCall.cancel();
        // The blog client is built without a Context and targets a separate service from the home
        // and cart calls.
        blogCall = ApiClient.getRetrofitClientForBlog().create(ApiInterface.class).getBlogHome();
        blogCall.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {
                progressBarHandler.hide();
                if (response.isSuccessful() && response.body() != null) {
                    // Each array element is mapped to a Blog with Gson, keeping the array order.
                    // An empty array yields an empty list.
                    JsonArray jsonArray = response.body().getAsJsonArray();
                    ArrayList<Blog> blogList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonElement jsonElement = jsonArray.get(i);
                        Gson gson = new Gson();
                        Blog blog = gson.fromJson(jsonElement, Blog.class);
                        blogList.add(blog);
                    }
                    // With no posts, nothing is added: there is no "Popular Reads" header and no
                    // closing message, since addMessageInView is only reached through
                    // setRecyclerData.
                    if (!blogList.isEmpty()) {
                        setRecyclerData(blogList);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable t) {
                // A failed or cancelled blog call only closes the dialog, leaving the home
                // sections as they are.
                progressBarHandler.hide();

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setRecyclerData(ArrayList<Blog> blogList) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 10);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tv_service_title = new TextView(this);
        tv_service_title.setLayoutParams(params2);
        tv_service_title.setTextColor(Color.parseColor("#111111"));
        tv_service_title.setTextSize(16);
        tv_service_title.setGravity(Gravity.START);
        tv_service_title.setTypeface(null, Typeface.BOLD);
        tv_service_title.setText("Popular Reads");
        ll.addView(tv_service_title);

        TextView tv_seeMore = new TextView(this);
        tv_seeMore.setLayoutParams(params1);
        tv_seeMore.setGravity(Gravity.END);
        tv_seeMore.setTextColor(Color.parseColor("#EC1A1B"));
        tv_seeMore.setTextSize(16);
        tv_seeMore.setTypeface(null, Typeface.BOLD);
        tv_seeMore.setText("See more");
        tv_seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashBoardActivity.this, BlogListActivity.class);
                startActivity(intent);
            }
        });

        ll.addView(tv_seeMore);
        ll_data.addView(ll);

        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params4.setMargins(10, 10, 10, 10);

        // Blogs are converted to DataInHomeData so the same HomeDataAdapter used for the home
        // sections can show them.
        ArrayList<DataInHomeData> list = getDataList(blogList);

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(params4);
        recyclerView.setLayoutManager(new LinearLayoutManager(DashBoardActivity.this, LinearLayoutManager.HORIZONTAL, false));

        RecyclerView.Adapter<HomeDataAdapter.ViewHolder> mAdapter;
        mAdapter = new HomeDataAdapter(true, DashBoardActivity.this, list, true);

        recyclerView.setAdapter(mAdapter);
        ll_data.addView(recyclerView);
        // The closing message is added last, so it sits below the blog list at the end of the
        // scroll content.
        addMessageInView();
    }


    /**
     * Loads the URL with Glide into a full-width image 100 px tall, centred, and appends it to
     * ll_data.
     */
    private void addImages(String featured_image_url) {
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        params2.gravity = Gravity.CENTER_HORIZONTAL;
        params2.setMargins(10, 10, 10, 10);

        ImageView imageView = new ImageView(this);
        Glide.with(this).load(featured_image_url).apply(Utils.getRequestOptions(this)).into(imageView);
        imageView.setLayoutParams(params2);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ll_data.addView(imageView);
    }

    @SuppressLint("SetTextI18n")
    private void addMessageInView() {
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params3.gravity = Gravity.CENTER_HORIZONTAL;
        // The larger bottom margin leaves space under the last item in the scroll view.
        params3.setMargins(10, 10, 10, 50);
        TextView textView1 = new TextView(this);
        textView1.setLayoutParams(params3);
        textView1.setTextSize(12);
        textView1.setTypeface(null, Typeface.ITALIC);
        textView1.setText("You just dream your banquet hall\u2026 leave the rest with us");

        ll_data.addView(textView1);

    }

    /**
     * Each blog becomes one DataInHomeData with type "blog", plus its id, featured image URL and
     * link. The name comes from the text inside the blog's title object. The list keeps the input
     * order, and an empty input gives an empty list.
     */
    private ArrayList<DataInHomeData> getDataList(ArrayList<Blog> list) {
        ArrayList<DataInHomeData> listData = new ArrayList<>();
        for (Blog blog : list) {
            DataInHomeData data = new DataInHomeData();
            data.setName(blog.getTitle().getTitle());
            data.setId(blog.getId());
            data.setImage(blog.getFeatured_image_url());
            data.setType("blog");
            data.setBlogLink(blog.getLink());
            listData.add(data);
        }
        return listData;
    }

}
