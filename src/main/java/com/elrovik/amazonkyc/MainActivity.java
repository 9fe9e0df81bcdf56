/*
 * Home screen with four tiles: three open a web page activity, normally after an interstitial from
 * ANAMInterstitial, and the fourth opens the publisher's page in the store app. onCreate also
 * fills a banner and a native ad container and, when a connection is detected, preloads the
 * interstitial so the first tap can show an ad. Back goes to StartActivity and finishes this
 * screen.
 */
package com.elrovik.amazonkyc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.elrovik.amazonkyc.AdClass.ANAMInterstitial;
import com.elrovik.amazonkyc.AdClass.CommonBanner;
import com.elrovik.amazonkyc.AdClass.CommonNative;
import com.elrovik.amazonkyc.AdClass.ConnectionDetector;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout amazon, document, help, more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        amazon = findViewById(R.id.amazon);
        document = findViewById(R.id.document);
        help = findViewById(R.id.help);
        more = findViewById(R.id.more);

        amazon.setOnClickListener(this);
        document.setOnClickListener(this);
        help.setOnClickListener(this);
        more.setOnClickListener(this);

        LinearLayout banner = findViewById(R.id.banner);
        new CommonBanner(MainActivity.this, banner);
        LinearLayout NativeAd = findViewById(R.id.BannerContainer);
        new CommonNative(MainActivity.this, NativeAd);

        try {
            ConnectionDetector cd = new ConnectionDetector(MainActivity.this);
            boolean isConnected = cd.isConnectingToInternet();
            if (isConnected) {
                // Passes its own class with the tag "Fail", so this preload opens nothing if every
                // network fails; a later tap replaces the targets before any ad shows.
                ANAMInterstitial.loadANAMInterstitialAdLoaded(MainActivity.this, this, MainActivity.class, "Fail");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.amazon:
                // A chain is still loading, so the ad is skipped: the page opens at once and this
                // screen finishes, the same result that tag "True" gives after an ad closes.
                if (!ANAMInterstitial.RequestFlag) {
                    // Shows a ready ad or starts a chain; navigation then happens in the ad
                    // callbacks, not here.
                    ANAMInterstitial.loadANAMInterstitialAd(MainActivity.this, this, WebviewActivity.class, "True");
                }else{
                    startActivity(new Intent(MainActivity.this, WebviewActivity.class));
                    finish();
                }
                break;
            case R.id.document:
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(MainActivity.this, this, Webview1Activity.class, "True");
                }else{
                    startActivity(new Intent(MainActivity.this, Webview1Activity.class));
                    finish();
                }
                break;
            case R.id.help:
                if (!ANAMInterstitial.RequestFlag) {
                    ANAMInterstitial.loadANAMInterstitialAd(MainActivity.this, this, Webview2Activity.class, "True");
                }else{
                    startActivity(new Intent(MainActivity.this, Webview2Activity.class));
                    finish();
                }
                break;
            case R.id.more:
                try {
                    // Only a store app handles the market scheme; without one, startActivity
                    // throws and the web URL is used instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Developer")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Developer")));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(MainActivity.this, StartActivity.class));
        finish();
    }
}
