// Stand-in for the AdMob SDK: no ad server answers here (see AdRequest).
package com.google.android.gms.ads;

/**
 * Every request answers later on the main looper and fails with no fill, unless a test sets fill.
 * The app never sets it.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static boolean fill;

    public static class Builder {
        /**
         * The id is dropped here; the SDK records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
