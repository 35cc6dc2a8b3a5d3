package cc.seltavik.com.chefchili.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.seltavik.cc.allnonveg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertTrue(manager.isIdle());
        }
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(manager.isIdle());

        boolean[] rewarded = {false};
        manager.showRewardedAd(activity, () -> rewarded[0] = true);

        assertEquals(activity.getString(R.string.cant_load_add_now_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(rewarded[0]);
    }

    @Test
    public void aPremiumUserWithoutDailyLimitsLoadsNoAd() {
        GlobalApplication.setNoDailyLimitPremium(GlobalApplication.getPreferences(activity).edit(), true);

        RewardedAdsManager manager = RewardedAdsManager.getInstance(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(manager.isIdle());
    }
}
