/*
 * Stand-in for the ad SDK's listener (the SDK is not served by any registry here).
 * Callers override the events they want; the rest do nothing.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Lacks the SDK's other events, such as onAdFailedToLoad.
     */
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
