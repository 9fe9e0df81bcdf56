/*
 * Ad unit IDs, placement IDs and test-device IDs for the ad classes; the fields are public static
 * and not final, so code anywhere can change them while the app runs.
 */
package com.elrovik.amazonkyc.AdClass;

public final class CommonUtilities {
    // ===============AdMob Keys===================================
    public static String AM_BANNER_ON_HOME = "YOUR_ADMOB_BANNER_UNIT_ID";

    /**
     * AdMob interstitial unit ID, read in ANAMInterstitial.loadAMInterstitialAd.
     */
    public static String AM_INTERTITIAL = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

    public static String AM_NATIVE_BIG_HOME = "YOUR_ADMOB_NATIVE_UNIT_ID";

    // ===============Start App Keys===================================
    public static String startAppKey = "YOUR_STARTAPP_APP_ID";

    // ===============Audience Network Keys===================================
    public static String BG_BANNER_ON_HOME = "YOUR_FB_BANNER_PLACEMENT_ID";

    /**
     * Audience Network placement ID for each interstitial that loadFBInterstitialAd creates.
     */
    public static String BG_Intertitial_KEY = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    public static String BG_Native_Banner = "";

    public static String BG_Native_KEY = "YOUR_FB_NATIVE_PLACEMENT_ID";

    /**
     * Registered as a test device on every AdMob interstitial request.
     */
    public static String TestDeviceID = "";
    public static String TestDeviceFB = "";
}
