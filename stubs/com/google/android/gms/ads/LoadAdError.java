/* Plain stand-in for play-services-ads' LoadAdError (Google Mobile Ads SDK, not served by Maven Central). */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private LoadAdError(int code, String message) {
        super(code, message);
    }

    // what every request gets here: no ad fills
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }
}
