/*
 * Requests an Audience Network native ad and, only when it loads, renders it as a view appended to
 * the caller's container. The listener is attached before loadAd so the later answer is heard;
 * errors, clicks and impressions are ignored.
 */
package com.elrovik.amazonkyc.AdClass;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

/**
 * Audience Network native ad, rendered into the given container once loaded. On error the
 * container stays empty.
 */
public class CommonNative {

    public CommonNative(final Context context, final LinearLayout container) {
        final NativeAd nativeAd = new NativeAd(context, CommonUtilities.BG_Native_KEY);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Appended rather than replacing, so each successful load adds one child, and two
                // instances on one container would show two ads.
                container.addView(NativeAdView.render(context, nativeAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }
}
