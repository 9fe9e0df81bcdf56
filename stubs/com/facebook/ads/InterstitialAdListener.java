// Stand-in for the Audience Network SDK: no ad server answers here (see AdSettings).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
