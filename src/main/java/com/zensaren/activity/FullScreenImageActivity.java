/*
 * A full-screen, swipeable image gallery. It reads a list of image strings and a start index from
 * the Intent extras "URI" and "Pos" and feeds them to ViewpagerAdapter2 inside the ViewPager.
 * PageIndicatorView is linked to the pager so its indicator follows the page. The back icon
 * finishes the activity.
 */
package com.zensaren.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zensaren.R;
import com.zensaren.adapter.ViewpagerAdapter2;
import com.zensaren.utils.TouchImageView;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

public  class FullScreenImageActivity extends AppCompatActivity {

    private Bitmap myBitmap = null;
    private Thread thread = null;
    public String URI = "";
    public String PATH = "";
    public String TYPE = "uri";
    TouchImageView touchImageView;
    ViewPager viewpagerHallDetails;
    PageIndicatorView pageIndicatorView;
    public ViewpagerAdapter2 adapter;
    ArrayList<String> hallimageList= new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_touch_image_view);
        touchImageView = findViewById(R.id.iv_content);
        viewpagerHallDetails = findViewById(R.id.viewpagerHallDetails);
        pageIndicatorView= findViewById(R.id.pageIndicatorView);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int pos = 0;
        Log.e("TAG","TYPE "+TYPE);

        // TYPE starts as "uri", so the pager is built from the extras unless the field was changed
        // before this point. Otherwise only the bare layout shows.
        if (TYPE.equalsIgnoreCase("uri")){
            hallimageList=getIntent().getStringArrayListExtra("URI");
            // When "Pos" is missing, the gallery opens at index 0, the first image.
            pos= getIntent().getIntExtra("Pos",0);
        adapter = new ViewpagerAdapter2(this, hallimageList);
        viewpagerHallDetails.setAdapter(adapter);
        viewpagerHallDetails.setCurrentItem(pos);
        pageIndicatorView.setViewPager(viewpagerHallDetails);
        }
    }

}
