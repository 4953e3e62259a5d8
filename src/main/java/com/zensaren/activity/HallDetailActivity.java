/*
 * Shows the detail screen for one hall, whose id arrives as the HALL_ID intent extra. onCreate
 * binds the views, reads the saved login token, registers click handlers and then starts the hall
 * details request. The success callback fills the header views, image pager, YouTube player, info
 * tabs and suggestion rows, and stores the hall data, image list, review list and address in
 * fields. Tab selection and the click handlers read those fields later, so they only have hall
 * data once that response has arrived. The favourite toggle and the review form send their own
 * requests and update the header views in place.
 */
package com.zensaren.activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zensaren.R;
import com.zensaren.adapter.HomeDataAdapter;
import com.zensaren.adapter.ViewPagerAdapter1;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.fragment.detailfragment.AddressFragment;
import com.zensaren.fragment.detailfragment.OverviewFragment;
import com.zensaren.fragment.detailfragment.PhotosFragment;
import com.zensaren.fragment.detailfragment.RatingReviewFragment;
import com.zensaren.modal.favourite.FavouriteRes;
import com.zensaren.modal.halldetail.HallData;
import com.zensaren.modal.halldetail.HallRes;
import com.zensaren.modal.halldetail.HallResponseData;
import com.zensaren.modal.halldetail.HallReview;
import com.zensaren.modal.halldetail.Hallimage;
import com.zensaren.modal.home.DataInHomeData;
import com.zensaren.modal.home.HomeData;
import com.zensaren.modal.home.HomeDataKeyValue;
import com.zensaren.modal.login.LoginResData;
import com.zensaren.myInterface.OnLinkCreate;
import com.zensaren.utils.Preferences;
import com.zensaren.utils.ScrolledMapFragment;
import com.zensaren.utils.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.rd.PageIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so most tappable views share the single onClick(View) switch
 * keyed on view id; the favourite icon is the one view that gets its own anonymous listener
 * instead.
 */
public class HallDetailActivity extends AppCompatActivity implements View.OnClickListener {

