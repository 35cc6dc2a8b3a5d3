/*
 * Tests TrendingPopularLoader and VideoCheckTask against an app reinstalled with its content pack
 * before each test. Each test seeds Firestore documents with put, starts a task with the shared
 * FirestoreResult as its callback, and reads the outcome through await. The trending test writes
 * one collection per day, named "recipe_views_" plus DeviceUtils.formatDate of that day. The
 * popular test reads the single "recipe_views" collection.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.TrendItem;
import callbacks.CountCallback;
import callbacks.ListResultCallback;
import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

@RunWith(RobolectricTestRunner.class)
public class TrendAndVideoTasksTest {
    private GlobalApplication app;
    /**
     * Recreated in installContent for every test, because await returns as soon as value is
     * non-null.
     */
    private FirestoreResult result;

    @Before
    public void installContent() throws Exception {
        app = ContentPack.install();
        result = new FirestoreResult();
    }

    private static void put(String collection, String id, Map<String, Object> data) {
        GlobalApplication.getMainFirestore().collection(collection).document(id).set(data);
    }

    /**
     * Only count differs between documents; score is fixed at 1.0 so the ordering the tests check
     * comes from count alone.
     */
    private static Map<String, Object> views(long count) {
        Map<String, Object> data = new HashMap<>();
        data.put("count", count);
        data.put("score", 1.0);
        return data;
    }

    @Test
    public void trendingAddsUpTheWeekAndKeepsTheTop25() throws Exception {
        // Ids 1 to 30 get today's count equal to their id, so today id 30 leads with 30.
        String today = DeviceUtils.formatDate(new Date(), false);
        ArrayList<Integer> ids = new ArrayList<>();
        for (int id = 1; id <= 30; id++) {
            ids.add(id);
            put("recipe_views_" + today, String.valueOf(id), views(id));
        }
        // Subtracting 86400000 ms gives yesterday's collection, where id 1 gets 100 more views.
        // Its week total is 1 + 100 = 101, so it comes first and id 30 second. Keeping 25 of 30
        // then holds ids 1 and 30 down to 7, and ids 2 to 6 drop out.
        put("recipe_views_" + DeviceUtils.formatDate(new Date(System.currentTimeMillis() - 86400000L), false), "1", views(100));

        new TrendingPopularLoader(ids, "recipe_views", true, result).execute();

        List<TrendItem> top = (List<TrendItem>) result.await();
        assertEquals(25, top.size());
        assertEquals(1, top.get(0).getId());
        assertEquals(101, top.get(0).getCount());
        assertEquals(30, top.get(1).getId());
        // The loader also writes the kept ids to recipe_view_time/trending, and that list holds 25
        // entries too.
        assertEquals(25, ((List) GlobalApplication.getMainFirestore().collection("recipe_view_time").document("trending").get().getResult().get("recipe_ids")).size());
    }

    @Test
    public void popularWithFewerThan25RecipesCountsEachViewOnce() throws Exception {
        put("recipe_views", "1", views(5));
        put("recipe_views", "2", views(9));

        // Id 3 has no view document; the assertions cover the two ids that do, ordered by count, 9
        // before 5.
        new TrendingPopularLoader(new ArrayList<>(Arrays.asList(1, 2, 3)), "recipe_views", false, result).execute();

        List<TrendItem> top = (List<TrendItem>) result.await();
        assertEquals(Arrays.asList(2, 1), Arrays.asList(top.get(0).getId(), top.get(1).getId()));
        assertEquals(9, top.get(0).getCount());
        assertEquals(5, top.get(1).getCount());
    }

    @Test
    public void videoCheckUpdatesRecipesAtMostOnceAWeek() throws Exception {
        Map<String, Object> video = new HashMap<>();
        video.put("recipe_id", 3L);
        video.put("url", "https://video.example/dal");
        video.put("language", "en");
        put("recipe_video", "v1", video);

        new VideoCheckTask(app, result).execute();
        // The Integer from onSuccess(int) gives the number of recipes the check updated.
        assertEquals(1, result.await());
        // The catalog read goes through inBackground because Room rejects queries on the main
        // thread.
        assertEquals("https://video.example/dal", ContentPack.inBackground(() -> GlobalApplication.getBookmarkDao().getCatalogItem(3).getExtra()));

        // A fresh holder is needed; the old one still holds 1, so await would return it without
        // waiting.
        result = new FirestoreResult();
        new VideoCheckTask(app, result).execute();
        assertEquals(0, result.await());
    }

    /**
     * One holder serves both callback interfaces, and the last call overwrites value. A failure
     * stores the Exception, so the caller's cast or assert fails on it rather than waiting out the
     * timeout.
     */
    private static class FirestoreResult implements ListResultCallback, CountCallback {
        private Object value;

        Object await() throws InterruptedException {
            // Up to 2000 rounds of running the main looper and sleeping 10 ms, about 20 s in all.
            // If nothing arrives, it returns null.
            for (int i = 0; i < 2000 && value == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return value;
        }

        @Override
        public void onSuccess(ArrayList list) {
            value = list;
        }

        @Override
        public void onSuccess(int count) {
            value = count;
        }

        @Override
        public void onFailure(Exception e) {
            value = e;
        }
    }
}
