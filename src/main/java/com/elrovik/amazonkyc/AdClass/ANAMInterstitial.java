/*
 * Shows a full-screen interstitial before moving from one activity to another, trying Audience
 * Network first, then AdMob, then StartApp, and opens the destination once the ad closes or every
 * network has failed. All state is static: the source activity, destination class and finish tag
 * sit in fields and are read when an ad callback fires, not when the load began, so a later call
 * changes where a pending ad leads. A load chain starts in loadFBInterstitialAd and moves on only
 * through each network's error callback. A loaded ad is shown on a later loadANAMInterstitialAd
 * call, and every close starts the next chain.
 */
package com.elrovik.amazonkyc.AdClass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class ANAMInterstitial {
    /**
     * The callbacks read these when they fire, so they hold the values from the most recent call
     * that stored them.
     */
    private static Activity SourceActivity;
    private static Class DestinationActivity;
    private static Context mContext;
    /**
     * True from the start of a load chain until an ad is shown or StartApp fails as well; while it
     * is true, loadANAMInterstitialAd tries to show an ad instead of starting a new chain.
     */
    private static boolean LoadedFlag = false;
    /**
     * True while a chain is loading and cleared when any network reports a loaded ad or the last
     * network fails; MainActivity checks it to skip the ad and navigate at once.
     */
    public static boolean RequestFlag = false;
    /**
     * Status label set to "Req", "Loaded", "Close" or "Fail"; nothing in this class reads it.
     */
    public static String RequestFail = "";
    private static com.facebook.ads.InterstitialAd ANInterstitialAd;
    private static InterstitialAd AMInterstitial;
    /**
     * "True" finishes the source after the destination opens, "Fail" makes closes and final
     * failures open nothing, and any other value opens the destination without finishing the
     * source.
     */
    private static String FinishTag = "";
    private static StartAppAd startAppAd;

    /**
     * Preload entry point: it starts a chain and stores the targets only when no chain is pending;
     * otherwise it changes only mContext and keeps the earlier targets.
     */
    public static void loadANAMInterstitialAdLoaded(Context context, Activity Source, Class Destination, String FinishActivity) {
        mContext = context;
        if (!LoadedFlag) {
            SourceActivity = Source;
            DestinationActivity = Destination;
            FinishTag = FinishActivity;
            LoadedFlag = true;
            RequestFlag = true;
            RequestFail = "Req";
            loadFBInterstitialAd();
        }
    }

    /**
     * Shows the first ready ad in network order. Example: after a preload where Audience Network
     * failed and AdMob loaded, the first check is false, the AdMob ad shows and LoadedFlag drops
     * to false, and its close callback then opens the destination.
     */
    public static void loadANAMInterstitialAd(Context context, Activity Source, Class Destination, String FinishActivity) {
        mContext = context;
        if (LoadedFlag) {
            try {
                if (ANInterstitialAd.isAdLoaded()) {
                    SourceActivity = Source;
                    DestinationActivity = Destination;
                    FinishTag = FinishActivity;
                    ANInterstitialAd.show();
                    LoadedFlag = false;
                } else if (AMInterstitial != null && AMInterstitial.isLoaded()) {
                    SourceActivity = Source;
                    DestinationActivity = Destination;
                    FinishTag = FinishActivity;
                    AMInterstitial.show();
                    LoadedFlag = false;
                } else if (startAppAd != null && startAppAd.isReady()) {
                    SourceActivity = Source;
                    DestinationActivity = Destination;
                    FinishTag = FinishActivity;
                    LoadedFlag = false;
                    StartAppShowAds();
                } else {
                    // No network is ready, but the targets are still stored, so a chain that is
                    // already running, or the one started below, leads to this destination.
                    SourceActivity = Source;
                    DestinationActivity = Destination;
                    FinishTag = FinishActivity;
                    // A loaded ad that is no longer ready is loaded again, so a failure still
                    // opens the destination.
                    if (!RequestFlag) {
                        RequestFlag = true;
                        RequestFail = "Req";
                        loadFBInterstitialAd();
                    }
                }
            } catch (Exception e) {
                // Any exception is only printed, so this call neither shows an ad nor navigates.
                e.printStackTrace();
            }
        } else {
            // No chain is pending, so the targets are stored and a chain starts. An ad it loads is
            // not shown here but on the next call, while a complete failure opens the destination
            // directly.
            SourceActivity = Source;
            DestinationActivity = Destination;
            FinishTag = FinishActivity;
            LoadedFlag = true;
            RequestFlag = true;
            RequestFail = "Req";
            loadFBInterstitialAd();
        }
    }

    private static void loadFBInterstitialAd() {
        // Each chain replaces the ad object, so isAdLoaded reports on the latest request.
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, CommonUtilities.BG_Intertitial_KEY);
        ANInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The reload starts before navigation, so the next tap may find an ad ready. It is
                // a preload: the tag then becomes "Fail", so its failure opens nothing.
                if (!FinishTag.equals("Fail")) {
                    LoadedFlag = true;
                    RequestFlag = true;
                    RequestFail = "Close";
                    loadFBInterstitialAd();
                    mContext.startActivity(new Intent(SourceActivity, DestinationActivity));
                    if (FinishTag.equals("True")) {
                        SourceActivity.finish();
                    }
                    // Marks this ad as used, so a repeated close callback cannot navigate twice.
                    FinishTag = "Fail";
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                // Fall back to AdMob when Audience Network fails
                loadAMInterstitialAd();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB", "Add Loaded");
                // Only marks the load as done; the ad is shown when loadANAMInterstitialAd next
                // finds it ready.
                RequestFlag = false;
                RequestFail = "Loaded";

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        ANInterstitialAd.loadAd();
    }

    /**
     * Second network, reached only from the Audience Network error callback.
     */
    private static void loadAMInterstitialAd() {
        try {
            AMInterstitial = new InterstitialAd(mContext);
            AMInterstitial.setAdUnitId(CommonUtilities.AM_INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each request registers TestDeviceID as a test device.
        AdRequest adRequestFull = new AdRequest.Builder()
                .addTestDevice(CommonUtilities.TestDeviceID).build();
        try {
            // The listener is attached after loadAd is called; an exception from either is dropped
            // and the chain goes no further.
            AMInterstitial.loadAd(adRequestFull);
            AMInterstitial.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Handles a close as the Audience Network ad does: reload from the first
                    // network, open the destination, then mark the ad as used.
                    if (!FinishTag.equals("Fail")) {
                        LoadedFlag = true;
                        RequestFlag = true;
                        RequestFail = "Close";
                        loadFBInterstitialAd();
                        mContext.startActivity(new Intent(SourceActivity, DestinationActivity));
                        if (FinishTag.equals("True")) {
                            SourceActivity.finish();
                        }
                        FinishTag = "Fail";
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("AM", "Add Error");
                    // Fall back to StartApp when AdMob fails
                    StartAppLoadAds();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    RequestFlag = false;
                    RequestFail = "Loaded";
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

            });
        } catch (Exception e) {
        }
    }

    /**
     * Last network; its failure ends the chain, so it is the only place where a failed load opens
     * the destination.
     */
    private static void StartAppLoadAds() {
        startAppAd = new StartAppAd(mContext);
        startAppAd.loadAd(new AdEventListener() {

            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                RequestFlag = false;
                RequestFail = "Loaded";
                Log.e("Start", "onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "onFailedToReceiveAd");
                // Clearing both flags lets the next call start a fresh chain from the first
                // network.
                LoadedFlag = false;
                RequestFlag = false;
                RequestFail = "Fail";
                // Both branches log the same text; only a tag other than "Fail" opens the
                // destination. Example: a preload from MainActivity tagged "Fail" ends silently,
                // but if a tap stored "True" first, the page opens and MainActivity finishes.
                if (FinishTag.equals("Fail")) {
                    Log.e("Start", "onFailedToReceiveAd" + FinishTag);
                } else {
                    Log.e("Start", "onFailedToReceiveAd" + FinishTag);
                    mContext.startActivity(new Intent(SourceActivity, DestinationActivity));
                    if (FinishTag.equals("True")) {
                        SourceActivity.finish();
                    }
                }
            }
        });
    }

    /**
     * Called only after isReady returned true, and the caller has already cleared LoadedFlag.
     */
    private static void StartAppShowAds() {
        startAppAd.showAd(new AdDisplayListener() {

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");
                // If the ad cannot be shown, the destination still opens, but no new chain starts
                // and the tag is kept.
                if (!FinishTag.equals("Fail")) {
                    mContext.startActivity(new Intent(SourceActivity, DestinationActivity));
                    if (FinishTag.equals("True")) {
                        SourceActivity.finish();
                    }
                }
            }

            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adHidden");
                if (!FinishTag.equals("Fail")) {
                    // Handles a close as the other two networks do.
                    LoadedFlag = true;
                    RequestFlag = true;
                    RequestFail = "Close";
                    loadFBInterstitialAd();
                    mContext.startActivity(new Intent(SourceActivity, DestinationActivity));
                    if (FinishTag.equals("True")) {
                        SourceActivity.finish();
                    }
                    FinishTag = "Fail";
                }
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adDisplayed");
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");
            }
        });
    }
}
