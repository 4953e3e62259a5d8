/*
 * Shows the terms text from the bundled asset index.html, rendered into a TextView through
 * Html.fromHtml. The whole asset is read in one go on the main thread during onCreate. As on other
 * sub-screens, the back button replaces the menu icon and the bottom navigation is hidden.
 */
package com.zensaren.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensaren.R;

import java.io.IOException;
import java.io.InputStream;

public class TermsConditionsActivity extends BaseActivity {

    TextView tvTerms,tvTermText;
    ImageView img_menu_left,img_back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_terms_conditions, frameLayout);
        img_menu_left=findViewById(R.id.img_menu_left);
        img_back=findViewById(R.id.img_back);
        tvTerms=findViewById(R.id.textView2);
        tvTermText=findViewById(R.id.tvText);
        img_menu_left.setVisibility(View.GONE);
        img_back.setVisibility(View.VISIBLE);
        bottomNavigationView.setVisibility(View.GONE);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through this activity's own onBackPressed, so any override in its class
                // chain applies.
                TermsConditionsActivity.this.onBackPressed();
            }
        });
        // Each step has its own try/catch, and an IOException is only printed.
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open("index.html");
        } catch (IOException e) {
            e.printStackTrace();
        }
        int size = 0;
        try {
            // available() is taken as the full asset size and the whole asset is read into a
            // buffer of that size in one call; for example, 2048 gives a 2048-byte buffer.
            size = inputStream.available();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] buffer = new byte[size];
        try {
            inputStream.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Decodes with the platform default charset, which is UTF-8 on Android.
        String text = new String(buffer);
        // Renders basic HTML tags as styled text, not as a full web page.
        tvTermText.setText(Html.fromHtml(text));
    }
}
