/*
 * Robolectric tests of BaseActivity's login and interstitial-ad calls. Each test starts from
 * cleared process state, with GlobalApplication.onCreate run again and a fresh BaseActivity, and
 * signs out of FirebaseAuth afterwards; each flow is driven by idling the main looper and checked
 * through the callbacks it invokes.
 */
package cc.seltavik.com.chefchili.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import callback.LoginCallback;
import cc.seltavik.com.chefchili.AppRestart;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private BaseActivity activity;

    @Before
    public void newProcess() throws Exception {
        // Clearing process state before onCreate makes the application initialise as a new process
        // would.
        AppRestart.clearProcessState();
        ((GlobalApplication) RuntimeEnvironment.getApplication()).onCreate();
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void loginTurnsTheGuestIntoASignedInUser() {
        ArrayList<String> heard = new ArrayList<>();
        assertTrue(AppUtils.isGuestUser());

        // The callback records each call by name, so the final list shows both which calls came
        // and in what order; onProgress is not recorded.
        activity.openLoginScreen(new LoginCallback() {
            @Override
            public void start() {
                heard.add("start");
            }

            @Override
            public void onProgress(int provider, int progress) {
            }

            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }
        });
        // Runs every queued main-looper task so the login finishes before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppUtils.isGuestUser());
        assertTrue(GlobalApplication.getPreferences(activity).getBoolean("is_firebase_login", false));
        // start then success, with no cancel between or after.
        assertEquals("[start, success]", heard.toString());
    }

    @Test
    public void leavingAScreenGoesOnWhenNoInterstitialFilled() {
        ArrayList<Boolean> closed = new ArrayList<>();

        activity.preloadInterstitialAd();
        shadowOf(Looper.getMainLooper()).idle();
        // closed::add records each value passed; with no ad filled after the preload, exactly one
        // call with false is expected.
        activity.showInterstitialAd(closed::add);

        assertEquals("[false]", closed.toString());
    }
}
