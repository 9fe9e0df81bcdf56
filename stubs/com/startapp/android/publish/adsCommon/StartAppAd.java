// Stand-in for the StartApp SDK: no ad server answers here (see StartAppAd).
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Every request answers later on the main looper and fails with no fill, unless a test sets fill.
 * The app never sets it.
 */
public class StartAppAd extends Ad {
    public static boolean fill;
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                ready = true;
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reports the ad displayed, then hidden at once by the user.
     */
    public boolean showAd(AdDisplayListener listener) {
        ready = false;
        // Hides at once here; the SDK's showAd displays a full-screen ad and reports hiding only
        // when the user closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
        return true;
    }
}
