/*
 * Shows a fixed help page in a WebView, with a CommonBanner ad in the banner layout. MainActivity
 * finishes itself before it opens this screen, so back starts a fresh MainActivity and finishes
 * this one instead of relying on the back stack.
 */
package com.elrovik.amazonkyc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.elrovik.amazonkyc.AdClass.CommonBanner;

public class Webview2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview2);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("https://www.amazon.in/gp/help/customer/display.html?nodeId=GRX62PFZCZLJETJH");
        LinearLayout banner = findViewById(R.id.banner);
        new CommonBanner(Webview2Activity.this, banner);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Webview2Activity.this, MainActivity.class));
        finish();
    }
}
