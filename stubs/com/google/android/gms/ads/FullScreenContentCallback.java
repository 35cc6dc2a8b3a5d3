/* Plain stand-in for play-services-ads' FullScreenContentCallback (Google Mobile Ads SDK, not served by Maven Central). */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
