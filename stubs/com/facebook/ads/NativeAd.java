// Stand-in for the Audience Network SDK: no ad server answers here (see AdSettings).
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private AdListener listener;

    /**
     * The placement id is ignored here, unlike in the SDK.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener, () -> { });
    }
}
