/* Plain stand-in for play-services-ads' RewardItem (Google Mobile Ads SDK, not served by Maven Central). */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
