// Stand-in for the Audience Network SDK: no ad server answers here (see AdSettings).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * A plain empty view.
 */
public class AdView extends View implements Ad {
    private AdListener listener;

    /**
     * The placement id and size are ignored here, unlike in the SDK.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener, () -> { });
    }
}
