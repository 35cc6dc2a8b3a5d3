/*
 * Keeps one Google Mobile Ads rewarded ad preloaded and shows it on request. The single instance
 * starts loading when first created and retries failed loads a few times. It records the outcome
 * in loadState, which getState corrects to loaded whenever an ad is held. showRewardedAd branches
 * on that state: a pending load gets a 2.5 second wait behind a progress dialog, a loaded ad is
 * shown, and a failure shows a message and reloads. After an ad is dismissed the next one is
 * loaded, and the RewardCallback runs only if the reward listener fired; a NetworkMonitor restarts
 * failed loading when it reports success.
 */
package cc.seltavik.com.chefchili.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.seltavik.cc.allnonveg.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import callback.RewardCallback;

public class RewardedAdsManager {

    /**
     * The single shared instance, made on the first getInstance call; it keeps that call's context
     * for all later reloads.
     */
    private static RewardedAdsManager instance;
    private final NetworkMonitor networkMonitor;
    private SharedPreferences preferences;
    /**
     * Counts failures since creation or the last dismissed ad; a retrying load gives up once this
     * passes 3.
     */
    private int failedLoadCount = 0;
    private RewardedAd rewardedAd = null;
    private ProgressDialog progressDialog = null;
    /**
     * 0 while a load is pending or none was made, 1 when an ad is held, 2 when loading gave up or
     * showing failed.
     */
    private int loadState = 0;
    /**
     * Set by the reward listener during a show and read when the ad is dismissed, so the callback
     * fires only for an earned reward.
     */
    private boolean rewardEarned;

    // Request customization hooks; they currently leave the request unchanged.
    private void applyTargeting(AdRequest.Builder builder) {
    }

    private void applyContentMapping(AdRequest.Builder builder) {
    }

    private void applyRequestConfig(AdRequest.Builder builder) {
    }

    private void applyPrivacy(AdRequest.Builder builder) {
    }

    private void applyNonPersonalized(AdRequest.Builder builder, boolean adultFlag) {
    }


    /**
     * The first load starts before the network monitor exists. The monitor's callback later casts
     * this same context to Activity, so the first caller must pass an Activity.
     */
    private RewardedAdsManager(Context context) {
        preferences = GlobalApplication.getPreferences(context);
        failedLoadCount = 0;
        loadAd(context, true);
        networkMonitor = new NetworkMonitor(context, success -> onLoadResult(context, success));
    }


