/* Plain stand-in for play-services-ads' AdListener (Google Mobile Ads SDK, not served by Maven Central). */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
