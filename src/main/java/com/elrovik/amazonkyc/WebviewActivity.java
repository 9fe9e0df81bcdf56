/*
 * Inflates a layout holding a WebView and a banner container, loads a fixed page into the WebView
 * and fills the container through CommonBanner. Back is overridden to start the menu anew.
 */
package com.elrovik.amazonkyc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.elrovik.amazonkyc.AdClass.CommonBanner;

/**
 * Shows the site's home page with the shared banner. Navigation matches Webview1Activity.
 */
public class WebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("https://www.amazon.in/");
        LinearLayout banner = findViewById(R.id.banner);
        // The banner adds itself to the container, so no reference to it is kept.
        new CommonBanner(WebviewActivity.this, banner);
    }

    @Override
    public void onBackPressed() {
        // The menu finishes itself when it opens this page, so the default Back would leave the
        // app; starting MainActivity again and finishing here brings the menu back.
        startActivity(new Intent(WebviewActivity.this, MainActivity.class));
        finish();
    }
}
