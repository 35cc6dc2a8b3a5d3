/* Plain stand-in for play-services-ads' RewardedAdLoadCallback (Google Mobile Ads SDK, not served by Maven Central). */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
