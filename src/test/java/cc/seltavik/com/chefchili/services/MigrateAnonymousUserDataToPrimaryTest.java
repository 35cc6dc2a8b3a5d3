/*
 * Robolectric test of the guest-to-account migration: a guest's home filter in preferences and
 * review in Room and the store must end up under the account the guest signs in to. The test first
 * signs a Google user in and out, then signs in anonymously. It saves the guest's data and syncs
 * the review through ReviewSyncTask. It then opens the login from BaseActivity, checks that the
 * migration job 10089 is pending and runs MigrateAnonymousUserDataToPrimary by hand, before
 * reading the store and the reviews table.
 */
package cc.seltavik.com.chefchili.services;

import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.startup.ReviewSyncTask;
import callback.LoginCallback;
import callbacks.SyncCallback;
import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.activity.BaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.FilterSelection;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

@RunWith(RobolectricTestRunner.class)
public class MigrateAnonymousUserDataToPrimaryTest {
    private GlobalApplication app;

    @Before
    public void installContent() throws Exception {
        app = ContentPack.install();
    }

    @After
    public void signOut() {
        // FirebaseAuth's instance is shared, so signing out keeps a user from carrying over into
        // the next test.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void aGuestsHomeFilterAndReviewBelongToTheAccountTheySignInTo() throws Exception {
        // the device's account has a user already (signed in before), then a guest uses the app
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("local-id-token:local-user", null));
        FirebaseAuth.getInstance().signOut();
        // The guest uid is kept: the review row is written under it, and the final checks demand
        // its store document is gone.
        String guest = FirebaseAuth.getInstance().signInAnonymously().getResult().getUser().getUid();
        SharedPreferences prefs = GlobalApplication.getPreferences(app);
        FilterSelection italian = new FilterSelection();
        italian.setPosition(2);
        italian.setKey("Italian");
        // A one-item cuisine list, Italian at position 2, is saved with the applied flag; both
        // values are checked later in the store document home_filter/local-user.
        DeviceUtils.saveFilterSelections(prefs, "sp_home_filter_cuisine_list", new ArrayList<>(Arrays.asList(italian)));
        prefs.edit().putBoolean("sp_home_filter_applied", true).commit();
        ContentPack.inBackground(() -> {
            // The row's userId is the guest uid, the value the migration must rewrite to
            // local-user; timeStamp and baseTimeStamp are 50.
            GlobalApplication.getRoomDatabase().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO reviews (recipeId, userId, recipeName, rate, review, timeStamp, free, isAnonymous, reviewVoteUp, reviewVoteDown, isReviewVoted, baseTimeStamp)"
                    + " VALUES (1, ?, 'Butter Chicken', 4, 'Rich', 50, 1, 0, 0, 0, 0, 50)", new Object[]{guest});
            return null;
        });
        boolean[] synced = new boolean[1];
        // the review synced to the store, as the app's review sync does
        new ReviewSyncTask(new SyncCallback() {
            @Override
            public void onComplete() {
                // Only onComplete sets the flag; onFailure leaves it false and waitFor does not
                // return, so the review must have reached the store before login.
                synced[0] = true;
            }

            @Override
            public void onFailure() {
            }
        }).execute();
        waitFor(() -> synced[0]);

        boolean[] loggedIn = new boolean[1];
        Robolectric.buildActivity(BaseActivity.class).setup().get().openLoginScreen(new LoginCallback() {
            @Override
            public void start() {
            }

            @Override
            public void onProgress(int provider, int progress) {
            }

            @Override
            public void onSuccess() {
                loggedIn[0] = true;
            }

            @Override
            public void onCancel() {
            }
        });
        // Idling the main looper lets the login flow run through its posted steps and enqueue the
        // migration job.
        shadowOf(Looper.getMainLooper()).idle();
        // the migration the login enqueued, as the job scheduler runs it
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertTrue(jobs.getPendingJob(10089) != null);
        // The service is run by hand with an empty intent, as the scheduler would run job 10089;
        // onSuccess comes only after the migration.
        Robolectric.buildService(MigrateAnonymousUserDataToPrimary.class).create().get().onHandleWork(new Intent());
        waitFor(() -> loggedIn[0]);

        assertEquals("local-user", AppUtils.getUserId());
        Map cuisine = (Map) ((List) stored("home_filter/local-user").get("filter_cuisine")).get(0);
        assertEquals("Italian", cuisine.get("value"));
        // The store keeps the position as a number, so the int 2 must match what the list map
        // holds.
        assertEquals(2, cuisine.get("position"));
        assertEquals("Rich", stored("recipe_1/user_list/local-user").getString("user_review"));
        assertEquals("local-user", stored("recipe_1/user_list/local-user").getString("user_id"));
        // The guest's review document is removed, not only copied under the account.
        assertFalse(stored("recipe_1/user_list/" + guest).exists());
        assertEquals("local-user", ContentPack.inBackground(() -> {
            try (Cursor row = GlobalApplication.getRoomDatabase().query("SELECT userId FROM reviews WHERE recipeId = 1", null)) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        }));
    }

    private static DocumentSnapshot stored(String path) {
        // Reads the document with getResult, so it relies on the fake store's get task having
        // finished by the time it returns.
        return GlobalApplication.getMainFirestore().document(path).get().getResult();
    }
}
