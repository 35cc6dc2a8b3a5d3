/* Plain stand-in for play-services-ads' InterstitialAdLoadCallback (Google Mobile Ads SDK, not served by Maven Central). */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
