// Stand-in for the Audience Network SDK: no ad server answers here (see AdSettings).
package com.facebook.ads;

/**
 * Empty here; the SDK's Ad declares methods such as destroy.
 */
public interface Ad {
}
