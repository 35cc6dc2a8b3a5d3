package cc.seltavik.com.chefchili.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.seltavik.cc.allnonveg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import cc.seltavik.com.chefchili.AppRestart;
import cc.seltavik.com.chefchili.application.GlobalApplication;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdsManagerTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream console;
    private Activity activity;

    @Before
    public void start() throws Exception {
        AppRestart.clearProcessState();
        RuntimeEnvironment.getApplication().onCreate();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        console = System.out;
        System.setOut(new PrintStream(log, true));
    }

    @After
    public void restoreConsole() {
        System.setOut(console);
    }

    // the manager's log lines that report a failed load
    private long failedLoads() {
        shadowOf(Looper.getMainLooper()).idle();
        return Arrays.stream(log.toString().split("\n")).filter(line -> line.startsWith("RewardedAdsManager ads failed")).count();
    }

    @Test
    public void aFailedLoadIsRetriedThreeTimesAndShowingThenTellsTheUserThereIsNoAd() {
        RewardedAdsManager manager = RewardedAdsManager.getInstance(activity);
        assertEquals(4, failedLoads());
        assertFalse(manager.isIdle());

        boolean[] rewarded = {false};
        manager.showRewardedAd(activity, () -> rewarded[0] = true);

        assertEquals(activity.getString(R.string.cant_load_add_now_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(rewarded[0]);
        // the failed ad is requested again, without retries
        assertEquals(5, failedLoads());
    }

    @Test
    public void aPendingLoadIsAwaitedBeforeTheUserIsTold() {
        RewardedAdsManager manager = RewardedAdsManager.getInstance(activity);
        manager.showRewardedAd(activity, () -> { });
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS);

        assertEquals(activity.getString(R.string.cant_load_add_now_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAdIsLoadedAgainWhenTheNetworkComesBack() {
        RewardedAdsManager.getInstance(activity);
        assertEquals(4, failedLoads());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }

        assertEquals(5, failedLoads());
    }

    @Test
    public void aPremiumUserWithoutDailyLimitsLoadsNoAd() {
        GlobalApplication.setNoDailyLimitPremium(GlobalApplication.getPreferences(activity).edit(), true);

        RewardedAdsManager.getInstance(activity);

        assertEquals(0, failedLoads());
    }
}
