// Stand-in for the Audience Network SDK: no ad server answers here (see AdSettings).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Every request answers later on the main looper and fails with no fill, unless a test sets fill.
 * The app never sets it.
 */
public class AdSettings {
    /**
     * The SDK's AdSettings has no such field; there, fill depends on the ad server.
     */
    public static boolean fill;

    static void answer(final Ad ad, final AdListener listener, final Runnable onFill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                onFill.run();
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, AdError.NO_FILL);
            }
        });
    }
}
