// Stand-in for the AdMob SDK: no ad server answers here (see AdRequest).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A plain empty view; with no listener, its load reports nothing.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads nothing here, unlike the SDK.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