    YouTubePlayerView youTubePlayerView;
    Toolbar toolbar;
    TextView tvHallName,tvPrice,tvOtherServices,tvAddress1,txtHallDesc;
    LinearLayout lllandline,llMobile,ll_hallSuggestion,llEmail;
    ImageView imgFav,imgIsVerified,imgShareHall;
    private static final int RECOVERY_REQUEST = 1;
    Button btnBook,btnCall,btnEquiry,btnReview;
    PageIndicatorView pageIndicatorView;
    RatingBar ratingBar;
    ViewPager viewpagerHallDetails;
    TextView tvEmail, tvMobile,rating_number;
    /**
     * Public and static, so other classes can reach the scroll view without an activity reference;
     * it is reassigned each time initialize() runs.
     */
    public static NestedScrollView nestedScrollView;
    public ViewPagerAdapter1 adapter;
    private TabLayout tabLayoutDetail;
    private ViewPager viewPagerDetail;
    LoginResData loginResData;
    CollapsingToolbarLayout toolbar_layout;
    /**
     * Number of reviews known for this hall; onClick only opens the review list when it is above
     * zero. It is set from the review list size on load and from review_count after a review is
     * posted.
     */
    int ratingNum = 0;
    /**
     * address mirrors address1 from the response for the Address tab; videoId first holds a
     * YouTube URL and initYoutube() then replaces it with the extracted video id.
     */
    String address="",videoId="";
    OverviewFragment overviewFragment;
    AddressFragment addressFragment;
    PhotosFragment photosFragment;
    /**
     * Both start as empty strings, so until the details response sets ownerPhone, btnCall sees ""
     * and shows its toast instead of dialling.
     */
    String hallCapacity="",ownerPhone="";
    RatingReviewFragment ratingReviewFragment;
    ScrolledMapFragment supportMapFragment;
    GoogleMap map;
    /**
     * Boxed so they stay null when latitude or longitude cannot be parsed.
     */
    Double lattitudeDouble, longitudeDouble;
    Marker currMarker;
    MarkerOptions currMarkerOptions;
    /**
     * user_token comes from the stored login object; hallID comes from the intent and is sent with
     * the details, favourite and review requests.
     */
    String user_token,hallID;
    /**
     * Null until the details response succeeds; getFragmentData passes it to the Address and
     * Overview tabs.
     */
    HallResponseData hallResponseData;
    /**
     * Both lists are replaced by the response lists; tabs are only built after that assignment, so
     * tab fragments receive the loaded lists.
     */
    ArrayList<Hallimage> hallimageList = new ArrayList<>();
    List<HallReview> hallReviewsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hall_detail);
        toolbar = findViewById(R.id.collapsingToolbar);
        // The toolbar has to be installed as the support action bar before getSupportActionBar()
        // is used below, so the home and up settings apply to it.
        setSupportActionBar(toolbar);
        viewPagerDetail = findViewById(R.id.viewPager_detail);
        tabLayoutDetail = findViewById(R.id.tabLayout_detail);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs after setContentView because every lookup in initialize() searches this layout.
        initialize();

        // The token is read only when the login flag is set; if reading the stored object throws,
        // the trace is printed and user_token stays null.
        if(Preferences.getBoolean(this, "is_login")){
            try {
                loginResData = Preferences.readObject(this, "login_data");
                user_token = loginResData.getToken();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Without extras hallID stays null. The HallName extra is read but its value is not kept.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            hallID = bundle.getString("HALL_ID");
            bundle.getString("HallName");
        }
        // Listeners go live before the request returns, so taps during loading see the field
        // defaults, for example an empty ownerPhone.
        setOnclickListner();
        // The request is asynchronous; onCreate returns at once and the Retrofit callback fills
        // the views later on the main thread.
        callHallDetailsApi();
    }

    /**
     * Looks up every view the screen uses, attaches the player to the lifecycle, hides the
     * favourite icon for guests and starts the banner ad load.
     */
    private void initialize(){
        viewpagerHallDetails = findViewById(R.id.viewpagerHallDetails);
        toolbar_layout = findViewById(R.id.toolbar_layout);
        tvPrice = findViewById(R.id.tvPrice);
        tvEmail = findViewById(R.id.tvEmail);
        tvMobile = findViewById(R.id.tvMobile);
        btnBook = findViewById(R.id.btnBook);
        ratingBar = findViewById(R.id.hall_rating);
        rating_number = findViewById(R.id.rating_number);
        tvOtherServices = findViewById(R.id.tvOtherServices);
        tvHallName = findViewById(R.id.hall_name);
        txtHallDesc = findViewById(R.id.txtHallDesc);
        lllandline = findViewById(R.id.llLandline);
        llMobile = findViewById(R.id.llMobile);
        tvAddress1 = findViewById(R.id.tvAddress1);
        imgIsVerified = findViewById(R.id.imgIsVerified);
        imgShareHall = findViewById(R.id.imgShareHall);
        ll_hallSuggestion = findViewById(R.id.ll_hallSuggestion);
        llEmail = findViewById(R.id.llEmail);
        btnEquiry = findViewById(R.id.btnEquiry);
        pageIndicatorView = findViewById(R.id.pageIndicatorView);
        nestedScrollView = findViewById(R.id.scrollView);
        imgFav = findViewById(R.id.ivAddFav);
        btnCall = findViewById(R.id.btnCall);
        btnReview = findViewById(R.id.btnReview);
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Registering the player view as a lifecycle observer lets it receive the activity's
        // lifecycle events and release itself with the activity.
        getLifecycle().addObserver(youTubePlayerView);
        // Guests never see the favourite icon, so addRemoveFavoriteApi is only reachable while the
        // login flag is set.
        if(!Preferences.getBoolean(this, "is_login")){
            imgFav.setVisibility(View.GONE);
        }

        // The ad listener only logs the result; a failed ad load leaves the rest of the screen
        // unaffected.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG", "onAdFailedToLoad: code: " + loadAdError.getCode() );
                Log.e("TAG", "onAdFailedToLoad: message: " + loadAdError.getMessage() );
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("TAG", "Ad loaded" );
            }
        });
        mAdView.loadAd(adRequest);
    }

    /**
     * Every view here except imgFav is routed to onClick(View), which switches on the view id, so
     * a new button needs both a registration here and a matching case there.
     */
    private void setOnclickListner(){
        btnBook.setOnClickListener(this);
        btnEquiry.setOnClickListener(this);
        rating_number.setOnClickListener(this);
        imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRemoveFavoriteApi();
            }
        });
        imgIsVerified.setOnClickListener(this);
        btnCall.setOnClickListener(this);
        btnReview.setOnClickListener(this);
        imgShareHall.setOnClickListener(this);
    }

    /**
     * Shows a progress overlay, requests the hall by hallID through the authenticated client and
     * hides the overlay on both success and failure before anything else runs.
     */
    public void callHallDetailsApi() {
        final ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(HallDetailActivity.this).create(ApiInterface.class);
        apiInterface.hallDetailsbyID(hallID).enqueue(new Callback<HallRes>() {
            @Override
            public void onResponse(Call<HallRes> call, Response<HallRes> response) {
                progressBarHandler.hide();
                // Only an HTTP success whose body status is true fills the screen; any other
                // response just hides the progress overlay with no message.
                if (response.isSuccessful() && response.body().getStatus()) {
                    HallData data = response.body().getData();
                    hallResponseData  = data.getHallResponseData();
                    // This list feeds both the header image pager and, later, the Photos tab.
                    hallimageList = hallResponseData.getImage();

                    hallReviewsList = hallResponseData.getReviews();
                    tvHallName.setText(hallResponseData.getName());
                    toolbar_layout.setTitle(hallResponseData.getName());
                    txtHallDesc.setText(hallResponseData.getDescription());
                    // The rating arrives as a string and is parsed to a float, so "4.5" shows four
                    // and a half stars.
                    ratingBar.setRating(Float.parseFloat(hallResponseData.getRating()));
                    // The rupee sign is prefixed to the raw value, so a price of "1500" shows as
                    // "₹1500".
                    tvPrice.setText("₹" + hallResponseData.getPrice());


                    // These two views show the opening and closing times from the response.
                    tvEmail.setText(hallResponseData.getOpeningTime());
                    tvMobile.setText(hallResponseData.getClosingTime());
                    tvAddress1.setText(hallResponseData.getAddress1());
                    hallCapacity = hallResponseData.getCapacity();
                    ownerPhone = hallResponseData.getMobileNumber();
                    // The badge is only switched to visible here; a false flag leaves it as the
                    // layout set it.
                    if(hallResponseData.isVerified()){
                        imgIsVerified.setVisibility(View.VISIBLE);
                    }
                    // Both branches apply the same primary colour tint; only the drawable differs
                    // between the filled and outlined heart.
                    if(hallResponseData.getIsxFavourite()){
                        imgFav.setImageResource(R.drawable.ic_favorite_red_32dp);
                        imgFav.setColorFilter(ContextCompat.getColor(HallDetailActivity.this,R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                    } else {
                        imgFav.setImageResource(R.drawable.ic_favorite_border_24dp);
                        imgFav.setColorFilter(ContextCompat.getColor(HallDetailActivity.this,R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                    }

                    // A null or empty URL is replaced with a fixed fallback URL, so the player is
                    // always given a video; initYoutube() then reduces the URL to its id.
                    videoId = hallResponseData.getYoutubeUrl();
                    if (videoId == null || videoId.equalsIgnoreCase("")){
                        // fallback video when the hall has none
                        videoId = "https://www.youtube.com/embed/QwpnRR4UGk4";
                    }
                    initYoutube();
                    // The label picks the plural only above one review: 3 gives "3 reviews", while
                    // 1 gives "1 review" and 0 gives "0 review".
                    ratingNum = hallResponseData.getReviews().size();
                    if (hallResponseData.getReviews().size() > 1)
                        rating_number.setText(hallResponseData.getReviews().size() + " reviews");
                    else
                        rating_number.setText(hallResponseData.getReviews().size() + " review");

                    // A parse failure is caught and printed, leaving the coordinates at their
                    // earlier values, null on first load.
                    try{
                        lattitudeDouble = Double.valueOf(hallResponseData.getLatitude());
                        longitudeDouble = Double.valueOf(hallResponseData.getLongitude());

                    }catch (Exception e){e.printStackTrace();}
                    address = hallResponseData.getAddress1();

                    if (lattitudeDouble!=null && longitudeDouble!=null){
                    }
                    // Image URLs are copied into a plain string list so they can travel as an
                    // intent extra; the full-screen activity gets that list plus the tapped page
                    // position.
                    ArrayList<String> imageList = new ArrayList<>();
                    for(Hallimage hallimage : hallimageList){
                        imageList.add(hallimage.getImage());
                    }
                    adapter = new ViewPagerAdapter1(HallDetailActivity.this, hallimageList, new ViewPagerAdapter1.PageListner() {
                        @Override
                        public void OnClick(int position) {
                            Intent intent = new Intent(HallDetailActivity.this, FullScreenImageActivity.class);
                            intent.putStringArrayListExtra("URI", imageList);
                            intent.putExtra("Pos", position);
                            startActivity(intent);
                        }
                    });
                    viewpagerHallDetails.setAdapter(adapter);
                    // The indicator is bound after the adapter is set so it counts the pages of
                    // the loaded image list.
                    pageIndicatorView.setViewPager(viewpagerHallDetails);
                    // Tabs are built only here, after hallResponseData, hallimageList,
                    // hallReviewsList and address are set, so getFragmentData always has loaded
                    // data to pass on.
                    addTab();
                    // Suggestion sections come from the same response as the hall, outside the
                    // hall object itself.
                    ArrayList<HomeData> suggestionData = data.getSuggestionData();
                    setSuggetionData(suggestionData);
                }
            }

            @Override
            public void onFailure(Call<HallRes> call, Throwable t) {
                // On a network failure the overlay hides and a toast shows; no retry is made and
                // the screen keeps its layout defaults.
                progressBarHandler.hide();
                Toast.makeText(HallDetailActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Keys each suggestion section by its type and title in a LinkedHashMap so sections keep the
     * server's order; an empty list leaves the map empty and the container untouched.
     */
    private void setSuggetionData(ArrayList<HomeData> suggestionData) {

        LinkedHashMap<HomeDataKeyValue, ArrayList<DataInHomeData>> listHashMap = new LinkedHashMap<HomeDataKeyValue, ArrayList<DataInHomeData>>();

        for(HomeData hashData : suggestionData) {
            HomeDataKeyValue sectionKey = new HomeDataKeyValue(hashData.getType(), hashData.getTitle());
            listHashMap.put(sectionKey,hashData.getData());
        }
        if (!listHashMap.isEmpty()) {
            // Old rows are cleared before new ones are added so a second run does not stack
            // duplicate sections.
            if (ll_hallSuggestion.getChildCount() > 0)
                ll_hallSuggestion.removeAllViews();
            setSuggestionListData(listHashMap);
        }
    }

    /**
     * Adds two children to the suggestion container for each section, a header row with the bold
     * title and then a horizontal list of its items, so three sections give six child views.
     */
    private void setSuggestionListData(LinkedHashMap<HomeDataKeyValue, ArrayList<DataInHomeData>> listHashMap){
        for (Map.Entry<HomeDataKeyValue, ArrayList<DataInHomeData>> entry : listHashMap.entrySet()) {
            HomeDataKeyValue key = entry.getKey();
            ArrayList<DataInHomeData> value = entry.getValue();

            LinearLayout.LayoutParams linearLayoutParamsParent = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            LinearLayout linearLayout = new LinearLayout(HallDetailActivity.this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(linearLayoutParamsParent);

            LinearLayout.LayoutParams linearLayoutParamsTextViews = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView tvSepratortext = new TextView(HallDetailActivity.this);
            tvSepratortext.setLayoutParams(linearLayoutParamsTextViews);
            tvSepratortext.setTextColor(Color.parseColor("#111111"));
            // TextView.setTextSize(float) takes scaled pixels, so the title is 16sp and follows
            // the user's font size setting.
            tvSepratortext.setTextSize(16);
            tvSepratortext.setGravity(Gravity.START);
            tvSepratortext.setTypeface(null, Typeface.BOLD);
            tvSepratortext.setText(key.getTitle());
            linearLayout.addView(tvSepratortext);


            // The header row is added before its list, which keeps each title directly above its
            // items.
            ll_hallSuggestion.addView(linearLayout);
            LinearLayout.LayoutParams recyclerViewLayoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            RecyclerView recyclerView = new RecyclerView(HallDetailActivity.this);
            recyclerView.setLayoutParams(recyclerViewLayoutParam);
            // Horizontal and not reversed, so items scroll left to right in server order.
            recyclerView.setLayoutManager(new LinearLayoutManager(HallDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
            HomeDataAdapter adapter = new HomeDataAdapter(true,HallDetailActivity.this, value, false);
            recyclerView.setAdapter(adapter);
            ll_hallSuggestion.addView(recyclerView);

        }
    }

    /**
     * Converts the stored URL to a video id through Utils, then loads that id from second 0 once
     * the player reports it is ready; the listener reads the videoId field at that moment rather
     * than capturing it.
     */
    private void initYoutube() {
        videoId = Utils.getVideoIdFromUrl(videoId);
        YouTubePlayerListener youTubePlayerListener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                youTubePlayer.loadVideo(videoId, 0);
            }
        };
        youTubePlayerView.addYouTubePlayerListener(youTubePlayerListener);
    }

    /**
     * Sends only the hallId and lets the server decide the new state, so the icon follows the
     * isFav value in the response instead of being flipped locally; the overlay hides on every
     * callback path.
     */
    public void addRemoveFavoriteApi() {
        final ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(HallDetailActivity.this).create(ApiInterface.class);
        JsonObject object = new JsonObject();
        object.addProperty("hallId", hallID);
        apiInterface.favouriteHall(object).enqueue(new Callback<FavouriteRes>() {
            @Override
            public void onResponse(Call<FavouriteRes> call, Response<FavouriteRes> response) {
                progressBarHandler.hide();
                // An unsuccessful HTTP response only hides the overlay, with no toast.
                if (response.isSuccessful()) {
                    if(response.body()!=null && response.body().getStatus()) {
                        // Only the drawable is swapped; the tint applied on load stays in place.
                        if(response.body().getData().getIsFav()){
                            imgFav.setImageResource(R.drawable.ic_favorite_red_32dp);
                            Toast.makeText(HallDetailActivity.this, "Added to favourite", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(HallDetailActivity.this, "Removed from favourite", Toast.LENGTH_SHORT).show();
                            imgFav.setImageResource(R.drawable.ic_favorite_border_24dp);
                        }
                    } else {
                        Toast.makeText(HallDetailActivity.this, R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<FavouriteRes> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(HallDetailActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Dispatches taps from the views registered in setOnclickListner by id; booking and enquiry
     * send guests to the login screen, while reviewing only shows a toast for them.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.img_back:
                super.onBackPressed();
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
            case R.id.btnBook:
                if(Preferences.getBoolean(this, "is_login")){
                    intent = new Intent(HallDetailActivity.this,BookingHallActivity.class);
                    // The hall name is taken from the on-screen text, so it is empty if the
                    // details request has not succeeded yet.
                    intent.putExtra("HallID", hallID);
                    intent.putExtra("HALLNAME", tvHallName.getText().toString());
                    intent.putExtra("HallCapacity", hallCapacity);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                }
                else {
                    intent = new Intent(HallDetailActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                }

                break;
            case R.id.btnCall:
                if(ownerPhone.equalsIgnoreCase("")){
                    Toast.makeText(this, "Phone number not available", Toast.LENGTH_SHORT).show();
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in and lets the user
                    // place the call, so no call permission is needed.
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + ownerPhone));
                    startActivity(intent);
                }
                break;
            case R.id.btnEquiry:
                if(Preferences.getBoolean(this, "is_login")){
                    intent = new Intent(HallDetailActivity.this, EnquiryActivity.class);
                    intent.putExtra("hall_id", hallID);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                }
                else {
                    intent = new Intent(HallDetailActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                }

                break;
            case R.id.btnReview:
                if(Preferences.getBoolean(this, "is_login")){
                    showRatingBox();
                } else {
                    Toast.makeText(this, "Please login first", Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.rating_number:
                // A count of zero makes this tap do nothing, so the review list opens only after
                // reviews were loaded or one was posted.
                if (ratingNum > 0) {
                    intent = new Intent(this, ReviewAndComment.class);
                    intent.putExtra("HALL_ID", hallID);
                    intent.putExtra("calledFrom","Hall");
                    startActivity(intent);
                }
                break;
            case R.id.imgIsVerified:
                Utils.showVerifiedBox(this,imgIsVerified);
                break;
            case R.id.imgShareHall:
                // The deep link is built asynchronously; the share sheet opens only when the
                // callback delivers the link, with the link appended to a fixed message.
                Utils.createDeepLink(HallDetailActivity.this, "hall", hallID, tvHallName.getText().toString(), new OnLinkCreate() {
                    @Override
                    public void onLinkCreated(String url) {
                        Log.e("TAG", "hall link: " + url );
                        Intent myIntent = new Intent();
                        myIntent.setAction(Intent.ACTION_SEND);
                        myIntent.putExtra(Intent.EXTRA_TEXT, "Check out this nice Hall "+url);
                        myIntent.setType("text/plain");
                        startActivity(myIntent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                    }
                });



                break;
        }
    }

    /**
     * Shows a bottom sheet for a new review; the local ratingBar is the sheet's own bar, not the
     * header field of the same name.
     */
    private void showRatingBox(){
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_review, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        final EditText edtMessage = view.findViewById(R.id.edtComment);
        final RatingBar ratingBar = view.findViewById(R.id.hall_rating);
        final ImageView imgSend = view.findViewById(R.id.imgSend);
        imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send does nothing while the comment is empty, but any star value, including
                // zero, is accepted.
                if (edtMessage.length()>0){
                    // The float rating is sent as text, so four stars become "4.0".
                    addRatingApi(edtMessage.getText().toString(), String.valueOf(ratingBar.getRating()));
                    edtMessage.setText("");
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Rereads the login token from preferences on every post, builds the review body with a fixed
     * order_id of "0", and passes the token as a request argument through the plain client instead
     * of the authenticated one.
     */
    private void addRatingApi(String review, String rating){
        try {
            loginResData = Preferences.readObject(this, "login_data");
            user_token = loginResData.getToken();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        final ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClient(HallDetailActivity.this).create(ApiInterface.class);
        JsonObject object = new JsonObject();
        object.addProperty("hallId", hallID);
        object.addProperty("order_id", "0");
        object.addProperty("rating", rating);
        object.addProperty("comment", review);
        apiInterface.postComment(user_token, object).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressBarHandler.hide();
                // A null body, as Retrofit gives for a non-2xx response, only hides the overlay.
                JsonObject jsonObject = response.body();
                if(jsonObject != null){
                    if(jsonObject.get("status").getAsBoolean()){
                        // The server returns the new review count, which replaces the label and
                        // ratingNum; if it does not parse as an integer the error is logged and
                        // ratingNum keeps its old value.
                        String reviewCount = jsonObject.getAsJsonObject("data").get("review_count").getAsString();
                        rating_number.setText(reviewCount + " reviews");
                        try{
                            ratingNum = Integer.parseInt(reviewCount);
                        } catch (Exception e){
                            Log.e("TAG", "onResponse: " + e.getMessage());
                        }
                        Log.e("TAG", "onResponse: " + jsonObject.getAsJsonObject("data").get("review_count"));
                    } else {
                        Toast.makeText(HallDetailActivity.this, R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(HallDetailActivity.this, R.string.error_message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The toolbar's up arrow is mapped to the same back handling as the system back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the platform fragment manager's back stack and pops one entry if any exist; otherwise
     * the default back behaviour closes the screen.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Pager adapter for the info tabs; addFragment keeps the fragment and title lists the same
     * length, and a tab's position indexes both.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(androidx.fragment.app.FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Builds the four info tabs in the order Address, Overview, Photos and Review; that order has
     * to match the case numbers in getFragmentData, or a tab would be handed the wrong data.
     */
    public void addTab(){
        overviewFragment = new OverviewFragment();
        addressFragment = new AddressFragment();
        photosFragment = new PhotosFragment();
        ratingReviewFragment = new RatingReviewFragment();
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(addressFragment, getResources().getString(R.string.Address));
        viewPagerAdapter.addFragment(overviewFragment, getResources().getString(R.string.overview));
        viewPagerAdapter.addFragment(photosFragment, getResources().getString(R.string.Photos));
        viewPagerAdapter.addFragment(ratingReviewFragment, getResources().getString(R.string.Review_Rating));
        viewPagerDetail.setAdapter(viewPagerAdapter);

        // Data is pushed into a fragment when its tab is selected, not when the fragment is
        // created.
        tabLayoutDetail.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        getFragmentData(0);
                        break;

                    case 1:
                        getFragmentData(1);
                        break;

                    case 2:
                        getFragmentData(2);
                        break;

                    case 3:
                        getFragmentData(3);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Links the tabs to the pager so their count and titles come from the adapter's
        // getPageTitle.
        tabLayoutDetail.setupWithViewPager(viewPagerDetail);
        // add a right margin between the tabs
        for (int i = 0; i < tabLayoutDetail.getTabCount(); i++) {
            // The tab layout's first child is the strip holding one view per tab; each gets a 12
            // pixel right margin and a fresh layout pass.
            View tab = ((ViewGroup) tabLayoutDetail.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 12, 0);
            tab.requestLayout();
        }
    }

    /**
     * Maps a tab position to its fragment and hands it the matching field; only the Overview case
     * checks hallResponseData for null first.
     */
    private void getFragmentData(int position){
        switch (position){
            case 0:
                addressFragment.setAddress(hallResponseData, address);
                break;
            case 1:
                if(hallResponseData!=null)
                overviewFragment.setData(hallResponseData);
                break;
            case 2:
                photosFragment.setAdapter(hallimageList);
                break;
            case 3:
                ratingReviewFragment.setAdapter(hallReviewsList);
                break;
        }
    }
}
