/*
 * Base screen that other activities extend: it builds the toolbar, a navigation drawer that opens
 * only from the menu icon, a bottom navigation bar that launches the top-level screens, and a
 * location header. On first use, with no saved latitude, LocationViewModel is asked for a
 * position. Its LiveData observer hands each location to getAddressFromLatLong, which notifies the
 * registered OnGetLocation callback, reverse geocodes the location, and saves city, address,
 * latitude and longitude in Preferences for later starts. A location picked in
 * ChooseLocationActivity comes back through onActivityResult into the same method. The
 * notification badge shows the stored "noti_count" and is refreshed by a broadcast receiver that
 * is live only between onStart and onStop.
 */
package com.zensaren.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;

import com.zensaren.R;
import com.zensaren.modal.login.LoginResData;
import com.zensaren.myInterface.OnGetLocation;
import com.zensaren.utils.BottomNavigationBehavior;
import com.zensaren.utils.Preferences;
import com.zensaren.viewModel.LocationViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Container for subclass content: subclasses inflate their own layout into it after
     * super.onCreate, as BlogListActivity does.
     */
    public FrameLayout frameLayout;
    DrawerLayout drawer_layout;
    BottomNavigationView bottomNavigationView;
    NavigationView navigationView;
    private LocationViewModel locationViewModel;

    /**
     * A new receiver is created on every onStart and unregistered in onStop, so at most one is
     * registered while the activity is started.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Each branch starts its screen with NEW_TASK and CLEAR_TOP, so an instance already in the
     * task is brought forward and the activities above it are finished. Returning true lets the
     * bar show the item as selected, while false leaves the current selection as it was.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    item.setChecked(true);
                    bottomNavigationView.getMenu().getItem(0).setChecked(true);
                    Intent i = new Intent(BaseActivity.this, DashBoardActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                    return true;
                case R.id.navigation_product:
                    item.setChecked(true);
                    bottomNavigationView.getMenu().getItem(1).setChecked(true);
                    Intent in = new Intent(BaseActivity.this, ProductList.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                    return true;
                case R.id.navigation_service:
                    item.setChecked(true);
                    bottomNavigationView.getMenu().getItem(1).setChecked(true);
                    Intent service = new Intent(BaseActivity.this, ServiceTypeActivity.class);
                    service.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(service);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                    return true;
                case R.id.navigation_my_fav:
                    // Favorites need the "is_login" flag. Without it the user is sent to
                    // NewLoginActivity and false is returned, so the tab is not highlighted.
                    if (Preferences.getBoolean(BaseActivity.this, "is_login")) {
                        item.setChecked(true);
                        Intent favoritesIntent = new Intent(BaseActivity.this, FavoriteHallActivity.class);
                        favoritesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(favoritesIntent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                        return true;
                    }
                    Intent loginForFavorites = new Intent(BaseActivity.this, NewLoginActivity.class);
                    loginForFavorites.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(loginForFavorites);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                    return false;
                case R.id.navigation_my_booking:
                    // Bookings follow the same login gate as favorites.
                    if (Preferences.getBoolean(BaseActivity.this, "is_login")) {
                        item.setChecked(true);
                        Intent myBookingIntent = new Intent(BaseActivity.this, MyBookingTabActivity.class);
                        myBookingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myBookingIntent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                        return true;
                    }
                    Intent loginForBookings = new Intent(BaseActivity.this, NewLoginActivity.class);
                    loginForBookings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(loginForBookings);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                    return false;
            }
            // Item ids not handled above are not selected.
            return false;
        }
    };

    ImageView img_menu_left;
    private OnGetLocation onGetLocation;
    ImageView imgLoc,imgSearch, imgProfile, imgNotification;
    ImageView logo_middle;
    TextView txtCityName,txtUserAddress;
    LinearLayout ll_chooseAddress;
    TextView noti_badge;
    /**
     * Request code for ChooseLocationActivity, matched in onActivityResult.
     */
    final int REQUEST_LOCATION = 202;
    String userName, userEmail = "";
    private final String TAG = "Bottmo_Shhet";
    /**
     * Latest known position, set from preferences or from getAddressFromLatLong, and replayed to
     * the callback in onResume.
     */
    Location userLocation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        img_menu_left = findViewById(R.id.img_menu_left);
        frameLayout = findViewById(R.id.frameLayout);
        logo_middle = findViewById(R.id.logo_middle);
        noti_badge = findViewById(R.id.noti_badge);

        Toolbar toolbar = findViewById(R.id.toolbarMain);
        drawer_layout = findViewById(R.id.drawer_layout);
        // The toggle is only registered as a drawer listener. The drawer is opened by the left
        // icon below.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer_layout,
                toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer_layout.addDrawerListener(toggle);

        img_menu_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swiping cannot open the drawer because the lock mode is LOCKED_CLOSED, but
                // opening it from code still works.
                drawer_layout.openDrawer(GravityCompat.START);
            }
        });

        imgLoc = toolbar.findViewById(R.id.imgLoc);
        imgSearch = toolbar.findViewById(R.id.search);
        imgProfile = toolbar.findViewById(R.id.user);
        imgNotification = toolbar.findViewById(R.id.notification);
        txtCityName = toolbar.findViewById(R.id.txtCityName);
        txtUserAddress = toolbar.findViewById(R.id.txtUserAddress);
        // Selecting the TextView lets a long address scroll as a marquee when the layout sets
        // marquee ellipsizing.
        txtUserAddress.setSelected(true);
        ll_chooseAddress = toolbar.findViewById(R.id.ll_chooseAddress);

        imgSearch.setOnClickListener(this);
        imgProfile.setOnClickListener(this);

        imgNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users get no response. For logged-in users the stored count and the
                // badge are reset to 0 before the notifications screen opens.
                if (Preferences.getBoolean(BaseActivity.this, "is_login")) {
                    Preferences.saveInt(BaseActivity.this, "noti_count", 0);
                    noti_badge.setText("0");
                    startActivity(new Intent(BaseActivity.this, NotificationsActivity.class));
                }
            }
        });

        bottomNavigationView = findViewById(R.id.nav_bottom_view);
        // The cast requires the bar's parent to be a CoordinatorLayout, and only then can a
        // behavior be attached.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomNavigationView.getLayoutParams();
        layoutParams.setBehavior(new BottomNavigationBehavior());
        navigationView = findViewById(R.id.nav_view);
        View v = navigationView.getHeaderView(0);
        TextView tvEmail = v.findViewById(R.id.tv_email);
        TextView tvUserName = v.findViewById(R.id.tv_user_name);
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemTextColor(ColorStateList.valueOf(Color.RED));
        // The header name and email come from the stored login data.
        getUserEmail_Name(tvEmail, tvUserName);

        locationViewModel = new LocationViewModel();
        // The view model is given its context by direct assignment before getUserLocation is
        // called on it.
        locationViewModel.context = BaseActivity.this;
        // Runs for each location the view model posts while this activity is at least started, and
        // sends it to reverse geocoding.
        locationViewModel.userLocationRes.observe(BaseActivity.this, new Observer<Location>() {
            @Override
            public void onChanged(Location location) {
                Log.e("TAG", "Latitude: " + location.getLatitude());
                Log.e("TAG", "Longitude: " + location.getLongitude());
                getAddressFromLatLong(location);
            }
        });

        // An empty "savedLatitude" means no geocoded location has been stored yet. In this file
        // all four location keys are written together after a successful geocode, so a saved
        // latitude comes with a saved longitude.
        if (Preferences.getSavedString(BaseActivity.this, "savedLatitude").equalsIgnoreCase("")) {
            locationViewModel.getUserLocation();
        } else {

            txtCityName.setText(Preferences.getSavedString(BaseActivity.this, "userCityName"));
            txtUserAddress.setText(Preferences.getSavedString(BaseActivity.this, "userAddress"));

            Location location = new Location("");//provider name is unecessary
            // Values were written with String.valueOf(double), so parsing restores them: 12.5 is
            // stored as "12.5" and read back as 12.5. The callback is not called here, and
            // onResume delivers this location instead.
            location.setLatitude(Double.parseDouble(Preferences.getSavedString(BaseActivity.this, "savedLatitude")));
            location.setLongitude(Double.parseDouble(Preferences.getSavedString(BaseActivity.this, "savedLongitude")));
            userLocation = location;
        }

        ll_chooseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseActivity.this, ChooseLocationActivity.class);
                // The picked coordinates return as "latitude" and "longitude" extras handled in
                // onActivityResult.
                startActivityForResult(intent, REQUEST_LOCATION);
            }
        });


    }

    private void getAddressFromLatLong(Location location) {

        // The callback and userLocation are updated before geocoding, so they receive the location
        // even when geocoding throws or finds nothing.
        if (onGetLocation != null) {
            onGetLocation.onLocationFound(location);
        }
        userLocation = location;
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1); // 1 = maximum number of results

            // Header text and preferences change only when at least one address comes back, and
            // both are taken from the first result. A failed lookup (Geocoder can throw
            // IOException) keeps the previous city and address.
            if (addresses != null && !addresses.isEmpty()) {
                String city = addresses.get(0).getLocality();
                String address = addresses.get(0).getAddressLine(0);

                Log.e("TAG", "addressssssssssss: " + address);
                Log.e("TAG", "city Name: " + city);
                txtCityName.setText(city);
                txtUserAddress.setText(address);
                Preferences.saveString(BaseActivity.this, "userCityName", city);
                Preferences.saveString(BaseActivity.this, "userAddress", address);
                Preferences.saveString(BaseActivity.this, "savedLatitude", String.valueOf(location.getLatitude()));
                Preferences.saveString(BaseActivity.this, "savedLongitude", String.valueOf(location.getLongitude()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the callback and fetches nothing. The callback then gets every new location and,
     * on each onResume, the last known one.
     */
    public void getUserLocation(OnGetLocation onGetLocation) {
        this.onGetLocation = onGetLocation;
    }

    public void getUserEmail_Name(TextView tvEmail, TextView tvUserName) {
        // Logged out, or when reading the stored object fails, the fields keep their initial
        // values and those are shown. Logged in, the name is built as first name, a space, then
        // last name.
        if (Preferences.getBoolean(this, "is_login")) {
            try {
                LoginResData data = Preferences.readObject(this, "login_data");
                userName = data.getFirstName() + " " + data.getLastName();
                userEmail = data.getEmailId();

            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        tvEmail.setText(userEmail);
        tvUserName.setText(userName);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-read on each start because the stored count may have changed while the activity was
        // stopped.
        int count = Preferences.getInt(this, "noti_count");
        noti_badge.setText(String.valueOf(count));
        registerReceivers();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, and the
        // catch absorbs it.
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerReceivers() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {

                try {
                    // The intent's contents are ignored. The badge shows whatever count is stored
                    // in preferences when the broadcast arrives.
                    int count = Preferences.getInt(BaseActivity.this, "noti_count");
                    noti_badge.setText(String.valueOf(count));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        registerReceiver(broadcastReceiver, new IntentFilter("com.zensaren"));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used. Missing extras default to 0, so a result without
        // coordinates becomes location 0,0 and is geocoded like any other.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOCATION:
                    if (data != null) {
                        try {
                            Location locationA = new Location("");
                            locationA.setLatitude(data.getDoubleExtra("latitude", 0));
                            locationA.setLongitude(data.getDoubleExtra("longitude", 0));

                            getAddressFromLatLong(locationA);
                        } catch (Exception e) {

                        }

                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer closes first. For ServiceTypeActivity, MyBookingTabActivity and
        // LocationActivity, back opens the dashboard and finishAffinity finishes this activity and
        // those below it in the task, leaving the dashboard in their place.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (this instanceof ServiceTypeActivity) {
            startActivity(new Intent(this, DashBoardActivity.class));
            finishAffinity();
        } else if (this instanceof MyBookingTabActivity) {
            startActivity(new Intent(this, DashBoardActivity.class));
            finishAffinity();
        } else if (this instanceof LocationActivity) {
            startActivity(new Intent(this, DashBoardActivity.class));
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.base, menu);

        return true;
    }


    @Override
    public void onClick(View v) {
        // Handles the search and profile icons, which were registered with this activity as their
        // listener.
        switch (v.getId()) {
            case R.id.search:
                startActivity(new Intent(BaseActivity.this, SearchActivity.class));
                break;
            case R.id.user:
                startActivity(new Intent(BaseActivity.this, ProfileMenu.class));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Gives the registered callback the current location each time the screen returns,
        // including a location restored from preferences in onCreate.
        if (onGetLocation != null && userLocation!=null) {
            onGetLocation.onLocationFound(userLocation);
        }
    }

    /**
     * Drawer items are marked selected, and no navigation happens.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return true;
    }
}
