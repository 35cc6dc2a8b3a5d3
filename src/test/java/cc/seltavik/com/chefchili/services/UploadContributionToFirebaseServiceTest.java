/*
 * Checks that a recipe contribution with a picture and a video is uploaded when the device is
 * online, and saved to the local Room table when it is offline. Setup signs in and writes a small
 * video into the cache. contribute() builds a one-item contribution, starts the service, runs its
 * work and waits for the listener to report completion. The tests then read back the Firestore
 * document and the stored files, which sit under "firebase-storage" in the files directory. The
 * title and compressed-file fields can be changed by a test before contribute() reads them.
 */
package cc.seltavik.com.chefchili.services;

import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;
import listeners.UploadProgressListener;
import model.RecipeContribution;

@RunWith(RobolectricTestRunner.class)
public class UploadContributionToFirebaseServiceTest {
    /**
     * Picture bytes passed to the service; tests only check that the uploaded image equals them
     * byte for byte.
     */
    private static final byte[] PICTURE = {(byte) 0xFF, (byte) 0xD8, 7, 7, 7};

    private GlobalApplication app;
    private File video;
    private File compressed;
    /**
     * Default title; contribute() reads this field, so a test can replace it first.
     */
    private String title = "Paneer tikka";

    @Before
    public void signedInWithAVideo() throws Exception {
        app = ContentPack.install();
        // The expected document paths contain cook1, the account this credential signs in, so the
        // signed-in id feeds the path.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google:cook1", null));
        video = new File(app.getCacheDir(), "paneer.mp4");
        // The uploaded video is compared against this file's bytes, read back with
        // Files.readAllBytes, rather than against the literal.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // Only a path; nothing creates this file here, so any file at it comes from the service.
        compressed = new File(app.getCacheDir(), "paneer_compressed.mp4");
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void onlineTheVideoIsCompressedAndThePictureVideoAndRecipeAreUploaded() throws Exception {
        contribute();

        // The id is dateTime + "_" + title + "_" + entityId from contribute(): "1700000000000" +
        // "_" + "Paneer tikka" + "_" + 42.
        DocumentSnapshot stored = GlobalApplication.getMainFirestore()
                .document("user_contribution/android/Food/chefchili_1129/users/cook1/contributions/1700000000000_Paneer tikka_42").get().getResult();
        assertEquals("Paneer tikka", stored.getString("_entity_name"));
        assertEquals(Arrays.asList("200 g paneer", "1 cup yogurt"), stored.get("ingredients"));
        // The image lands under the contribution image storage path plus the document's
        // entity_image_url.
        assertArrayEquals(PICTURE, inStorage(AppUtils.getContributionStoragePath(true) + stored.getString("entity_image_url")));
        // The storage copy must equal the user's video bytes, looked up through entity_video_url
        // under the video storage path.
        assertArrayEquals(Files.readAllBytes(video.toPath()), inStorage(AppUtils.getContributionStoragePath(false) + stored.getString("entity_video_url")));
        // the compressed copy goes once uploaded; the user's own video stays
        assertFalse(compressed.exists());
        assertTrue(video.exists());
    }

    @Test
    public void aTitleWithASlashIsStoredUnderOneDocument() throws Exception {
        // A slash in a Firestore path would split the id into more segments.
        title = "Paneer/tofu tikka";

        contribute();

        DocumentSnapshot stored = GlobalApplication.getMainFirestore()
                .document("user_contribution/android/Food/chefchili_1129/users/cook1/contributions/1700000000000_Paneer-tofu tikka_42").get().getResult();
        // _entity_name holds the entity name, not the changed title.
        assertEquals("Paneer tikka", stored.getString("_entity_name"));
    }

    @Test
    public void aFailedCompressionUploadsTheUsersVideoAndKeepsIt() throws Exception {
        // no folder to write the compressed video to
        compressed = new File(app.getCacheDir(), "gone/paneer_compressed.mp4");

        contribute();

        DocumentSnapshot stored = GlobalApplication.getMainFirestore()
                .document("user_contribution/android/Food/chefchili_1129/users/cook1/contributions/1700000000000_Paneer tikka_42").get().getResult();
        // When compression cannot write its output, the upload must still carry the user's video
        // bytes.
        assertArrayEquals(Files.readAllBytes(video.toPath()), inStorage(AppUtils.getContributionStoragePath(false) + stored.getString("entity_video_url")));
        assertTrue(video.exists());
    }

    @Test
    public void offlineTheSameContributionIsKeptInRoom() throws Exception {
        // With no active network the service takes its offline branch.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        contribute();

        String[] row = new String[1];
        // The Room write finishes asynchronously, so the check polls until a row exists; the
        // one-slot array lets the lambda keep the row.
        waitFor(() -> (row[0] = savedContribution()) != null);
        // Columns are joined with "|" in query order, and the two ingredients are joined by a
        // newline; videoPath is the compressed path set as the entity video url.
        assertEquals("cook1|Paneer tikka|200 g paneer\n1 cup yogurt|" + compressed.getPath() + "|1700000000000", row[0]);
        // No storage folder means nothing was uploaded.
        assertFalse(new File(app.getFilesDir(), "firebase-storage").exists());
    }

    // the contribution screen's recipe with its picture and video, then the job the system runs
    private void contribute() throws Exception {
        RecipeContribution item = new RecipeContribution();
        item.setTitle(title);
        item.setEntityId(42);
        item.setEntityName("Paneer tikka");
        item.setDateTime("1700000000000");
        item.setServings(4);
        item.setCookingTime(30);
        item.setIngredients(new ArrayList<>(Arrays.asList("200 g paneer", "1 cup yogurt")));
        item.setPreparationSteps("Marinate, then grill.");
        // This path names a file that is never written; the picture bytes go to the service
        // separately as PICTURE.
        item.setEntityImageUrl(new File(app.getCacheDir(), "paneer.jpg").getPath());
        item.setEntityVideoUrl(compressed.getPath());
        Progress progress = new Progress();
        // The source video is passed under "videoInputPath", the same intent that start() and
        // onHandleWork receive.
        Intent intent = new Intent().putExtra("videoInputPath", video.getPath());

        UploadContributionToFirebaseService.start(app, intent, new ArrayList<>(Arrays.asList(item)), PICTURE, progress);
        // Runs the service's work directly on this intent instead of waiting for the system to
        // schedule the job.
        Robolectric.buildService(UploadContributionToFirebaseService.class, intent).create().get().onHandleWork(intent);
        // Completion may arrive from another thread, so this polls the listener's volatile flag.
        waitFor(() -> progress.complete);
    }

    /**
     * Reads a stored object by its storage path relative to the "firebase-storage" folder in the
     * files directory.
     */
    private byte[] inStorage(String path) throws Exception {
        return Files.readAllBytes(new File(app.getFilesDir(), "firebase-storage/" + path).toPath());
    }

    /**
     * Returns null while the table is empty, so waitFor keeps polling until the row appears.
     */
    private static String savedContribution() {
        try {
            return ContentPack.inBackground(() -> {
                // The query runs through ContentPack.inBackground, and try-with-resources closes
                // the cursor even when no row is found.
                try (Cursor row = GlobalApplication.getRoomDatabase().query("SELECT userId, recipeName, ingredients, videoPath, contributeTime FROM contributed_recipe", null)) {
                    return row.moveToFirst() ? row.getString(0) + "|" + row.getString(1) + "|" + row.getString(2) + "|" + row.getString(3) + "|" + row.getString(4) : null;
                }
            });
        } catch (Exception e) {
            // Wrapped as an AssertionError so the waitFor lambda can call this without a checked
            // exception, and a failure fails the test.
            throw new AssertionError(e);
        }
    }

    /**
     * Listener that only records completion; the other callbacks are ignored.
     */
    private static class Progress implements UploadProgressListener {
        /**
         * Written by the service's callback and read by the waitFor poll, so it is volatile for
         * visibility across threads.
         */
        volatile boolean complete;

        @Override
        public void onStart() {
        }

        @Override
        public void onCompressionProgress(float progress) {
        }

        @Override
        public void onCompressionFinished() {
        }

        @Override
        public void onUploadComplete() {
            complete = true;
        }

        @Override
        public void onUploadFailed(Exception e) {
        }

        @Override
        public void onUploadProgress(int progress) {
        }
    }
}
