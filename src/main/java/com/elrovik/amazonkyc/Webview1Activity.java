/*
 * Shows a fixed product page in a WebView, with a CommonBanner ad in the banner layout.
 * MainActivity finishes itself before it opens this screen, so back starts a fresh MainActivity
 * and finishes this one instead of returning through the stack.
 */
package com.elrovik.amazonkyc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.elrovik.amazonkyc.AdClass.CommonBanner;

public class Webview1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview1);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("https://www.amazon.in/KYC-Documents-Pickup/dp/B07H5NN2DG");
        LinearLayout banner = findViewById(R.id.banner);
        new CommonBanner(Webview1Activity.this, banner);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Webview1Activity.this, MainActivity.class));
        finish();
    }
}
