/*
 * Checks CompressAndUploadRecipeVideoService on a review stored with is_video_pending true. Its
 * video must be uploaded to Firebase Storage, after which the flag reads false. Setup signs in
 * cook1, writes the pending review to Firestore and writes a small video file to the cache
 * directory. upload() builds the intent the service reads, calls start with a listener, runs
 * onHandleWork directly and polls until onUploadComplete. Tests compare the stored object with the
 * input bytes and check the output file, the original, the completion notification and the
 * in-progress preference.
 */
package cc.seltavik.com.chefchili.services;

import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;
import com.seltavik.cc.allnonveg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import app.model.UserReview;
import cc.seltavik.com.chefchili.AppRestart;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import listeners.UploadProgressListener;

@RunWith(RobolectricTestRunner.class)
public class CompressAndUploadRecipeVideoServiceTest {
    /**
     * Object path in storage, read back under filesDir/firebase-storage; it holds the entity id 1
     * and user id cook1 that the review uses.
     */
    private static final String STORAGE_PATH = "user_review/videos/1_cook1_77.mp4";

    private GlobalApplication app;
    private File video;

    @Before
    public void reviewWaitingForItsVideo() throws Exception {
        AppRestart.clearProcessState();
        app = (GlobalApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        // A Google credential for cook1 signs the user in before any upload runs.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google:cook1", null));
        Map<String, Object> review = new HashMap<>();
        review.put("user_id", "cook1");
        review.put("user_review", "Rich");
        review.put("is_video_pending", true);
        GlobalApplication.getMainFirestore().document("recipe_1/user_list/cook1").set(review);
        video = new File(app.getCacheDir(), "review.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void theCompressedVideoIsUploadedAndTheReviewIsNoLongerPending() throws Exception {
        File compressed = new File(app.getCacheDir(), "review_compressed.mp4");

        upload(compressed);

        // The stored object must hold the same bytes as the input video.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(new File(app.getFilesDir(), "firebase-storage/" + STORAGE_PATH).toPath()));
        assertEquals(false, GlobalApplication.getMainFirestore().document("recipe_1/user_list/cook1").get().getResult().get("is_video_pending"));
        // The output file is gone after the upload, and notification 10026 shows
        // video_upload_complete. The in-progress flag is read with a default of true, so a missing
        // key fails.
        assertFalse(compressed.exists());
        assertEquals(app.getString(R.string.video_upload_complete), notificationText(10026));
        assertFalse(GlobalApplication.getPreferences(app).getBoolean("sp_is_video_upload_in_progress", true));
    }

    @Test
    public void aFailedCompressionUploadsTheOriginalAndKeepsIt() throws Exception {
        // no folder to write the compressed video to
        upload(new File(app.getCacheDir(), "gone/review_compressed.mp4"));

        // The original is uploaded in its place and left on disk.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(new File(app.getFilesDir(), "firebase-storage/" + STORAGE_PATH).toPath()));
        assertTrue(video.exists());
        assertEquals(false, GlobalApplication.getMainFirestore().document("recipe_1/user_list/cook1").get().getResult().get("is_video_pending"));
    }

    // the review screen's video of the review, then the job the system runs
    private void upload(File compressed) throws Exception {
        UserReview review = new UserReview();
        review.setEntityId(1);
        review.setUserId("cook1");
        // The intent carries the review as JSON, the input and output paths and the storage path.
        Intent intent = new Intent()
                .putExtra("mediaDataObject", new Gson().toJson(review))
                .putExtra("videoInputPath", video.getPath())
                .putExtra("videoOutputPath", compressed.getPath())
                .putExtra("storagePhotoPath", STORAGE_PATH);
        Upload upload = new Upload();

        CompressAndUploadRecipeVideoService.start(app, intent, upload);
        // onHandleWork is called directly on a created service with the same intent; completion is
        // then polled because the listener may be told from another thread.
        Robolectric.buildService(CompressAndUploadRecipeVideoService.class, intent).create().get().onHandleWork(intent);
        waitFor(() -> upload.complete);
    }

    private String notificationText(int id) {
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /**
     * Listener that records only completion; volatile because onUploadComplete may run on a
     * different thread from the polling test.
     */
    private static class Upload implements UploadProgressListener {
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
