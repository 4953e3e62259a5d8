/*
 * Base screen with a fixed header. It sets a layout holding a back icon, a header title and a
 * container, and exposes them as public fields. Subclasses call super.onCreate first, then inflate
 * their own layout into frameLayout and set header_text, as AddNewAddressActivity does.
 */
package com.zensaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaren.R;

public class BackPressActivity extends AppCompatActivity {
    public ImageView ivBack;
    public TextView header_text;
    public FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_press);

        ivBack = findViewById(R.id.ivBack);
        header_text = findViewById(R.id.header_text);
        frameLayout = findViewById(R.id.container);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the superclass's onBackPressed directly, so a subclass override of
                // onBackPressed is bypassed when the icon is tapped.
                BackPressActivity.super.onBackPressed();
            }
        });
    }
}
