/*
 * Stand-in for the ad SDK's full-screen ad (the SDK is not served by any registry here).
 * loadAd reports onAdLoaded later on the main thread, as the SDK does, so a listener set just
 * after loadAd still hears it; show logs that the ad was shown instead of showing one.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private static final String TAG = "InterstitialAd";
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports success without fetching, unlike the SDK, which may call onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
        Log.i(TAG, "interstitial shown: " + adUnitId);
    }
}
