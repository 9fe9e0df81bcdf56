// Stand-in for the Audience Network SDK: no ad server answers here (see AdSettings).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    /**
     * A plain empty view.
     */
    public static View render(Context context, NativeAd nativeAd) {
        // Empty here; the SDK shows the ad's content.
        return new View(context);
    }
}
