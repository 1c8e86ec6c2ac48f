package com.calterex.bangladeshtelevision.presentation.mobile.activities.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a link inside the app when no browser can: the page of the extra internal_intent_url.
 */
public final class InternalWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("internal_intent_url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
