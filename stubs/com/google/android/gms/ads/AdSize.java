// Stand-in for the AdMob SDK: no ad server answers here (see AdRequest).
package com.google.android.gms.ads;

public enum AdSize {
    /**
     * The only size here; the SDK offers more.
     */
    BANNER
}
