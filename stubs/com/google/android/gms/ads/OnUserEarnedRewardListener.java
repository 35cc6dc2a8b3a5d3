/* Plain stand-in for play-services-ads' OnUserEarnedRewardListener (Google Mobile Ads SDK, not served by Maven Central). */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