    /**
     * With retry true, each failure loads again at once: failures one to three each retry, and the
     * fourth sets state 2. A successful load stores the ad but does not clear failedLoadCount;
     * only a dismissed ad does.
     */
    private void loadAd(final Context ctx, final boolean retry) {
        // When GlobalApplication.isNoDailyLimitPremium is true, no request is made and loadState
        // is left as it was.
        if (GlobalApplication.isNoDailyLimitPremium(preferences)) {
            return;
        }
        loadState = 0;

        AdRequest.Builder builder = new AdRequest.Builder();
        applyTargeting(builder);
        applyContentMapping(builder);
        applyRequestConfig(builder);
        applyPrivacy(builder);
        applyNonPersonalized(builder, true);
        AdRequest adRequest = builder.build();

        RewardedAd.load(ctx, ctx.getString(R.string.admob_video_id), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loadState = 1;
                rewardedAd = ad;
            }


            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                rewardedAd = null;
                failedLoadCount++;
                if (retry && failedLoadCount <= 3) {
                    System.out.println("RewardedAdsManager ads failed, reload attempt:" + failedLoadCount);
                    loadAd(ctx, retry);
                    return;
                }
                loadState = 2;
                System.out.println("RewardedAdsManager ads failed");
            }
        });
    }


    /**
     * synchronized so two threads cannot build two instances; contexts passed after the first are
     * ignored.
     */
    public static synchronized RewardedAdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new RewardedAdsManager(context);
        }
        return instance;
    }


    /**
     * A held ad counts as loaded whatever loadState says.
     */
    private int getState() {
        if (rewardedAd != null) {
            loadState = 1;
        }
        return loadState;
    }


    /**
     * Runs after the grace period. The load may have finished by then, so the state is read again.
     * If it is still pending, only a message is shown and no new load starts, since one is in
     * flight. A failure also starts a fresh single load through reset.
     */
    private void onLoadWaitDone(Activity activity, ProgressDialog progressDialog, RewardCallback rewardCallback) {
        if (!activity.isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        switch (getState()) {
            case 1:
                if (!activity.isFinishing()) {
                    showAd(activity, rewardCallback);

                }
                break;
            case 2:
                System.out.println("RewardedAdsManager not loaded");
                if (!activity.isFinishing()) {
                    DeviceUtils.showMessage(activity, R.string.cant_load_add_now_msg);
                }
                reset(activity);
                break;
            case 0:
                if (!activity.isFinishing()) {
                    DeviceUtils.showMessage(activity, R.string.cant_load_add_now_msg);
                }
                break;
        }
    }


    /**
     * The dialog is kept in the field so the content callbacks can dismiss it when the ad appears
     * or fails. The callback must be set before show for those events to reach it.
     */
    private void showAd(final Context ctx, final RewardCallback rewardCallback) {

        rewardEarned = false;
        progressDialog = new ProgressDialog(ctx);
        progressDialog.setMessage(ctx.getString(R.string.loadingMsgForVideo));
        progressDialog.show();

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clears the used ad, resets the failure count and preloads the next ad before
                // paying out. Closing without earning leaves rewardEarned false, which skips the
                // callback.
                super.onAdDismissedFullScreenContent();
                rewardedAd = null;
                failedLoadCount = 0;
                System.out.println("RewardedAdsManager ads onAdDismissedFullScreenContent");
                loadAd(ctx, true);
                if (rewardEarned) {
                    if (rewardCallback != null) {
                        rewardCallback.onRewarded();
                    }
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                DeviceUtils.showMessage(ctx, R.string.cant_load_add_now_msg);
                String code;
                switch (adError.getCode()) {
                    case 0:
                        code = " ads something happened in internally";
                        break;

                    case 1:
                        code = " ERROR_CODE_AD_REUSED ";
                        break;
                    case 2:
                        code = " ERROR_CODE_NOT_READY";
                        break;
                    case 3:
                        code = " ERROR_CODE_APP_NOT_FOREGROUND";
                        break;
                    default:
                        code = " : " + adError;
                }
                System.out.println("RewardedAdsManager " + "onAdFailedToShowFullScreenContent" + code);
                // Dropping the ad and setting state 2 makes the next showRewardedAd call, or a
                // network recovery, start a reload.
                rewardedAd = null;
                loadState = 2;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                System.out.println("RewardedAdsManager ads onAdShowedFullScreenContent");
            }
        });

        // ctx must be an Activity for this cast. If the ad is gone, a single load without retries
        // is started instead.
        if (rewardedAd != null) {
            rewardedAd.show((Activity) ctx, this::onUserEarnedReward);
        } else {
            rewardEarned = false;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            DeviceUtils.showMessage(ctx, R.string.cant_load_add_now_msg);
            rewardedAd = null;
            loadAd(ctx, false);
        }
    }

    /**
     * Reloads only after a failure; a pending load or a held ad is left alone.
     */
    private void reloadIfFailed(Context context) {
        if (getState() == 2) {
            reset(context);
        }
    }


    /**
     * Called by NetworkMonitor; a success report restarts failed loading on the UI thread.
     */
    private void onLoadResult(Context context, boolean success) {
        if (success && context != null) {
            ((Activity) context).runOnUiThread(() -> reloadIfFailed(context));
        }
    }


    private void onUserEarnedReward(RewardItem rewardItem) {
        rewardEarned = true;
        System.out.println("RewardedAdsManager ads onUserEarnedReward");
    }


    /**
     * Drops any held ad and starts one load without retries; exceptions from starting the load are
     * printed and swallowed.
     */
    public void reset(Context context) {
        try {
            if (rewardedAd != null) {
                rewardedAd = null;
            }
            loadAd(context, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * State 0 waits, state 1 shows the ad now, and state 2 shows a message and reloads once so
     * that a later call may succeed.
     */
    public void showRewardedAd(Activity activity, RewardCallback rewardCallback) {
        int state = getState();
        if (state == 0) {
            // Give a pending load a short grace period before deciding.
            ProgressDialog waitDialog = new ProgressDialog(activity);
            waitDialog.setMessage(activity.getString(R.string.loadingMsgForVideo));
            waitDialog.show();
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(() -> onLoadWaitDone(activity, waitDialog, rewardCallback), 2500);
        } else if (state == 1) {
            if (!activity.isFinishing()) {
                showAd(activity, rewardCallback);
            }
        } else if (state == 2) {
            System.out.println("RewardedAdsManager not loaded");
            if (!activity.isFinishing()) {
                DeviceUtils.showMessage(activity, R.string.cant_load_add_now_msg);
            }
            reset(activity);
        }
    }


    /**
     * True while a load is pending or when no load has been made.
     */
    public boolean isIdle() {
        return getState() == 0;
    }


    public boolean isAdLoaded() {
        return rewardedAd != null;
    }
}
