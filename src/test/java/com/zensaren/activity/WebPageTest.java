/*
 * Opens the third profile menu entry, About Us, in PromotionsActivity and checks the page title
 * and the URL its WebView loads. It also checks how the WebViewClient routes links: links on the
 * app's own site, here on a www host, load inside the WebView, and others go out as an ACTION_VIEW
 * intent. The request helper builds a minimal WebResourceRequest, since shouldOverrideUrlLoading
 * takes one.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.AppTest;
import com.zensaren.R;

import org.junit.Test;

import java.util.Map;

/** J30 the web pages in PromotionsActivity. */
public class WebPageTest extends AppTest {

    @Test
    public void aMenuPageOpensWithItsTitle_ownLinksStayOthersGoOut() {
        ProfileMenu menu = launch(ProfileMenu.class);
        RecyclerView entries = menu.findViewById(R.id.menuRecyler);
        entries.getChildAt(2).performClick();
        Intent about = nextStarted(menu);

        PromotionsActivity page = launch(PromotionsActivity.class, about);
        assertEquals("About Us", text(page, R.id.header_text));
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://venuehub.example/cms/user_about", shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // false means the WebView loads the link itself, and the www host still counts as the
        // app's own site.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://www.venuehub.example/cms/promotion")));
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://maps.example/route")));
        Intent out = nextStarted(page);
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://maps.example/route", out.getDataString());
    }

    /**
     * The other answers describe a plain main-frame GET made with a gesture.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
