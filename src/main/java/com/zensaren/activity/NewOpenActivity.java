/*
 * Shows the welcome screen: an auto-cycling slider of three images, a sign-in button that opens
 * NewLoginActivity, and a skip button that opens DashBoardActivity without signing in. Either
 * button finishes this screen, so Back from the next screen does not return here.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zensaren.R;
import com.zensaren.adapter.SliderAdapterForSignIn;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

public class NewOpenActivity extends AppCompatActivity {

    private Button btnSkip, btnSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_open);
        initViews();
        // Crashlytics collection is switched on here, before the login screens that report
        // exceptions to it.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewOpenActivity.this, NewLoginActivity.class)
                        .putExtra("is_without_login", true));
                finish();
            }
        });

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dashBoardIntent = new Intent(NewOpenActivity.this, DashBoardActivity.class);
                startActivity(dashBoardIntent);
                finish();
            }
        });

        setBannerImages();
    }

    private void initViews() {
        btnSkip = findViewById(R.id.btnSkip);
        btnSignIn = findViewById(R.id.btnSignIn);
    }

    private void setBannerImages() {

        // Drawable resource IDs in display order; the adapter receives this list.
        ArrayList<Integer> images = new ArrayList<>();

        images.add(R.drawable.slide1);
        images.add(R.drawable.slide2);
        images.add(R.drawable.slide3);

        SliderView sliderView = findViewById(R.id.signinSlider);

        SliderAdapterForSignIn adapter = new SliderAdapterForSignIn(this, images);

        sliderView.setSliderAdapter(adapter);

        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(0);
        sliderView.setIndicatorSelectedColor(ContextCompat.getColor(this, R.color.colorPrimary));
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        // The slider advances every 4 seconds; startAutoCycle runs last, after the adapter and
        // display settings are in place.
        sliderView.setScrollTimeInSec(4); //set scroll delay in seconds
        sliderView.startAutoCycle();
    }
}
