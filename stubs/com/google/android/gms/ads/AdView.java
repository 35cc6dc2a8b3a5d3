/*
 * Plain stand-in for play-services-ads' AdView (Google Mobile Ads SDK, not served by Maven Central):
 * an empty banner frame; no ad ever fills, so every load ends in onAdFailedToLoad (no fill).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            post(() -> adListener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
