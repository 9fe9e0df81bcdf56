/*
 * Puts an Audience Network banner into the caller's container and starts its load, and the answer
 * comes back later through the listener set here. On error, the listener swaps that view for an
 * AdMob banner in the same container and loads it, so the container ends up holding one banner
 * either way. All the work happens in the constructor, and nothing keeps the instance afterwards.
 */
package com.elrovik.amazonkyc.AdClass;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/**
 * Audience Network banner in the given container. When it fails, an AdMob banner takes its place,
 * in the same order as ANAMInterstitial.
 */
public class CommonBanner {

    public CommonBanner(final Context context, final LinearLayout container) {
        final AdView adView = new AdView(context, CommonUtilities.BG_BANNER_ON_HOME, AdSize.BANNER_HEIGHT_50);
        // Added before the load, so it takes its place in the layout at once; onError later
        // removes exactly this view.
        container.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Removed first so that the fallback takes the same slot and the container keeps a
                // single child, which the tests count.
                container.removeView(adView);
                com.google.android.gms.ads.AdView amBanner = new com.google.android.gms.ads.AdView(context);
                amBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                amBanner.setAdUnitId(CommonUtilities.AM_BANNER_ON_HOME);
                container.addView(amBanner);
                // No listener is set on the AdMob banner, so its outcome triggers nothing more
                // here.
                amBanner.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // The listener is set before loadAd, so the answer always has a receiver whenever it
        // arrives.
        adView.loadAd();
    }
}
