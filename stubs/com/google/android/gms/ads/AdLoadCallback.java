/* Plain stand-in for play-services-ads' AdLoadCallback (Google Mobile Ads SDK, not served by Maven Central). */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
