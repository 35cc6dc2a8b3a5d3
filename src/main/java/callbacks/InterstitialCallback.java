/*
 * One hook on close, with a flag saying whether the ad was shown.
 */
package callbacks;

public interface InterstitialCallback {
    void onAdClosed(boolean adShown);
}
