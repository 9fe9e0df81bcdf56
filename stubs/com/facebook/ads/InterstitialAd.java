// Stand-in for the Audience Network SDK: no ad server answers here (see AdSettings).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateUtils;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private long expiry;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener, () -> expiry = SystemClock.uptimeMillis() + DateUtils.HOUR_IN_MILLIS);
    }

    /**
     * A loaded ad stays ready for an hour, then it has expired.
     */
    public boolean isAdLoaded() {
        return SystemClock.uptimeMillis() < expiry;
    }

    /**
     * Reports the ad displayed, then closed at once by the user.
     */
    public boolean show() {
        expiry = 0;
        // Closes at once here; the SDK's show opens a full-screen ad and reports dismissal only
        // when the user closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
