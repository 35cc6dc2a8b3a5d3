/*
 * Robolectric tests of FirebaseUtils and AppUtils calls that chain Firestore writes. They cover
 * copying saved items to a cross-app store, writing a photo list together with its status,
 * refreshing a signed-in user's record, and counting likes from two users. Before each test
 * ContentPack.install prepares the application and the main store is fetched; after each test the
 * user is signed out. Each chain reports through a ContentPack.Sync: await returns its result
 * string, and calls counts how often it was called back.
 */
package cc.seltavik.com.chefchili.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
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

import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.application.GlobalApplication;

@RunWith(RobolectricTestRunner.class)
public class SyncChainsTest {
    private GlobalApplication app;
    private FirebaseFirestore mainStore;

    @Before
    public void installContent() throws Exception {
        app = ContentPack.install();
        mainStore = GlobalApplication.getMainFirestore();
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Builds a one-entry map to use as the data in Firestore set calls.
     */
    private static Map<String, Object> field(String name, Object value) {
        Map<String, Object> data = new HashMap<>();
        data.put(name, value);
        return data;
    }

    @Test
    public void aChainOfThreeIdsPassesOverTheOneThatFailsAndCompletes() throws Exception {
        // the cross-app store's key, as ApiKeyLoader keeps it
        GlobalApplication.getPreferences(app).edit().putString("sp_cross_app_api_key", "cross-app-key").commit();
        FirebaseFirestore crossAppStore = GlobalApplication.getCrossAppFirestore();
        mainStore.document("users/cook1/saved/first").set(field("title", "Dal"));
        mainStore.document("users/cook1/saved/third").set(field("title", "Curry"));

        ContentPack.Sync done = new ContentPack.Sync();
        // Of the three ids, only first and third have documents in the main store; second has none
        // to copy.
        FirebaseUtils.syncItemsFrom(app, 0, "users/cook1", "saved", new ArrayList<>(Arrays.asList("first", "second", "third")), true, done);

        // The chain ends in success and reports once in total, not once per item. Only the two
        // existing documents reach the cross-app store, with their titles unchanged.
        assertEquals("success", done.await());
        assertEquals(1, done.calls);
        assertEquals("Dal", crossAppStore.document("users/cook1/saved/first").get().getResult().getString("title"));
        assertFalse(crossAppStore.document("users/cook1/saved/second").get().getResult().exists());
        assertEquals("Curry", crossAppStore.document("users/cook1/saved/third").get().getResult().getString("title"));
    }

    @Test
    public void photoListWriterAppendsEveryUrlAndSetsTheStatus() throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google:cook1", null));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the user's and the app's media documents while an upload is in progress
        DocumentReference appDoc = mainStore.collection("user_media").document("chefchili_1129_english");
        DocumentReference userDoc = appDoc.collection("users").document("cook1");
        // Both media documents start with status 1. After the writer finishes, each must hold all
        // three urls in order and status 0.
        appDoc.set(field("status", 1));
        userDoc.set(field("status", 1));

        ContentPack.Sync done = new ContentPack.Sync();
        List<String> urls = Arrays.asList("https://media.example/1.jpg", "https://media.example/2.jpg", "https://media.example/3.jpg");
        FirebaseUtils.uploadPhotoList(0, activity, urls, "english", false, done);

        assertEquals("success", done.await());
        assertEquals(urls, appDoc.get().getResult().get("photo_list"));
        assertEquals(urls, userDoc.get().getResult().get("photo_list"));
        assertEquals(0, appDoc.get().getResult().get("status"));
        assertEquals(0, userDoc.get().getResult().get("status"));
    }

    @Test
    public void refreshingTheDataOfASignedInUserKeepsTheFlagsOnTheirRecord() throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google:cook1", null));
        String userId = AppUtils.getUserId();
        DocumentReference record = mainStore.collection("users").document(userId);
        record.set(field("user_id", userId));
        // markNewUser and saveChannelInteraction set flags before refreshData runs, and
        // refreshData must leave both flags in place while it adds last_login.
        AppUtils.markNewUser(userId);
        AppUtils.saveChannelInteraction(userId, GlobalApplication.getPreferences(app).edit());

        ContentPack.Sync done = new ContentPack.Sync();
        AppUtils.refreshData(done);
        // await blocks until refreshData reports back; its result string is not checked here.
        done.await();

        assertNotNull(record.get().getResult().get("last_login"));
        assertEquals(true, record.get().getResult().get("is_new_user"));
        assertEquals(true, record.get().getResult().get("is_channel_interaction_done"));
    }

    @Test
    public void twoUsersLikingAnArticleAtTheSameTimeCountTwoLikes() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google:cook1", null));
        // Two users send the same like one after the other. The second must add to the stored
        // count instead of overwriting it, so like_count ends at 2.
        FirebaseUtils.updateArticleLike(3, 1, 1);
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google:cook2", null));
        FirebaseUtils.updateArticleLike(3, 1, 1);
        // Idling runs any callbacks the writes posted to the main looper before the count is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Long.valueOf(2), mainStore.collection("article_like").document("3").get().getResult().getLong("like_count"));
    }
}
