// Stand-in for the StartApp SDK: no ad server answers here (see StartAppAd).
package com.startapp.android.publish.adsCommon;

public class Ad {
}
