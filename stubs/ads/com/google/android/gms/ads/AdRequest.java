/*
 * Stand-in for the ad SDK's ad request (the SDK is not served by any registry here).
 * It carries nothing; InterstitialAd takes it as the real SDK does.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        /**
         * Accepts no targeting options, unlike the SDK's Builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
