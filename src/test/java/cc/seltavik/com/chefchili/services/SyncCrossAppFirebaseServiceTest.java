/*
 * Robolectric tests of the cross-app sync, which copies apps and menu features from the cross-app
 * Firestore into Room and records a check time. installContent seeds the store with an app list
 * under document 1129, per-app English details and menu feature 7. Each test starts the sync from
 * the splash screen or from SyncCrossAppFirebaseService.start, then runs the job by hand through
 * runJob. ContentPack.Sync reports the outcome, which must be complete, including the cases where
 * an app's detail is unreadable or the list has no apps. Once a check time is stored, a sync
 * within the week leaves saved data and the time unchanged.
 */
package cc.seltavik.com.chefchili.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.ContentInfo;
import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.activity.SplashActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;

@RunWith(RobolectricTestRunner.class)
public class SyncCrossAppFirebaseServiceTest {
    private GlobalApplication app;
    private FirebaseFirestore crossAppStore;

    @Before
    public void installContent() throws Exception {
        app = ContentPack.install();
        // the cross-app store's key, as ApiKeyLoader keeps it
        GlobalApplication.getPreferences(app).edit().putString("sp_cross_app_api_key", "cross-app-key").commit();
        crossAppStore = GlobalApplication.getCrossAppFirestore();

        Map<String, Object> appList = new HashMap<>();
        // Apps 1130 and 1131 are listed separately as featured and fact file, with a featured
        // interval of 3 and menu feature 7.
        appList.put("app_list_featured", new ArrayList<>(Arrays.asList(1130L)));
        appList.put("app_list_factfile", new ArrayList<>(Arrays.asList(1131L)));
        appList.put("featured_interval", 3L);
        appList.put("menu_feature", new ArrayList<>(Arrays.asList(7L)));
        crossAppStore.collection("app_list").document("1129").set(appList);
        crossAppStore.document("app_detail/1130/localized_detail/english").set(appDetail("1130", "VegChili"));
        crossAppStore.document("app_detail/1131/localized_detail/english").set(appDetail("1131", "FishChili"));
        Map<String, Object> feature = new HashMap<>();
        feature.put("name", "Meal planner");
        feature.put("status", 1L);
        crossAppStore.collection("menu_feature").document("7").set(feature);
    }

    private static Map<String, Object> appDetail(String appId, String name) {
        Map<String, Object> detail = new HashMap<>();
        detail.put("app_id", appId);
        detail.put("app_name", name);
        // Each detail carries an id, a name and a store URL; the tests check only the names.
        detail.put("play_store_url", "https://play.example/" + appId);
        return detail;
    }

    // the job the system runs for the sync that was started
    private static void runJob() {
        Intent intent = new Intent();
        // The same intent builds the service and is handed to onHandleWork, as the job scheduler
        // would deliver it.
        Robolectric.buildService(SyncCrossAppFirebaseService.class, intent).create().get().onHandleWork(intent);
    }

    private static String menuFeature() throws Exception {
        return ContentPack.inBackground(() -> {
            // The saved name of menu feature 7, or null until the sync has stored it; the read
            // goes through ContentPack.inBackground.
            try (Cursor feature = GlobalApplication.getRoomDatabase().query("SELECT name FROM menu_feature WHERE id = 7", null)) {
                return feature.moveToFirst() ? feature.getString(0) : null;
            }
        });
    }

    @Test
    public void weeklySyncStartedByTheSplashSavesTheAppsAndMenuFeaturesAndIsSkippedWithinTheWeek() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash is finished once it has started the sync.
        ContentPack.waitFor(splash::isFinishing);
        runJob();
        // Waits for the menu feature row, the sign the job has saved its data; checked exceptions
        // are wrapped so the lambda can throw them.
        ContentPack.waitFor(() -> {
            try {
                return menuFeature() != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        List<ContentInfo> apps = ContentPack.inBackground(() -> GlobalApplication.getBookmarkDao().getSavedItems());
        // The featured app, VegChili, comes before the fact-file app, FishChili.
        assertEquals(Arrays.asList("VegChili", "FishChili"), ContentPack.names(apps, ContentInfo::getLabel));
        assertTrue(apps.get(0).isVisible());
        // The featured app takes its duration from featured_interval, 3.
        assertEquals(3, apps.get(0).getDuration());
        assertTrue(apps.get(1).isEnabled());
        assertEquals("Meal planner", menuFeature());
        long checkTime = GlobalApplication.getPreferences(app).getLong("sp_cross_app_last_check_time", -1);
        assertTrue(checkTime > 0);

        // within the week the store is not asked, whatever the language
        crossAppStore.document("app_detail/1130/localized_detail/english").set(appDetail("1130", "VegChili Pro"));
        ContentPack.Sync sync = new ContentPack.Sync();
        SyncCrossAppFirebaseService.start(app, new Intent(), null, sync);
        runJob();
        assertEquals("complete", sync.await());

        apps = ContentPack.inBackground(() -> GlobalApplication.getBookmarkDao().getSavedItems());
        assertFalse(ContentPack.names(apps, ContentInfo::getLabel).contains("VegChili Pro"));
        // The check time is unchanged, so the skipped sync did not count as a new check.
        assertEquals(checkTime, GlobalApplication.getPreferences(app).getLong("sp_cross_app_last_check_time", -1));
    }

    @Test
    public void anAppWhoseDetailCannotBeReadIsPassedOverAndTheCheckCompletes() throws Exception {
        Map<String, Object> appList = new HashMap<>();
        appList.put("app_list_featured", new ArrayList<>(Arrays.asList(1130L, 1132L)));
        crossAppStore.collection("app_list").document("1129").set(appList);
        // Document 1132 holds the app_id chili-pro rather than its own number, and the sync must
        // pass it over.
        crossAppStore.document("app_detail/1132/localized_detail/english").set(appDetail("chili-pro", "ChiliPro"));

        ContentPack.Sync sync = new ContentPack.Sync();
        SyncCrossAppFirebaseService.start(app, new Intent(), null, sync);
        runJob();

        assertEquals("complete", sync.await());
        List<ContentInfo> apps = ContentPack.inBackground(() -> GlobalApplication.getBookmarkDao().getSavedItems());
        // Only VegChili is saved; the unreadable app neither appears nor stops the check from
        // completing.
        assertEquals(Arrays.asList("VegChili"), ContentPack.names(apps, ContentInfo::getLabel));
        assertTrue(GlobalApplication.getPreferences(app).getLong("sp_cross_app_last_check_time", -1) > 0);
    }

    @Test
    public void aListWithoutAppsStillSavesTheMenuFeaturesAndCompletes() throws Exception {
        Map<String, Object> appList = new HashMap<>();
        // The list has menu_feature only, with no featured or fact-file apps.
        appList.put("menu_feature", new ArrayList<>(Arrays.asList(7L)));
        crossAppStore.collection("app_list").document("1129").set(appList);

        ContentPack.Sync sync = new ContentPack.Sync();
        SyncCrossAppFirebaseService.start(app, new Intent(), null, sync);
        runJob();

        assertEquals("complete", sync.await());
        assertEquals("Meal planner", menuFeature());
        assertTrue(GlobalApplication.getPreferences(app).getLong("sp_cross_app_last_check_time", -1) > 0);
    }
}
