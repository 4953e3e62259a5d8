/*
 * Builds the side-menu screen. The entry list comes from parallel arrays in Utils: the logged-in
 * set or the guest set, chosen by the "is_login" preference. SideMenuListAdapter shows the entries
 * and reports taps back to onItemClicked with the entry's menu id. The header shows the saved
 * profile name and photo, or "Guest", along with the app's version name. onItemClicked maps each
 * id to a destination, and most destinations finish this activity so Back does not return to the
 * menu.
 */
package com.zensaren.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaren.R;
import com.zensaren.adapter.SideMenuListAdapter;
import com.zensaren.fragment.BottomSheetLogout;
import com.zensaren.modal.profile.ProfileData;
import com.zensaren.modal.sideMenu.SideMenu;
import com.zensaren.myInterface.OnMenuItemClick;
import com.zensaren.utils.Preferences;
import com.zensaren.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProfileMenu extends AppCompatActivity implements OnMenuItemClick {

    RecyclerView recyclerMenu;
    SideMenuListAdapter sideMenuListAdapter;
    List<SideMenu> sideMenuList;
    TextView txtVersion, userName;
    CircleImageView profileImg;
    LinearLayout linearProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_menu);
        initialise();
    }

    private void initialise() {
        recyclerMenu = findViewById(R.id.menuRecyler);
        profileImg = findViewById(R.id.profileImg);
        userName = findViewById(R.id.userName);
        txtVersion = findViewById(R.id.txtVersion);
        linearProfile = findViewById(R.id.linearProfile);

        sideMenuList = new ArrayList<>();
        if (!Preferences.getBoolean(this, "is_login")) {
            // Name, icon and id are read at the same index, so each icon array and id array must
            // be at least as long as its name array.
            for (int i = 0; i < Utils.menuName.length; i++) {
                sideMenuList.add(new SideMenu(Utils.menuName[i], Utils.menuIcon[i], Utils.menuId[i]));
            }
        } else {
            for (int i = 0; i < Utils.menuNameLogin.length; i++) {
                sideMenuList.add(new SideMenu(Utils.menuNameLogin[i], Utils.menuIconLogin[i], Utils.menuIdLogin[i]));
            }
        }
        // This activity is passed as the OnMenuItemClick listener, which is how row taps reach
        // onItemClicked.
        sideMenuListAdapter = new SideMenuListAdapter(this, sideMenuList, this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        recyclerMenu.setLayoutManager(linearLayoutManager1);
        recyclerMenu.addItemDecoration(new DividerItemDecoration(recyclerMenu.getContext(), DividerItemDecoration.VERTICAL));
        recyclerMenu.setAdapter(sideMenuListAdapter);
        sideMenuListAdapter.notifyDataSetChanged();
        if (Preferences.getBoolean(this, "is_login")) {
            try {
                // The profile is read from a serialized preference. If reading fails, the error is
                // only printed and the name and photo keep their layout defaults.
                ProfileData profileData = Preferences.readProfile(this, "profileData");
                userName.setText(profileData.getFirstName() + " " + profileData.getLastName());
                Glide.with(this).load(profileData.getPhotoUrl()).into(profileImg);
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else
            userName.setText("Guest");

        linearProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header does nothing for guests. Logged-in users go to
                // ProfileActivity, and this screen closes.
                if (Preferences.getBoolean(ProfileMenu.this, "is_login")) {
                    Intent intent = new Intent(ProfileMenu.this, ProfileActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                    finish();
                }
            }
        });
        try {
            // The version name comes from the installed package info. If NameNotFoundException is
            // thrown, the text stays as laid out.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            txtVersion.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClicked(int menuItemId) {
        switch (menuItemId) {
            case 0:
                startActivity(new Intent(this, DashBoardActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                finish();
                break;

            case 1:
                startActivity(new Intent(this, BookingHistoryActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                finish();
                break;

            case 2:
                startActivity(new Intent(this, ServiceBookingHistory.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                finish();
                break;

            case 3:
                // Each web page entry (ids 3, 5, 9 and 13) opens PromotionsActivity, which shows
                // "calledFrom" as its title and loads "webUrl".
                Intent promotionActivity = new Intent(this, PromotionsActivity.class);
                promotionActivity.putExtra("calledFrom", "About Us");
                promotionActivity.putExtra("webUrl", "https://venuehub.example/cms/user_about");
                startActivity(promotionActivity);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                finish();
                break;

            case 4:
                // The share text is the shareMessage string followed directly by this app's
                // package name. Sharing, like the store links, hands off to another app and does
                // not finish this menu.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareMessage) + getPackageName());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;

            case 5:
                Intent termCondition = new Intent(this, PromotionsActivity.class);
                termCondition.putExtra("calledFrom", "Terms Condition");
                termCondition.putExtra("webUrl", "https://venuehub.example/cms/user_terms_conditions");
                startActivity(termCondition);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                finish();
                break;

            case 6:
                // Logout is confirmed in a bottom sheet shown over this screen, so the activity
                // stays open.
                BottomSheetLogout bottomSheetLogout = new BottomSheetLogout();
                bottomSheetLogout.show(getSupportFragmentManager(), "frag");
                break;

            case 7:
                final String appPackageName = "com.zensaren.partner";
                // Tries the store app's market URI first, and opens the web store page when no
                // activity handles market links.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;

            case 8:
                startActivity(new Intent(this, NewLoginActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                finish();
                break;

            case 9:
                Intent promotion = new Intent(this, PromotionsActivity.class);
                promotion.putExtra("calledFrom", "Promotions");
                promotion.putExtra("webUrl", "https://www.venuehub.example/cms/promotion");
                startActivity(promotion);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                finish();
                break;

            case 10:
                RateUsOnPlayStore();
                break;
            case 11:
                startActivity(new Intent(this, LocationActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                finish();
                break;
            case 12:
                startActivity(new Intent(this, NotificationsActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                finish();
                break;

            case 13:
                Intent privacyPolicy = new Intent(this, PromotionsActivity.class);
                privacyPolicy.putExtra("calledFrom", "Privacy Policy");
                privacyPolicy.putExtra("webUrl", "https://venuehub.example/cms/user_privacy_policy");
                startActivity(privacyPolicy);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                finish();
                break;
        }
    }

    /**
     * Opens this app's own store page. The flags start the store in a separate task and keep it
     * out of history once the user leaves it, with the web page as the fallback.
     */
    private void RateUsOnPlayStore() {
        {
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent google = new Intent(Intent.ACTION_VIEW, uri);
                google.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                );
                startActivity(google);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())
                ));
            }
        }
    }
}
