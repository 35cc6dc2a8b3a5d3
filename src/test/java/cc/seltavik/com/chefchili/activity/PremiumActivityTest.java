/*
 * Drives PremiumActivity under Robolectric to see how a store purchase, a restore with nothing
 * bought and a restore of a recorded subscription change the premium flags in the app preferences,
 * the restore button, the title and the ad banner slot. Each test starts from a newly created
 * application and opens the activity through its full lifecycle. It then clicks a binding view and
 * runs the main looper so queued work finishes before assertions read preferences and views.
 */
package cc.seltavik.com.chefchili.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.seltavik.cc.allnonveg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cc.seltavik.com.chefchili.AppRestart;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    private GlobalApplication app;

    /**
     * Runs before every test, so no premium flag or recorded purchase from an earlier test carries
     * over. CrashHandler.restartCount is set to 1 before any activity is opened.
     */
    @Before
    public void newProcess() throws Exception {
        AppRestart.clearProcessState();
        app = (GlobalApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        CrashHandler.restartCount = 1;
    }

    private PremiumActivity open() {
        return Robolectric.buildActivity(PremiumActivity.class).setup().get();
    }

    /**
     * True only when the adView slot holds exactly one child and that child is an AdView. An empty
     * slot or any other child counts as no banner.
     */
    private boolean bannerLoaded(PremiumActivity activity) {
        ViewGroup slot = activity.findViewById(R.id.adView);
        return slot.getChildCount() == 1 && slot.getChildAt(0) instanceof AdView;
    }

    /**
     * Clicks the restore layout, then advances the main looper by one second so callbacks the
     * click posts with a delay also run before the caller asserts.
     */
    private void restore(PremiumActivity activity) {
        activity.binding.restoreLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void subscribingThroughTheStoreLeavesTheUserUnpaid() {
        PremiumActivity activity = open();

        activity.binding.premiumPurchaseLl.performClick();
        // idle() runs only the tasks that are due now, unlike restore(), which also moves the
        // clock forward.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(GlobalApplication.isPremium(GlobalApplication.getPreferences(app)));
        assertTrue(bannerLoaded(activity));
    }

    @Test
    public void restoringWithoutAPurchaseSaysSoAndLeavesTheUserUnpaid() {
        PremiumActivity activity = open();

        restore(activity);

        // The toast must show the setting_restored_ string even though nothing was bought, and the
        // restore layout must be enabled again afterwards.
        assertEquals(app.getString(R.string.setting_restored_), ShadowToast.getTextOfLatestToast());
        assertFalse(GlobalApplication.isPremium(GlobalApplication.getPreferences(app)));
        assertTrue(activity.binding.restoreLayout.isEnabled());
    }

    @Test
    public void restoringAPurchaseMakesTheUserPremiumWithoutBanner() throws Exception {
        // The purchase is recorded before the activity opens, as a SUBS item whose JSON productId
        // is the premium_sku string and whose signature is empty.
        BillingClient.addPurchaseForTest(app, BillingClient.SkuType.SUBS,
                new Purchase("{\"productId\":\"" + app.getString(R.string.premium_sku) + "\"}", ""));
        PremiumActivity activity = open();

        restore(activity);

        assertTrue(GlobalApplication.isPremium(GlobalApplication.getPreferences(app)));
        assertTrue(GlobalApplication.isNoDailyLimitPremium(GlobalApplication.getPreferences(app)));
        assertEquals(app.getString(R.string.premium_active), activity.binding.title.getText().toString());
        // A second, newly opened activity is checked because the banner is placed when a screen is
        // set up; after the restore it must place none.
        assertFalse(bannerLoaded(open()));
    }
}
