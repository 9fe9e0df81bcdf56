/*
 * Asks the system connectivity service, through the context given at construction, whether there
 * is an active network that is connected.
 */
package com.elrovik.amazonkyc.AdClass;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the active network is connected.
 */
public class ConnectionDetector {
    private Context mContext;

    public ConnectionDetector(Context context) {
        mContext = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // No active network (null) and a network that is present but not connected both give
        // false; the tests check each case.
        return info != null && info.isConnected();
    }
}
