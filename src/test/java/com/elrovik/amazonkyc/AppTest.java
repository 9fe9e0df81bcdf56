/*
 * Drives the app's screens under Robolectric, with the three ad SDKs replaced by stubs whose
 * answers are posted to the main looper and succeed only when a test sets their fill flag. Each
 * test opens activities, taps controls, then idles or steps the looper to decide when ad answers
 * arrive. It checks the next started intent, the finishing state, the loaded URL and the ad
 * containers' children. The static state of ANAMInterstitial is read through RequestFlag and
 * RequestFail, and noFill sets it before each test.
 */
package com.elrovik.amazonkyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.time.Duration;

import com.elrovik.amazonkyc.AdClass.ANAMInterstitial;
import com.elrovik.amazonkyc.AdClass.ConnectionDetector;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The tests rely on the main looper holding posted tasks until a test idles it; this is what lets
 * them choose when the stubs' answers arrive.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** No network fills; the interstitial helper's static state is brought to no load pending. */
    @Before
    public void noFill() {
        // The chained assignment turns off all three stub networks.
        AdSettings.fill = AdRequest.fill = StartAppAd.fill = false;
        ANAMInterstitial.loadANAMInterstitialAd(app, null, null, "Fail");
        // Runs the stubs' queued no-fill answers, so this load has settled before the test body
        // starts.
        idle();
    }

    @After
    public void idle() {
        // Also called inside tests; as the After hook, it runs anything still queued so late
        // answers act within the test that caused them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        // Pops the oldest started intent not yet taken, or null when there is none; each call
        // consumes one.
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> activity) {
        // setup runs create through resume, so onCreate's ad requests are already queued when this
        // returns.
        return Robolectric.buildActivity(activity).setup().get();
    }

    private static ViewGroup group(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void launcherStartOpensMenu() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launcher entry, so the test also checks which
        // activity the app launches with.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        start.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void menuPreloadOpensNothing() {
        Robolectric.buildActivity(MainActivity.class).create();
        // create alone starts the preload: RequestFlag is true before any looper task has run.
        assertTrue(ANAMInterstitial.RequestFlag);
        idle();
        // Only after idling does the no-fill answer arrive, leaving "Fail" and no started
        // activity.
        assertEquals("Fail", ANAMInterstitial.RequestFail);
        assertNull(next());
    }

    /** With every network failing, each entry still ends on its page, with its banner. */
    @Test
    public void entriesOpenTheirPages() {
        // Entry ids, target pages and expected URLs are parallel arrays indexed by i.
        int[] entries = {R.id.amazon, R.id.document, R.id.help};
        Class<?>[] pages = {WebviewActivity.class, Webview1Activity.class, Webview2Activity.class};
        String[] urls = {"https://www.amazon.in/", "https://www.amazon.in/KYC-Documents-Pickup/dp/B07H5NN2DG",
                "https://www.amazon.in/gp/help/customer/display.html?nodeId=GRX62PFZCZLJETJH"};
        for (int i = 0; i < entries.length; i++) {
            MainActivity menu = open(MainActivity.class);
            // Idling before the tap lets the preload fail first, so no ad is ready when the entry
            // is tapped.
            idle();
            menu.findViewById(entries[i]).performClick();
            idle();
            Intent intent = next();
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            assertTrue(menu.isFinishing());
            // The page is built from the intent it was started with.
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), intent).setup().get();
            idle();
            assertEquals(urls[i], shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            // Traced: the Audience Network view is added (1 child), its error removes it (0), and
            // the AdMob banner is added (1).
            assertEquals(1, group(page, R.id.banner).getChildCount());
        }

        // An ad loaded an hour before the tap has expired: the tap loads again and still opens the page.
        AdSettings.fill = true;
        MainActivity menu = open(MainActivity.class);
        // The fill answer runs at once and sets expiry to now plus 3,600,000 ms; after one idle
        // hour, uptime equals expiry, and the strict less-than in isAdLoaded gives false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        // Cleared before the tap so the reload fails and the page must open regardless.
        AdSettings.fill = false;
        menu.findViewById(R.id.amazon).performClick();
        idle();
        assertEquals(WebviewActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void tapWhileRequestInFlightOpensAtOnce() {
        // create() leaves the preload's answer queued: the request is still in flight.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).create().get();
        menu.findViewById(R.id.help).performClick();
        assertEquals(Webview2Activity.class.getName(), next().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    /** Whichever network fills is shown before the page opens; closing it opens the page and reloads. */
    @Test
    public void readyAdShownFirst() {
        // Rounds 0, 1 and 2 make only Audience Network, AdMob and StartApp fill, in that order.
        for (int network = 0; network < 3; network++) {
            // Resets the networks and the helper state that the previous round left at "Loaded".
            noFill();
            AdSettings.fill = network == 0;
            AdRequest.fill = network == 1;
            StartAppAd.fill = network == 2;
            MainActivity menu = open(MainActivity.class);
            idle();
            menu.findViewById(R.id.amazon).performClick();
            // No page yet: the tap shows the ready ad, whose stub posts its open and close
            // callbacks.
            assertNull(next());
            // Runs just that posted task; its close callback sets "Close" and opens the page.
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertEquals("Close", ANAMInterstitial.RequestFail);
            assertEquals(WebviewActivity.class.getName(), next().getComponent().getClassName());
            assertTrue(menu.isFinishing());
            idle();
            // The reload started on close is answered by the same filling network.
            assertEquals("Loaded", ANAMInterstitial.RequestFail);
        }

        // The reload after a close opens nothing more, even when every network then fails.
        MainActivity menu = open(MainActivity.class);
        // The StartApp ad from the last round is still ready, so this tap shows it.
        menu.findViewById(R.id.amazon).performClick();
        // Cleared after the tap and before idling, so the ready ad is shown but the reload after
        // its close fails.
        StartAppAd.fill = false;
        idle();
        assertEquals(WebviewActivity.class.getName(), next().getComponent().getClassName());
        // The failed reload starts no second page.
        assertNull(next());
    }

    @Test
    public void moreOpensStoreOrWebPage() {
        MainActivity menu = open(MainActivity.class);
        menu.findViewById(R.id.more).performClick();
        // Without resolution checks, the market intent is recorded as started.
        assertEquals("market", next().getData().getScheme());

        Uri web = Uri.parse("http://play.google.com/store/apps/developer?id=Example+Developer");
        // From here on, startActivity throws for intents that nothing resolves, so the market
        // intent fails and only the web URI, given a browser below, can open.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        menu.findViewById(R.id.more).performClick();
        assertEquals(web, next().getData());
    }

    @Test
    public void backGoesToStartOrMenu() {
        Activity menu = open(MainActivity.class);
        menu.onBackPressed();
        assertEquals(StartActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(menu.isFinishing());
        // Back on every page leads to a fresh menu.
        for (Class<? extends Activity> page : new Class[] {WebviewActivity.class, Webview1Activity.class, Webview2Activity.class}) {
            Activity activity = open(page);
            activity.onBackPressed();
            assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    /** The banner falls back from Audience Network to AdMob; the native ad shows only when it fills. */
    @Test
    public void bannerAndNativeAd() {
        MainActivity menu = open(MainActivity.class);
        idle();
        // With all networks off, the banner fell back to AdMob, and the native ad, which never
        // loaded, added nothing.
        assertTrue(group(menu, R.id.banner).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(0, group(menu, R.id.BannerContainer).getChildCount());

        AdSettings.fill = true;
        menu = open(MainActivity.class);
        idle();
        // With Audience Network filling, its banner stays and the native ad renders one view.
        assertTrue(group(menu, R.id.banner).getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(1, group(menu, R.id.BannerContainer).getChildCount());
    }

    @Test
    public void offlineMenuPreloadsNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A Wi-Fi network in the DISCONNECTED state exists but is not connected, so the detector
        // reports offline.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(new ConnectionDetector(app).isConnectingToInternet());
        // With no active network at all, the menu opened next must not start the preload, so
        // RequestFlag stays false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open(MainActivity.class);
        assertFalse(ANAMInterstitial.RequestFlag);
    }
}
