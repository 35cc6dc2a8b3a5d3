/*
 * Robolectric tests of RewardedAdsManager covering three cases: failed loads are retried and then
 * given up, a premium user without daily limits loads nothing, and a watched ad is followed by a
 * new load. Before each test the process state is cleared, the application's onCreate runs again,
 * and a plain Activity is built. WatchedAd replays the callbacks of an ad that is watched to the
 * end, so a show can be tested without a real fill.
 */
package cc.seltavik.com.chefchili.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.seltavik.cc.allnonveg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import cc.seltavik.com.chefchili.AppRestart;
import cc.seltavik.com.chefchili.application.GlobalApplication;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdsManagerTest {
    private Activity activity;

    @Before
    public void start() throws Exception {
        AppRestart.clearProcessState();
        RuntimeEnvironment.getApplication().onCreate();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aFailedLoadIsRetriedThreeTimesAndShowingThenTellsTheUserThereIsNoAd() {
        RewardedAdsManager manager = RewardedAdsManager.getInstance(activity);
        // each failed load is reported on the main looper, and the first three are loaded again
        for (int i = 0; i < 3; i++) {
            // runOneTask runs exactly one queued main-looper task, here one failed-load report.
            // isIdle stays true after each of the first three reports and turns false after the
            // fourth, once no retry follows.
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertTrue(manager.isIdle());
        }
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(manager.isIdle());

        boolean[] rewarded = {false};
        // With no ad loaded, showing only raises the can't-load toast and never runs the reward
        // callback.
        manager.showRewardedAd(activity, () -> rewarded[0] = true);

        assertEquals(activity.getString(R.string.cant_load_add_now_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(rewarded[0]);
    }

    @Test
    public void aPremiumUserWithoutDailyLimitsLoadsNoAd() {
        // The no-daily-limit premium flag is written to preferences before getInstance is called,
        // so it is already in place when the manager is first asked for.
        GlobalApplication.setNoDailyLimitPremium(GlobalApplication.getPreferences(activity).edit(), true);

        RewardedAdsManager manager = RewardedAdsManager.getInstance(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(manager.isIdle());
    }

    // an ad as the SDK delivers one when an ad fills: the user watches it to the end, earns the reward and closes it
    private static class WatchedAd extends RewardedAd {
        /**
         * Holds the callback that the manager registers, so show can fire it.
         */
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /**
         * Fires shown, then reward, then dismissed, the order of a full viewing. The reward item
         * passed to the listener is null.
         */
        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            callback.onAdShowedFullScreenContent();
            listener.onUserEarnedReward(null);
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Test
    public void aWatchedAdIsFollowedByANewLoadForTheNextRequest() throws Exception {
        RewardedAdsManager manager = RewardedAdsManager.getInstance(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // the stand-in never fills, so the test hands the manager the ad a load would have brought
        Field loadedAd = RewardedAdsManager.class.getDeclaredField("rewardedAd");
        loadedAd.setAccessible(true);
        loadedAd.set(manager, new WatchedAd());

        int[] rewards = {0};
        manager.showRewardedAd(activity, () -> rewards[0]++);
        // The reward runnable ran exactly once during the first show.
        assertEquals(1, rewards[0]);
        assertTrue("a new ad is on its way", manager.isIdle());

        // A second request right away: within three simulated seconds no ad has arrived, so the
        // user gets the can't-load toast and the reward count stays at 1.
        manager.showRewardedAd(activity, () -> rewards[0]++);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(activity.getString(R.string.cant_load_add_now_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rewards[0]);
    }
}
