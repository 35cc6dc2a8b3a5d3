/*
 * Tests ReviewSyncTask, ImageSyncTask and DataRefreshTask, which copy a signed-in user's rows from
 * the device's Room database to Firestore. Before each test the app is reinstalled and
 * FirebaseAuth signs in with a Google credential. After each test it signs out, so no session
 * carries into the next. Rows are planted with raw SQL through onDevice, a task runs with a
 * ContentPack.Sync as its callback, and its Firestore output is read back with stored. The photo
 * tests run the review sync first, then the image sync, and check the photo on the same user_list
 * document.
 */
package app.startup;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.application.GlobalApplication;

@RunWith(RobolectricTestRunner.class)
public class UserDataSyncTasksTest {

    @Before
    public void installContent() throws Exception {
        ContentPack.install();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google:cook1", null));
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Goes straight to the writable SQLite database behind Room, so a test can insert rows no DAO
     * exposes. It runs on a worker thread because Room refuses main-thread work.
     */
    private static void onDevice(String sql) throws Exception {
        ContentPack.inBackground(() -> {
            SupportSQLiteDatabase room = GlobalApplication.getRoomDatabase().getOpenHelper().getWritableDatabase();
            room.execSQL(sql);
            return null;
        });
    }

    /**
     * Reads a document by its full slash-separated path, such as "users/cook1", and returns the
     * task's result at once.
     */
    private static DocumentSnapshot stored(String path) {
        return GlobalApplication.getMainFirestore().document(path).get().getResult();
    }

    @Test
    public void reviewAndImageSyncsPutTheUsersReviewsWithTheirPhotosOnTheirRecipes() throws Exception {
        // userPhoto packs fields joined by "#$$#". The test expects the second field as the photo
        // url and the third, 2, as vote_up. The last field, 77, joins recipe 1 and the user id in
        // the vote document name 1_cook1_77.
        onDevice("INSERT INTO reviews (recipeId, userId, recipeName, rate, review, userPhoto, timeStamp, free, isAnonymous, reviewVoteUp, reviewVoteDown, isReviewVoted, baseTimeStamp)"
                + " VALUES (1, 'cook1', 'Butter Chicken', 4, 'Rich', '1#$$#https://media.example/1.jpg#$$#2#$$#0#$$#1#$$#77', 50, 1, 0, 0, 0, 0, 50)");

        ContentPack.Sync sync = new ContentPack.Sync();
        new ReviewSyncTask(sync).execute();
        assertEquals("complete", sync.await());
        assertEquals("Rich", stored("recipe_1/user_list/cook1").getString("user_review"));

        sync = new ContentPack.Sync();
        new ImageSyncTask(sync).execute();
        assertEquals("complete", sync.await());
        assertEquals("https://media.example/1.jpg", ((Map) ((List) stored("recipe_1/user_list/cook1").get("user_photo")).get(0)).get("url"));
        // the votes are written after the review's photos, without a callback
        ContentPack.waitFor(() -> stored("media_vote_count/1_cook1_77").exists());
        assertEquals(2, stored("media_vote_count/1_cook1_77").get("vote_up"));
    }

    @Test
    public void photoWhoseUrlHoldsAHashKeepsItsUrlAndVotes() throws Exception {
        // The url carries a "#top" fragment: a lone '#' that is not the "#$$#" separator.
        // Splitting must leave it whole, as the url assertion below checks.
        onDevice("INSERT INTO reviews (recipeId, userId, recipeName, rate, review, userPhoto, timeStamp, free, isAnonymous, reviewVoteUp, reviewVoteDown, isReviewVoted, baseTimeStamp)"
                + " VALUES (1, 'cook1', 'Butter Chicken', 4, 'Rich', '1#$$#https://media.example/1.jpg#top#$$#2#$$#0#$$#1#$$#77', 50, 1, 0, 0, 0, 0, 50)");

        ContentPack.Sync sync = new ContentPack.Sync();
        new ReviewSyncTask(sync).execute();
        assertEquals("complete", sync.await());
        sync = new ContentPack.Sync();
        new ImageSyncTask(sync).execute();
        assertEquals("complete", sync.await());

        assertEquals("https://media.example/1.jpg#top", ((Map) ((List) stored("recipe_1/user_list/cook1").get("user_photo")).get(0)).get("url"));
        ContentPack.waitFor(() -> stored("media_vote_count/1_cook1_77").exists());
        assertEquals(2, stored("media_vote_count/1_cook1_77").get("vote_up"));
    }

    @Test
    public void dataRefreshSavesTheUsersRecordAndSavedRecipes() throws Exception {
        // Marks recipe 3 as favourite; the saved-recipes document is then expected to list exactly
        // that one id.
        onDevice("UPDATE recipe SET favorite = 1 WHERE recipe_id = 3");

        ContentPack.Sync sync = new ContentPack.Sync();
        new DataRefreshTask(sync).execute();

        assertEquals("complete", sync.await());
        // The user's record is stored under the signed-in account's id, and so is the
        // saved-recipes document in "edubank".
        assertEquals("cook1", stored("users/cook1").getString("user_id"));
        assertEquals(Arrays.asList(3), stored("edubank/cook1").get("recipe_ids"));
    }
}
