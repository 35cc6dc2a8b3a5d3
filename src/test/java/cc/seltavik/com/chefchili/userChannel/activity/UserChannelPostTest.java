/*
 * Robolectric tests of posting from the signed-in user's own channel, each starting with that
 * user's channel stored under their id. A shared helper plays the user. It taps write post,
 * answers the content picker with a file, a content URI or a ClipData of several items, fills in
 * the title and caption, and submits. The tests then read the post back from Firestore, compare
 * the stored object's bytes under the local firebase-storage folder, and watch the upload
 * notification, the uploading flag in the shared preferences and the progress layout. Video posts
 * are only scheduled as job 10090, so the tests run that job's work themselves through the
 * service's onHandleWork.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import static cc.seltavik.com.chefchili.ChannelStore.channel;
import static cc.seltavik.com.chefchili.ChannelStore.idle;
import static cc.seltavik.com.chefchili.ChannelStore.signIn;
import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.seltavik.cc.allnonveg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

import cc.seltavik.com.chefchili.ChannelStore;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.userChannel.services.CompressAndUploadChannelVideoService;
import cc.seltavik.com.chefchili.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class UserChannelPostTest {
    /**
     * The application from ChannelStore.start(), used for its cache, files, resources and system
     * services.
     */
    private GlobalApplication app;

    @Before
    public void ownChannel() throws Exception {
        app = ChannelStore.start();
        signIn();
        // The own channel is stored under the signed-in user's id, so signIn() must come first.
        channel(AppUtils.getUserId(), "Dana's Dals", "Lentils from every region", 3, 100);
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void photoPostUploadsItsPictureCreatesThePostAndShowsItOnTheOwnChannel() throws Exception {
        UserChannel screen = open();
        // An 8 by 8 PNG in the cache, picked as a file URI.
        File photo = photo(new File(app.getCacheDir(), "tadka.png"));

        post(screen, Uri.fromFile(photo), "Tadka dal", "Smoky and quick");

        // The only post of the user's channel, once the store has it.
        QueryDocumentSnapshot stored = waitForPost();
        assertEquals("Tadka dal", stored.getString("title"));
        assertEquals("Smoky and quick", stored.getString("caption"));
        // The helper never chooses a category, so the post takes the first entry of the categories
        // array.
        assertEquals(app.getResources().getStringArray(R.array.channel_post_categories)[0], stored.getString("category"));
        // The post's images field lists the stored picture names; the first is the one picked.
        String name = ((List<String>) stored.get("images")).get(0);
        File object = storageObject(name);
        // The completion text on the upload notification marks the end of the upload, so the
        // stored object is compared only after it appears.
        waitFor(() -> app.getString(R.string.post_upload_complete).equals(notificationText()));
        // the picture file as picked
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(object.toPath()));
        // The flag is read with a default of true, so false here must have been written. The
        // progress layout is hidden as well.
        assertFalse(GlobalApplication.getPreferences(app).getBoolean("is_channel_media_uploading", true));
        assertEquals(View.GONE, screen.binding.uploadProgressLayout.getVisibility());

        // The picture is also saved under the images path. After that, the own channel lists the
        // new post and shows a posts count of 1.
        waitFor(() -> new File(GlobalApplication.getImagesPath(app) + name).exists());
        assertEquals("Tadka dal", screen.posts.get(0).getTitle());
        assertEquals("1", screen.binding.tvPostsCount.getText().toString());
    }

    @Test
    public void aPicturePickedAsAContentAddressIsDecodedAndUploadedAsJpeg() throws Exception {
        UserChannel screen = open();
        // The picture is offered through the content resolver as PNG bytes behind a content URI,
        // with no file behind it.
        Uri picked = Uri.parse("content://cc.gallery/pictures/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));

        post(screen, picked, "Dal makhani", "");

        String name = ((List<String>) waitForPost().get("images")).get(0);
        waitFor(() -> app.getString(R.string.post_upload_complete).equals(notificationText()));
        byte[] uploaded = Files.readAllBytes(storageObject(name).toPath());
        // The uploaded object starts with the bytes FF D8, the JPEG start-of-image marker,
        // although PNG bytes were picked.
        assertEquals((byte) 0xFF, uploaded[0]);
        assertEquals((byte) 0xD8, uploaded[1]);
        assertFalse(GlobalApplication.getPreferences(app).getBoolean("is_channel_media_uploading", true));
    }

    @Test
    public void videoPostIsCompressedAndUploaded() throws Exception {
        UserChannel screen = open();
        File video = new File(app.getCacheDir(), "clip.mp4");
        // The picked video is a short file of bytes in the cache.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});

        post(screen, Uri.fromFile(video), "Dal in a minute", "Watch it boil");

        // Video names are listed under the post's videos field, and the screen records that the
        // post has videos.
        String name = ((List<String>) waitForPost().get("videos")).get(0);
        assertTrue(screen.hasVideos);
        // The job is run by hand with the input path and this name, from which the output and
        // storage paths are built.
        runVideoJob(video.getPath(), name);
        waitFor(() -> app.getString(R.string.post_upload_complete).equals(notificationText()));
        // The stored object holds exactly the picked file's bytes.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(storageObject(name).toPath()));
        idle();
        // After idle() the progress layout is hidden and the flag is cleared.
        assertEquals(View.GONE, screen.binding.uploadProgressLayout.getVisibility());
        assertFalse(GlobalApplication.getPreferences(app).getBoolean("is_channel_media_uploading", true));
        // the compressed copy is removed once uploaded
        assertFalse(new File(app.getCacheDir(), "compressed_" + name).exists());
    }

    @Test
    public void aCompressionFailureIsReportedAndNothingIsUploaded() throws Exception {
        UserChannel screen = open();
        // The picked video file is never created, so compression has no input.
        File missing = new File(app.getCacheDir(), "gone.mp4");

        post(screen, Uri.fromFile(missing), "Lost dal", "");

        String name = ((List<String>) waitForPost().get("videos")).get(0);
        runVideoJob(missing.getPath(), name);
        // the compressor's failure reaches the service, whose upload of the input fails too: the notification goes
        assertEquals(app.getString(R.string.uploading_post_text) + " : 1/1", notificationText());
        // The progress notification showing 1/1 is then removed, and no object reaches storage.
        waitFor(() -> notificationText() == null);
        assertFalse(storageObject(name).exists());
        idle();
        assertFalse(GlobalApplication.getPreferences(app).getBoolean("is_channel_media_uploading", true));
        assertEquals(View.GONE, screen.binding.uploadProgressLayout.getVisibility());
    }

    @Test
    public void aLastPictureThatFailsToUploadIsReported() throws Exception {
        UserChannel screen = open();
        File video = new File(app.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // Two items: first a PNG path with no file behind it, then a real video file. The failing
        // picture is the only, and so the last, picture item.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(new File(app.getCacheDir(), "gone.png")));
        picked.addItem(new ClipData.Item(Uri.fromFile(video)));

        Intent result = new Intent();
        result.setClipData(picked);
        post(screen, result, "Half a post", "");

        // the picture is the last one: its failure is told, and the video still goes
        waitFor(() -> app.getString(R.string.upload_photo_video_failed_text).equals(ShadowToast.getTextOfLatestToast()));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The failed picture does not stop the video: its job 10090 is still scheduled.
        waitFor(() -> jobs.getPendingJob(10090) != null);
    }

    @Test
    public void aFailedUploadOfAPostsOnlyPictureEndsTheUpload() throws Exception {
        UserChannel screen = open();

        // A post whose only media is a missing picture.
        post(screen, Uri.fromFile(new File(app.getCacheDir(), "gone.png")), "Lost dal", "");

        waitFor(() -> app.getString(R.string.upload_photo_video_failed_text).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(GlobalApplication.getPreferences(app).getBoolean("is_channel_media_uploading", true));
        assertEquals(View.GONE, screen.binding.uploadProgressLayout.getVisibility());
        // With its only upload failed, the post leaves no notification, the flag is cleared and
        // the progress layout is hidden.
        assertNull(notificationText());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureThatCannotBeReadIsNotReportedAsUploaded() throws Exception {
        UserChannel screen = open();
        Uri picked = Uri.parse("content://cc.gallery/pictures/9");
        // The content URI serves text bytes instead of a picture.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("no picture".getBytes()));

        post(screen, picked, "Lost dal", "");

        // Once the flag is cleared, the notification shows the failure text rather than
        // completion.
        waitFor(() -> !GlobalApplication.getPreferences(app).getBoolean("is_channel_media_uploading", true));
        assertEquals(app.getString(R.string.upload_photo_video_failed_text), notificationText());
    }

    private UserChannel open() throws Exception {
        // Opens the own channel with an empty channel name extra and waits for its progress dialog
        // to close, so posting starts on a loaded screen.
        UserChannel screen = Robolectric.buildActivity(UserChannel.class, new Intent(app, UserChannel.class).putExtra("channel_name", "")).setup().get();
        waitFor(() -> !screen.progressDialog.isShowing());
        return screen;
    }

    // the user picks the media on their channel, writes the title and caption and posts
    private void post(UserChannel screen, Uri media, String title, String caption) {
        // A single picked item is passed as the result's data URI.
        post(screen, new Intent().setData(media), title, caption);
    }

    private void post(UserChannel screen, Intent picked, String title, String caption) {
        screen.binding.cvWritePost.performClick();
        // Write post starts a content picker for a result. It must be ACTION_GET_CONTENT, and it
        // is answered with the picked intent, after which the upload form must be visible.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        assertEquals(View.VISIBLE, screen.binding.frameLayoutUploadPost.getVisibility());
        ((EditText) screen.findViewById(R.id.et_post_title)).setText(title);
        ((EditText) screen.findViewById(R.id.et_post_caption)).setText(caption);
        // Submitting starts the post and its uploads; callers wait on the outcomes themselves.
        screen.findViewById(R.id.btn_submit_post).performClick();
    }

    private QueryDocumentSnapshot waitForPost() throws Exception {
        // A one-element array lets the success listener hand its snapshot out of the lambda.
        QuerySnapshot[] posts = new QuerySnapshot[1];
        waitFor(() -> {
            // The query is re-issued on each poll, and idle() lets its listener run before the
            // snapshot is checked for a document.
            GlobalApplication.getMainFirestore().collection("channels").document(AppUtils.getUserId()).collection("posts").get()
                    .addOnSuccessListener(result -> posts[0] = result);
            idle();
            return posts[0] != null && posts[0].iterator().hasNext();
        });
        // Returns the first document, the only post each test creates.
        return posts[0].iterator().next();
    }

    // the video job as JobScheduler would run it, with the work UserChannel enqueued
    private void runVideoJob(String inputPath, String name) throws Exception {
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The work is enqueued as job 10090, which must be pending before it is run by hand.
        waitFor(() -> jobs.getPendingJob(10090) != null);
        // The output goes to the cache as compressed_ plus the name, the file whose removal the
        // video test checks. The storage path is MEDIA_PATH plus the name.
        Intent work = new Intent(app, CompressAndUploadChannelVideoService.class)
                .putExtra("videoInputPath", inputPath)
                .putExtra("videoOutputPath", new File(app.getCacheDir(), "compressed_" + name).getPath())
                .putExtra("storagePhotoPath", UserChannel.MEDIA_PATH + name);
        // onHandleWork is not public, so it is found and opened by reflection and invoked on a
        // created service.
        Method onHandleWork = CompressAndUploadChannelVideoService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(Robolectric.buildService(CompressAndUploadChannelVideoService.class).create().get(), work);
        // the compression's end is told on the task's thread; the upload's outcome then on the main thread
        long end = System.currentTimeMillis() + 20000;
        while (GlobalApplication.getPreferences(app).getInt("CHANNEL_MEDIA_PROGRESS_count", 0) != 90 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    private File storageObject(String name) {
        // The local folder under the app's files where stored objects land, at MEDIA_PATH plus the
        // name.
        return new File(app.getFilesDir(), "firebase-storage/" + UserChannel.MEDIA_PATH + name);
    }

    private String notificationText() {
        // The text of notification 10029, or null when none is posted.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10029);
        return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static File photo(File file) throws Exception {
        // Writes an 8 by 8 PNG to the given file and returns that file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
