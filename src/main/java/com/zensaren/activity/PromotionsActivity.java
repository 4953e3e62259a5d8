/*
 * Displays a web page in a WebView with JavaScript and zoom enabled; the "calledFrom" and "webUrl"
 * extras supply the title and address. A WebViewClient keeps links that start with the site's own
 * prefix inside the WebView and sends every other link to an external viewer. It also shows the
 * progress bar from page start until page finish. The Back key steps through WebView history
 * before leaving the activity.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zensaren.R;

public class PromotionsActivity extends BackPressActivity {

    WebView webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_promotions, frameLayout);
        progressBar = findViewById(R.id.webProgressBar);
        Bundle extras = getIntent().getExtras();
        String title = "", webUrl = "";
        if (extras != null) {
            title = extras.getString("calledFrom");
            webUrl = extras.getString("webUrl");
        }

        header_text.setText(title);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only navigation from within a page reaches this check, not the initial loadUrl.
                // The test is a plain string prefix, so a link to any other host starts an
                // external ACTION_VIEW intent and returns true, which stops the WebView loading
                // it.
                Uri uri = request.getUrl();
                // Own site stays in the WebView, anything else opens externally
                if (uri != null && uri.toString().startsWith("https://www.venuehub.example")) {
                    return false;
                }
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())));
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(webUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while the WebView has pages
        // to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
