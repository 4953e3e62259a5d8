/*
 * Screen that shows two fixed text blocks, the about-us text and the how-it-works text, read from
 * string resources. It builds on BaseActivity's inherited frameLayout and bottomNavigationView. It
 * hides the left menu icon and the bottom navigation, and shows a back arrow in their place.
 */
package com.zensaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensaren.R;

public class AboutUsActivity extends BaseActivity {

    TextView tvaboutUs,tvhowWorks;
    ImageView img_menu_left,img_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is inflated into the inherited frameLayout instead of replacing the whole
        // content view, so this must come after super.onCreate.
        getLayoutInflater().inflate(R.layout.activity_about_us, frameLayout);

        img_menu_left = findViewById(R.id.img_menu_left);
        img_back = findViewById(R.id.img_back);
        tvaboutUs = findViewById(R.id.tvaboutus);
        tvhowWorks = findViewById(R.id.tv_itworks);



        img_menu_left.setVisibility(View.GONE);
        img_back.setVisibility(View.VISIBLE);
        bottomNavigationView.setVisibility(View.GONE);

        // The back arrow goes through this activity's onBackPressed, so any back handling in the
        // parent class still applies.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tvaboutUs.setText(getResources().getString(R.string.about_us_text));
        tvhowWorks.setText(getResources().getString(R.string.how_it_works));
    }
}
