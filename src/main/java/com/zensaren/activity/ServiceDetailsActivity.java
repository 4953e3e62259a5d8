/*
 * Shows the details of one service. On creation it restores the saved login, binds the views and
 * reads the service id from the launching intent. It then fetches the service from the API, and
 * the response fills the header text, rating, image pager, embedded video, tab fragments and rows
 * of suggested services. Clicks go through one onClick switch by view id. Favourite toggling and
 * review posting are separate requests that update views already on screen. The tab fragments
 * receive data only when a tab is selected, reading the fields stored by the detail callback. Tabs
 * are built only inside that callback, so those fields are filled before any tab exists.
 */
package com.zensaren.activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import com.zensaren.utils.CustomMapInfoWindow;
import com.zensaren.utils.Preferences;
import com.zensaren.utils.ScrolledMapFragment;
import com.zensaren.utils.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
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
 * Implements View.OnClickListener so setOnclickListner can register this activity for several
 * views, with onClick telling them apart by id.
 */
public class ServiceDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    OverviewFragment overviewFragment;
    PhotosFragment photosFragment;
    AddressFragment addressFragment;
    RatingReviewFragment ratingReviewFragment;
    ViewPager viewpagerHallDetails;
    TextView tvPrice;
    TextView tvEmail;
    TextView tvMobile;
    TextView tvAddress1;
    TextView tvHallName;
    TextView txtHallDesc;
    LinearLayout lllandline;
    LinearLayout llMobile;
    LinearLayout llEmail;
    Button btnBook, btnEquiry, btnCall, btnReview;
    public ViewPagerAdapter1 adapter;
    /**
     * Set by the detail response and read by getFragmentData when a tab is picked; null until a
     * successful response arrives.
     */
    HallResponseData hallResponseData;
    /**
     * Starts empty and is replaced by the response's image list, which feeds both the header pager
     * and the Photos tab.
     */
    ArrayList<Hallimage> hallimageList = new ArrayList<>();
    ScrolledMapFragment supportMapFragment;
    GoogleMap map;
    /**
     * Address text used for the Address tab and the marker title; normalised to "" when the
     * response has none, so readers get a non-null string.
     */
    String address = "";
    MarkerOptions currMarkerOptions;
    Marker currMarker;
    private ViewPager viewPagerDetail;
    private TabLayout tabLayoutDetail;
    Toolbar toolbar;
    /**
     * Filled only when the login flag is set and the saved object reads back; addRatingApi reads
     * it again before posting.
     */
    String user_token;
    LoginResData loginResData;
    LinearLayout ll_serviceSuggestion;
    /**
     * Comes from the "SERVICE_ID" extra and stays null if the intent has no extras; every request
     * and outgoing intent built here carries it.
     */
    String ServiceID;

    TextView tvOtherServices;
    RatingBar ratingBar;
    CollapsingToolbarLayout toolbar_layout;
    YouTubePlayerView youTubePlayerView;
    /**
     * Holds a video URL until initYoutube swaps it for the id extracted from that URL.
     */
    String videoId = "";
    private static final int RECOVERY_REQUEST = 1;
    /**
     * Empty until the detail response arrives, so a tap on the call button before then shows the
     * "not available" toast.
     */
    String ownerPhone = "";
    HallResponseData serviceItem;
    ImageView imgShareService;
    ImageView imgIsVerified;

    NestedScrollView nestedScrollView;
    PageIndicatorView pageIndicatorView;
    TextView rating_number;
    /**
     * Boxed so null can mean "not parsed"; moveMarker draws nothing unless both coordinates are
     * non-null.
     */
    Double lattitudeDouble;
    Double longitudeDouble;
    ImageView imgFav;
    /**
     * Current review count, set from the response's review list and refreshed after posting a
     * review; the review-count label opens the review list only when it is above zero.
     */
    int ratingNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_details);
        viewPagerDetail = findViewById(R.id.viewPager_detail);
        tabLayoutDetail = findViewById(R.id.tabLayout_detail);
        toolbar = findViewById(R.id.collapsingToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The login object is restored only when the login flag is set; a read failure is printed
        // and leaves loginResData and user_token unset.
        if (Preferences.getBoolean(this, "is_login")) {
            try {
                loginResData = Preferences.readObject(this, "login_data");
                user_token = loginResData.getToken();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Views must be bound before setOnclickListner registers listeners on them, so the order
        // of these two calls matters.
        initialize();
        setOnclickListner();
        // The "serviceName" value is read but not kept; only the service id is stored.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            ServiceID = b.getString("SERVICE_ID");
            b.getString("serviceName");
        }
        // Runs after ServiceID is read because the request path is built from it.
        callServiceDetailApi();
    }

    /**
     * Toggles the favourite state on the server by posting {"serviceId": ServiceID} through the
     * authenticated client. The icon follows the isFav flag in the reply rather than any state
     * kept here, so screen and server stay in step even after several taps.
     */
    public void addRemoveFavoriteApi() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(ServiceDetailsActivity.this);
        progressBarHandler.show();

        ApiInterface ai = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("serviceId", ServiceID);
        ai.favouriteService(jsonObject).enqueue(new Callback<FavouriteRes>() {
            @Override
            public void onResponse(Call<FavouriteRes> call, Response<FavouriteRes> response) {
                // The spinner is hidden first in both callbacks so it does not stay up whatever
                // the outcome.
                progressBarHandler.hide();
                // A missing body and a false status both end in the same generic toast, and the
                // icon is left as it was.
                if (response.body() != null) {
                    if (response.body().getStatus()) {
                        if (response.body().getData().getIsFav()) {
                            imgFav.setImageResource(R.drawable.ic_favorite_red_32dp);
                            Toast.makeText(ServiceDetailsActivity.this, "Added to favourite", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ServiceDetailsActivity.this, "Removed from favourite", Toast.LENGTH_SHORT).show();
                            imgFav.setImageResource(R.drawable.ic_favorite_border_24dp);
                        }
                    } else {
                        Toast.makeText(ServiceDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ServiceDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<FavouriteRes> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Loads the service by ServiceID and, on a successful status, spreads the reply over the
     * screen. It also sets the fields read later by the tabs, the call button and the review
     * label, then builds the image pager, the tabs and the suggestion rows.
     */
    private void callServiceDetailApi() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(ServiceDetailsActivity.this);
        progressBarHandler.show();

        ApiInterface ai = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        ai.serviceDetailbyID(ServiceID).enqueue(new Callback<HallRes>() {
            @Override
            public void onResponse(Call<HallRes> call, Response<HallRes> response) {
                progressBarHandler.hide();
                // Everything below runs only when the HTTP call succeeded and the body's status is
                // true; otherwise the screen keeps its layout defaults.
                if (response.isSuccessful() && response.body().getStatus()) {
                    HallData hallDetail = response.body().getData();
                    hallResponseData = hallDetail.getHallResponseData();
                    hallimageList = hallResponseData.getImage();
                    tvHallName.setText(hallResponseData.getName());
                    toolbar_layout.setTitle(hallResponseData.getName());
                    txtHallDesc.setText(hallResponseData.getDescription());
                    // The rating comes as a string and is parsed to a float for the bar, e.g.
                    // "4.5" shows four and a half stars.
                    ratingBar.setRating(Float.parseFloat(hallResponseData.getRating()));
                    // The price string is shown with a rupee sign in front, e.g. "1500" becomes
                    // "₹1500".
                    tvPrice.setText("₹" + hallResponseData.getPrice());
                    tvEmail.setText(hallResponseData.getOpeningTime());
                    tvMobile.setText(hallResponseData.getClosingTime());
                    tvAddress1.setText(hallResponseData.getAddress1());
                    videoId = hallResponseData.getYoutubeUrl();
                    hallReviewsList = hallResponseData.getReviews();
                    ownerPhone = hallResponseData.getMobileNumber();


                    if (hallResponseData.isVerified()) {
                        imgIsVerified.setVisibility(View.VISIBLE);
                    }

                    // A missing or empty video URL is replaced by a fixed fallback URL, so
                    // initYoutube always has a URL to extract an id from.
                    if (videoId == null || videoId.equalsIgnoreCase("")) {
                        videoId = "https://www.youtube.com/embed/QwpnRR4UGk4";
                    }

                    initYoutube();

                    // Stored so the review-count label's click handler knows whether there is
                    // anything to open.
                    ratingNum = hallResponseData.getReviews().size();

                    // Picks the singular only for counts of one or less: 3 gives "3 reviews", 1
                    // gives "1 review", 0 gives "0 review".
                    if ((hallResponseData.getReviews().size() > 1)) {
                        rating_number.setText(hallResponseData.getReviews().size() + " reviews");
                    } else {
                        rating_number.setText(hallResponseData.getReviews().size() + " review");
                    }

                    // Any parse failure is swallowed and leaves the field at its earlier value,
                    // null on first load; if only the latitude parses, longitude stays null and
                    // moveMarker skips drawing.
                    try {
                        lattitudeDouble = Double.valueOf(hallResponseData.getLatitude());
                        longitudeDouble = Double.valueOf(hallResponseData.getLongitude());

                    } catch (Exception e) {
                    }
                    address = hallResponseData.getAddress1();
                    if (address == null) {
                        address = "";
                    }
                    if (lattitudeDouble != null) {
                        longitudeDouble = longitudeDouble;
                    }

                    // A plain list of image URLs is built because the full-screen viewer receives
                    // the images as a String array-list extra, not as Hallimage objects.
                    final ArrayList<String> imageList = new ArrayList<>();
                    for (Hallimage hallimage : hallimageList) {
                        imageList.add(hallimage.getImage());
                    }
                    // Tapping a page opens the full-screen viewer with every URL and the tapped
                    // index, so it can start on that image.
                    adapter = new ViewPagerAdapter1(getApplicationContext(), hallimageList, new ViewPagerAdapter1.PageListner() {
                        @Override
                        public void OnClick(int position) {
                            Intent i = new Intent(ServiceDetailsActivity.this, FullScreenImageActivity.class);
                            i.putStringArrayListExtra("URI", imageList);
                            i.putExtra("Pos", position);
                            startActivity(i);
                        }
                    });
                    viewpagerHallDetails.setAdapter(adapter);
                    // The indicator is bound only after the pager has its adapter, so it can read
                    // the page count.
                    pageIndicatorView.setViewPager(viewpagerHallDetails);
                    // Tabs are created only after hallResponseData, hallimageList, hallReviewsList
                    // and address are set, so tab selection always finds them filled.
                    addTab();
                    ArrayList<HomeData> sDataList = hallDetail.getSuggestionData();
                    setSuggetionData(sDataList);
                }
            }

            @Override
            public void onFailure(Call<HallRes> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Groups the suggestion sections into a LinkedHashMap keyed by type and title, so rows appear
     * in server order. If HomeDataKeyValue counts two keys as equal, the later list replaces the
     * earlier one but keeps the first position.
     */
    private void setSuggetionData(ArrayList<HomeData> homeSData) {
        LinkedHashMap<HomeDataKeyValue, ArrayList<DataInHomeData>> HomeDatas = new LinkedHashMap<>();
        for (HomeData h : homeSData) {
            HomeDatas.put(new HomeDataKeyValue(
                    h.getType(), h.getTitle()), h.getData());
        }

        // An empty result leaves any existing rows untouched; otherwise old rows are cleared
        // before rebuilding, so repeat loads do not stack duplicates.
        if (!HomeDatas.isEmpty()) {
            if (ll_serviceSuggestion.getChildCount() > 0) {
                ll_serviceSuggestion.removeAllViews();
            }
            setSuggestionListData(HomeDatas);
        }
    }

    /**
     * Each map entry adds two children to ll_serviceSuggestion: a horizontal row holding a bold
     * title, then a horizontally scrolling RecyclerView of that section's items. Children
     * therefore alternate title and list, e.g. two sections give four children.
     */
    private void setSuggestionListData(
            LinkedHashMap<HomeDataKeyValue, ArrayList<DataInHomeData>> homeDatasMap) {

        LinearLayout llLayout;
        TextView tvTitle;
        RecyclerView rvList;

        for (Map.Entry<HomeDataKeyValue, ArrayList<DataInHomeData>> h : homeDatasMap.entrySet()) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 10, 10);

            final HomeDataKeyValue homeDataKeyValue = h.getKey();
            final ArrayList<DataInHomeData> homeData = h.getValue();

                /*Linear layout*/
            LinearLayout.LayoutParams LLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            llLayout = new LinearLayout(this);
            llLayout.setOrientation(LinearLayout.HORIZONTAL);
            llLayout.setLayoutParams(LLayoutParams);

            /*Title Layout*/
            LinearLayout.LayoutParams TVLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            tvTitle = new TextView(this);
            tvTitle.setLayoutParams(TVLayoutParams);
            tvTitle.setTextColor(Color.parseColor("#111111"));
            tvTitle.setTextSize(16);
            tvTitle.setGravity(Gravity.START);
            tvTitle.setTypeface(null, Typeface.BOLD);
            tvTitle.setText(homeDataKeyValue.getTitle());
            llLayout.addView(tvTitle);

            // The title row is added before its list, so each heading sits directly above its
            // items.
            ll_serviceSuggestion.addView(llLayout);

                /*Recyclerview Layout*/
            LinearLayout.LayoutParams RVLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this 10-pixel gap looks smaller on denser screens.
            RVLayoutParams.setMargins(10, 10, 10, 10);
            rvList = new RecyclerView(this);
            rvList.setLayoutParams(RVLayoutParams);
            // A horizontal LinearLayoutManager with no reversal makes each section scroll sideways
            // in its list order.
            rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            rvList.setAdapter(new HomeDataAdapter(true,this, homeData, false));
            ll_serviceSuggestion.addView(rvList);
        }
    }

    /**
     * Turns the stored URL into a video id through Utils and registers a listener that loads the
     * video from zero seconds once the player reports ready. Loading has to wait for onReady
     * because the player cannot take a video before then.
     */
    private void initYoutube() {
        videoId = Utils.getVideoIdFromUrl(videoId);

        youTubePlayerView.addYouTubePlayerListener(
                new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(YouTubePlayer youTubePlayer) {
                        super.onReady(youTubePlayer);
                        youTubePlayer.loadVideo(videoId, 0);
                    }
                });


    }

    /**
     * Binds the views, hides the favourite icon for guests and starts the banner ad load. It must
     * run before setOnclickListner and before any response callback touches these fields.
     */
    private void initialize() {
        toolbar_layout = findViewById(R.id.toolbar_layout);
        viewpagerHallDetails = findViewById(R.id.viewpagerHallDetails);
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
        llEmail = findViewById(R.id.llEmail);
        btnEquiry = findViewById(R.id.btnEquiry);
        pageIndicatorView = findViewById(R.id.pageIndicatorView);
        nestedScrollView = findViewById(R.id.scrollView);
        btnCall = findViewById(R.id.btnCall);
        btnReview = findViewById(R.id.btnReview);
        imgIsVerified = findViewById(R.id.imgIsVerified);
        imgShareService = findViewById(R.id.imgShareService);
        ll_serviceSuggestion = findViewById(R.id.ll_serviceSuggestion);
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Registering the player view as a lifecycle observer lets it react to this activity's
        // lifecycle events without manual calls.
        getLifecycle().addObserver(youTubePlayerView);

        imgFav = findViewById(R.id.ivAddFav);
        imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addRemoveFavoriteApi();
            }
        });

        // With the icon gone, only logged-in users can start the favourite request, which goes
        // through the authenticated client.
        if (!Preferences.getBoolean(this, "is_login")) {
            imgFav.setVisibility(View.GONE);
        }

        AdView mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad listener only logs the load result; a failed ad does not change anything else on
        // screen.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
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
     * Every view registered here is handled by this activity's onClick switch, keyed by view id.
     */
    private void setOnclickListner() {
        btnBook.setOnClickListener(this);
        btnEquiry.setOnClickListener(this);
        rating_number.setOnClickListener(this);
        btnCall.setOnClickListener(this);
        btnReview.setOnClickListener(this);
        imgIsVerified.setOnClickListener(this);
        imgShareService.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBook:
                // Booking and enquiry both send guests to the login screen instead; booking passes
                // the id, the name shown on screen and a fixed type value.
                if (Preferences.getBoolean(this, "is_login")) {
                    Intent intent = new Intent(ServiceDetailsActivity.this, BookingServiceActivity.class);
                    intent.putExtra("serviceID", ServiceID);
                    intent.putExtra("ServiceName", tvHallName.getText().toString());
                    intent.putExtra("Type", "1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                } else {
                    Intent login_intent = new Intent(ServiceDetailsActivity.this, NewLoginActivity.class);

                    startActivity(login_intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                }
                break;

            case R.id.btnCall:

                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed and the user places the call.
                if (!ownerPhone.equalsIgnoreCase("")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + ownerPhone));
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Phone number not available", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btnEquiry:
                if (Preferences.getBoolean(this, "is_login")) {
                    Intent intent_enquiry = new Intent(ServiceDetailsActivity.this, EnquiryActivity.class);
                    intent_enquiry.putExtra("hall_id", this.ServiceID);
                    startActivity(intent_enquiry);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);

                } else {
                    Intent intent_enquiry = new Intent(ServiceDetailsActivity.this, NewLoginActivity.class);
                    startActivity(intent_enquiry);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                }
                break;
            case R.id.btnReview:
                // The review sheet opens only for logged-in users, since the post sends the saved
                // token.
                if (Preferences.getBoolean(this, "is_login")) {
                    showRatingBox();
                } else {
                    Toast.makeText(this, "Please login first", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imgIsVerified:
                Utils.showVerifiedBox(this, imgIsVerified);
                break;
            case R.id.imgShareService:
                // The deep link is built asynchronously, and the share sheet opens only from the
                // callback once the link exists.
                Utils.createDeepLink(this, "service", ServiceID, tvHallName.getText().toString(), new OnLinkCreate() {
                    @Override
                    public void onLinkCreated(String deepLink) {
                        Log.e("TAG", "service link: " + deepLink);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, "Check out this nice Service " + deepLink);
                        intent.setType("text/plain");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                    }
                });
                break;
            case R.id.img_back:
                super.onBackPressed();
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;
            case R.id.rating_number:
                // With zero reviews the label does nothing; a successful post raises ratingNum and
                // enables it.
                if (ratingNum > 0) {
                    Intent reviewIntent = new Intent(ServiceDetailsActivity.this, ReviewAndComment.class);
                    reviewIntent.putExtra("SERVICE_ID", this.ServiceID);
                    reviewIntent.putExtra("calledFrom", "Service");
                    startActivity(reviewIntent);
                }
                break;


        }
    }

    /**
     * Shows a bottom sheet with a comment box and its own rating bar, separate from the header's
     * rating bar. Tapping send posts the review and closes the sheet only when the comment is not
     * empty.
     */
    private void showRatingBox() {
        final View bottomSheetParent = getLayoutInflater().inflate(R.layout.bottom_sheet_review, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);

        final EditText edtMessage = bottomSheetParent.findViewById(R.id.edtComment);
        final RatingBar ratingBar = bottomSheetParent.findViewById(R.id.hall_rating);
        ImageView imgSend = bottomSheetParent.findViewById(R.id.imgSend);

        imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty comment is ignored and the sheet stays open; the rating is sent as the
                // float's string form, e.g. 4 stars becomes "4.0".
                if (edtMessage.length() > 0) {
                    addRatingApi(edtMessage.getText().toString(), String.valueOf(ratingBar.getRating()));
                    edtMessage.setText("");
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(bottomSheetParent);
        dialog.show();
    }

    /**
     * Reloads the token from the saved login, then posts serviceId, order_id, rating and comment
     * with the token passed as a separate argument. Unlike the other calls it uses the client from
     * getRetrofitClient. On success the header count and ratingNum are updated from the server's
     * review_count.
     */
    private void addRatingApi(String comment, String rating) {
        try {
            loginResData = Preferences.readObject(this, "login_data");
            user_token = loginResData.getToken();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiInterface ai = ApiClient.getRetrofitClient(this).create(ApiInterface.class);
        JsonObject json = new JsonObject();
        json.addProperty("serviceId", ServiceID);
        json.addProperty("order_id", "0");
        json.addProperty("rating", rating);
        json.addProperty("comment", comment);
        ai.postServiceComment(user_token, json).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressBarHandler.hide();
                JsonObject root = response.body();
                if (root != null) {
                    if (root.get("status").getAsBoolean()) {
                        // The server's count is shown with the plural word whatever the number,
                        // e.g. "5" shows "5 reviews".
                        String review_count = root.getAsJsonObject("data").get("review_count").getAsString();
                        rating_number.setText(review_count + " reviews");
                        Log.e("TAG", "onResponse: " + root.getAsJsonObject("data").get("review_count"));

                        try {
                            // A count that is not an integer is logged and ratingNum keeps its old
                            // value, so the label's click behaviour does not change.
                            ratingNum = Integer.parseInt(review_count);
                        } catch (Exception e) {
                            Log.e("TAG", "onResponse: " + e.getMessage());
                        }
                    } else {
                        // A false status shows the server's own message; a null body only hides
                        // the spinner.
                        Toast.makeText(ServiceDetailsActivity.this, root.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), R.string.error_message, Toast.LENGTH_LONG).show();

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's up arrow goes through onBackPressed, so it follows the same back-stack
        // rule as the hardware back key.
        if (id == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        // This is the platform fragment manager, separate from the support manager used by the tab
        // pager, so only platform back-stack entries are popped before the activity closes.
        FragmentManager fm = getFragmentManager();

        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Places a green, draggable marker titled with the address, shows its info window through
     * CustomMapInfoWindow and animates the camera to zoom 12 with bearing 90. It needs map and
     * currMarkerOptions set beforehand, and does nothing unless both coordinates parsed.
     */
    private void moveMarker() {
        if (lattitudeDouble != null && longitudeDouble != null) {
            currMarkerOptions.position(new LatLng(lattitudeDouble, longitudeDouble));
            currMarkerOptions.title(address);
            currMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            currMarkerOptions.draggable(true);

            CustomMapInfoWindow customMapInfoWindow = new CustomMapInfoWindow(this);
            map.setInfoWindowAdapter(customMapInfoWindow);
            currMarker = map.addMarker(currMarkerOptions);
            currMarker.showInfoWindow();

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(lattitudeDouble, longitudeDouble))      // Sets the center of the map
                    .zoom(12)                   // Sets the zoom
                    .bearing(90)                // Sets the orientation of the camera to east
                    .build();                   // Creates a CameraPosition from the builder
            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so index i of
     * each always describes the same page.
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
     * Builds the four detail fragments in the order Address, Overview, Photos, Review, so tab
     * positions 0 to 3 match the cases in getFragmentData. It then links the tabs to the pager and
     * sets spacing between tabs.
     */
    public void addTab() {
        overviewFragment = new OverviewFragment();
        addressFragment = new AddressFragment();
        photosFragment = new PhotosFragment();
        ratingReviewFragment = new RatingReviewFragment();

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(addressFragment, getResources().getString(R.string.Address));
        adapter.addFragment(overviewFragment, getResources().getString(R.string.overview));
        adapter.addFragment(photosFragment, getResources().getString(R.string.Photos));
        adapter.addFragment(ratingReviewFragment, getResources().getString(R.string.Review_Rating));
        viewPagerDetail.setAdapter(adapter);
        tabLayoutDetail.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection pushes the current stored data into the matching fragment, so a
                // tab shows data as of the moment it is picked.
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

        tabLayoutDetail.setupWithViewPager(viewPagerDetail);
        // The TabLayout's first child holds one view per tab; each gets a 12-pixel right margin,
        // and requestLayout applies the change.
        for (int i = 0; i < tabLayoutDetail.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayoutDetail.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 12, 0);
            tab.requestLayout();
        }
    }

    /**
     * Hands the stored detail data to the fragment for tab i. Only the overview case checks
     * hallResponseData for null; the others pass their fields as they are.
     */
    private void getFragmentData(int i) {
        switch (i) {
            case 0:
                addressFragment.setAddress(hallResponseData, address);
                break;
            case 1:
                if (hallResponseData != null)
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

    /**
     * Starts empty and is replaced by the response's reviews; the Review tab reads it when
     * selected.
     */
    List<HallReview> hallReviewsList = new ArrayList<>();
}
