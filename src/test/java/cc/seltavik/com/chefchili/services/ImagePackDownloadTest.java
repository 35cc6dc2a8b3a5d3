/*
 * Robolectric tests that follow an image pack from request to extracted files: a request through
 * ImagePackDownloader or a WorkManager worker, a simulated download-manager result, then the unzip
 * job run by hand. The checks are the downloaded flag in preferences, the files in the images path
 * and the notification under id 1456. JobWork, the job scheduler shadow, stores every enqueued
 * work intent in a static list. runUnzipJob hands those intents to a freshly built UnzipService,
 * and newProcess empties the list and the process state before each test so no test sees another's
 * work. finishDownload stands in for the download manager: it writes the zip to the request's
 * destination, sets the status, broadcasts completion and idles the main looper so receivers have
 * run before it returns.
 */
package cc.seltavik.com.chefchili.services;

import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import app.model.Promo;
import cc.seltavik.com.chefchili.AppRestart;
import cc.seltavik.com.chefchili.activity.RestartDownloadActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.ImagePackDownloader;

import com.seltavik.cc.allnonveg.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImagePackDownloadTest.JobWork.class)
public class ImagePackDownloadTest {
    /**
     * Given to every Promo this suite builds, and compared with the URI of the download-manager
     * request saved under downLoadId after a fallback or a retry.
     */
    private static final String PACK_URL = "https://storage.googleapis.com/sample_assets_bucket/cc_all_non_veg_recipe.zip";

    private GlobalApplication app;
    private SharedPreferences prefs;

    @Before
    public void newProcess() throws Exception {
        // Process state and captured intents are cleared before onCreate, so the application
        // starts as in a new process with no job intent left from an earlier test.
        AppRestart.clearProcessState();
        JobWork.intents.clear();
        app = (GlobalApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        // Read after onCreate, from the application the tests share, so tests and code under test
        // see the same preferences.
        prefs = GlobalApplication.getPreferences(app);
    }

    @Test
    public void assetDeliveryRequestEndsWithTheSampleImagesInTheImagesPath() throws Exception {
        // With true the pack arrives with no finishDownload step, unlike the false requests below,
        // which wait for a download-manager result.
        new ImagePackDownloader(app).requestDownload(imagePack(), true);

        runUnzipJob();

        assertTrue(prefs.getBoolean("spVarientImagePackageDownloaded", false));
        // The images folder must hold exactly twelve entries after extraction, so a missing file
        // or a leftover archive changes the count.
        assertEquals(12, new File(GlobalApplication.getImagesPath(app)).list().length);
        assertTrue(new File(GlobalApplication.getImagesPath(app), "recipe.png").exists());
    }

    @Test
    public void aJobTheSystemHandsToANewProcessUnzipsItsPack() throws Exception {
        new ImagePackDownloader(app).requestDownload(imagePack(), true);
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Waiting until job 1004 is pending ensures JobWork has captured its intent before the
        // process state is wiped below.
        waitFor(() -> jobs.getPendingJob(1004) != null);

        // the process ends before the job runs: a new one starts with the service's statics unset
        AppRestart.clearProcessState();
        // Reflection reaches the static field path whatever its access; set(null, null) clears it
        // because a static field needs no target object.
        Field path = UnzipService.class.getDeclaredField("path");
        path.setAccessible(true);
        path.set(null, null);
        app.onCreate();
        runUnzipJob();

        assertTrue(prefs.getBoolean("spVarientImagePackageDownloaded", false));
        assertEquals(12, new File(GlobalApplication.getImagesPath(app)).list().length);
    }

    @Test
    public void failedFetchShowsTheErrorAndFallsBackToTheCloudDownload() throws Exception {
        // A cloud download saved as an earlier run would leave it; 99999 has no request in the
        // shadow, so the final lookup passes only if the fallback stores its new request's id
        // under downLoadId.
        prefs.edit().putLong("downLoadId", 99999).putString("url", PACK_URL)
                .putString("fileName", "cc_all_non_veg_recipe.zip").commit();

        // The pack name missingPack names no pack that is present, so the worker's fetch fails and
        // takes the error path.
        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(DownloadImagePackAssetDeliveryService.class)
                .setInputData(new Data.Builder().putString("sp_image_pack_name", "missingPack").build()).build());

        waitFor(() -> notificationText() != null);
        assertEquals(app.getString(R.string.db_extraction_error_msg), notificationText());
        // The fallback must enqueue a new download for the saved url, PACK_URL.
        assertEquals(PACK_URL, shadowOf(downloads().getRequest(prefs.getLong("downLoadId", 0))).getUri().toString());
    }

    @Test
    public void downloadManagerSuccessUnzips() throws Exception {
        new ImagePackDownloader(app).requestDownload(imagePack(), false);

        // the host's part: the file arrives where the request points, then the download manager broadcasts
        File downloaded = finishDownload(DownloadManager.STATUS_SUCCESSFUL);
        runUnzipJob();

        assertTrue(prefs.getBoolean("spVarientImagePackageDownloaded", false));
        assertEquals(12, new File(GlobalApplication.getImagesPath(app)).list().length);
        // The downloaded zip is deleted once it has been unzipped.
        assertFalse(downloaded.exists());
    }

    @Test
    public void downloadedPackWithAFolderEntryUnzipsEveryImage() throws Exception {
        new ImagePackDownloader(app).requestDownload(imagePack(), false);

        // the same pack as a zip tool that also lists a folder writes it
        File pack = new File(app.getCacheDir(), "pack.zip");
        // The new zip starts with a data-less directory entry and a one-byte file inside it,
        // followed by a copy of every entry of the bundled pack.
        try (ZipInputStream in = new ZipInputStream(app.getAssets().open("imagePackAll/cc_all_non_veg_recipe.zip"));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(pack))) {
            out.putNextEntry(new ZipEntry("steps/"));
            out.putNextEntry(new ZipEntry("steps/step_1.png"));
            out.write(1);
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                out.putNextEntry(new ZipEntry(entry.getName()));
                // transferTo copies only the current entry, up to its end, so each entry keeps its
                // own bytes.
                in.transferTo(out);
            }
        }
        finishDownload(DownloadManager.STATUS_SUCCESSFUL, new FileInputStream(pack));
        runUnzipJob();

        assertTrue(prefs.getBoolean("spVarientImagePackageDownloaded", false));
        assertTrue(new File(GlobalApplication.getImagesPath(app), "recipe.png").exists());
        // Extraction must create steps as a folder; had the entry steps/ been written as a file,
        // step_1.png could not be created under it.
        assertTrue(new File(GlobalApplication.getImagesPath(app), "steps/step_1.png").exists());
    }

    @Test
    public void downloadManagerFailureOpensRestartDownloadWhichStartsItAgain() throws Exception {
        new ImagePackDownloader(app).requestDownload(imagePack(), false);

        // A failed download leaves no file behind and starts RestartDownloadActivity.
        File downloaded = finishDownload(DownloadManager.STATUS_FAILED);

        assertFalse(downloaded.exists());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RestartDownloadActivity.class.getName(), next.getComponent().getClassName());
        tapDownloadAgain(next);
        // Two requests: the first one and the one made by the positive button.
        assertEquals(2, downloads().getRequestCount());
        assertEquals(PACK_URL, shadowOf(downloads().getRequest(prefs.getLong("downLoadId", 0))).getUri().toString());
    }

    @Test
    public void offlineRequestShowsItsToastAndEnqueuesNothing() throws Exception {
        new ImagePackDownloader(app).requestDownload(imagePack(), false);
        // The network goes away only after the first request, so only the retry sees the device
        // offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // The activity is built from a plain intent, since a request that was only enqueued has
        // not failed, so the receiver has started nothing.
        tapDownloadAgain(new Intent(app, RestartDownloadActivity.class));

        assertEquals(app.getString(R.string.download_in_progress_msg), ShadowToast.getTextOfLatestToast());
        // The count stays at one, so the offline retry adds no request.
        assertEquals(1, downloads().getRequestCount());
    }

    @Test
    public void promoWorkerExtractsItsImagesAndRefusesAnEntryOutsideTheFolder() throws Exception {
        File images = new File(GlobalApplication.getImagesPath(app));
        File pack = new File(app.getFilesDir(), "assetpacks/promoPackAll");

        // The first run has no pack on the device; it waits on promo_2.png and then checks
        // promo_1.png, both expected from that fetch.
        runPromoWorker(new File(images, "promo_2.png"), pack);
        assertTrue(new File(images, "promo_1.png").exists());

        // a promo pack already on the device whose zip has an entry that climbs out of the images folder
        new File(pack, "assets").mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(pack, "assets/promoPackAll.zip")))) {
            // ../outside.png resolves to the images folder's parent; the run still waits on
            // promo_3.png, the entry after it.
            zip.putNextEntry(new ZipEntry("../outside.png"));
            zip.write(1);
            zip.putNextEntry(new ZipEntry("promo_3.png"));
            zip.write(1);
        }
        runPromoWorker(new File(images, "promo_3.png"), pack);
        assertFalse(new File(images.getParentFile(), "outside.png").exists());
    }

    @Test
    public void promoWorkerExtractsTheImagesOfAZipWithFolderEntries() throws Exception {
        File images = new File(GlobalApplication.getImagesPath(app));
        File pack = new File(app.getFilesDir(), "assetpacks/promoPackAll");

        // a promo pack already on the device whose zip lists its folder before the folder's image
        new File(pack, "assets").mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(pack, "assets/promoPackAll.zip")))) {
            // The folder entry comes before its image, so extraction must create festive as a
            // folder and put promo_4.png inside it.
            zip.putNextEntry(new ZipEntry("festive/"));
            zip.putNextEntry(new ZipEntry("festive/promo_4.png"));
            zip.write(1);
            zip.putNextEntry(new ZipEntry("promo_5.png"));
            zip.write(1);
        }
        runPromoWorker(new File(images, "promo_5.png"), pack);
        assertTrue(new File(images, "festive/promo_4.png").exists());
    }

    private static Promo imagePack() {
        // Only the URL and the file name are read back by these tests; the other arguments are
        // passed as they stand.
        return new Promo(3, PACK_URL, "cc_all_non_veg_recipe.zip", "Image pack", "2", 0, false);
    }

    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    private String notificationText() {
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1456);
        // Null until the service posts under 1456. A posted notification with no text gives the
        // string null, since String.valueOf turns a null object into that word.
        return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    // the download manager's result for the saved download id, as the host gives it
    private File finishDownload(int status) throws Exception {
        return finishDownload(status, app.getAssets().open("imagePackAll/cc_all_non_veg_recipe.zip"));
    }

    private File finishDownload(int status, InputStream pack) throws Exception {
        long id = prefs.getLong("downLoadId", 0);
        // The download id saved in preferences selects the request, so a request must have been
        // made first or getRequest yields nothing to shadow.
        DownloadManager.Request request = downloads().getRequest(id);
        File file = new File(shadowOf(request).getDestination().getPath());
        // The caller's stream is opened in try-with-resources too, so the bundled asset or the
        // test's zip is closed once copied.
        try (InputStream in = pack;
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        shadowOf(request).setStatus(status);
        // The broadcast carries the saved id, and idling the main looper lets the completion
        // receiver run before the file is returned.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        return file;
    }

    // the job UnzipService enqueued, run as the job scheduler runs it, until its last notification
    private void runUnzipJob() throws Exception {
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        waitFor(() -> jobs.getPendingJob(1004) != null);
        // remove(0) takes the oldest captured intent; onHandleWork runs on the test thread, as the
        // job scheduler would run it on a worker.
        Robolectric.buildService(UnzipService.class).create().get().onHandleWork(JobWork.intents.remove(0));
        // Returns only once the notification shows the completion message, so the assertions see
        // the finished extraction.
        waitFor(() -> app.getString(R.string.unzip_complete_notification_msg).equals(notificationText()));
    }

    // until the image is there and the pack, removed once its zip is read, is gone
    private void runPromoWorker(File image, File pack) throws Exception {
        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(DownloadPromoAssetsService.class)
                .setInputData(new Data.Builder().putString("sp_image_pack_name", "promoPackAll").build()).build());
        // The worker is done only when both hold: the awaited image exists and the pack folder has
        // been removed.
        waitFor(() -> image.exists() && !pack.exists());
    }

    // the system's job scheduler keeps each work's intent until its job runs (Robolectric's drops it)
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static because the shadow is instantiated by Robolectric, not by the tests; entries
         * survive between tests unless newProcess clears them.
         */
        static final List<Intent> intents = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            // The intent is recorded before delegating, so the job also stays pending for
            // getPendingJob.
            intents.add(work.getIntent());
            return super.enqueue(job, work);
        }
    }

    private void tapDownloadAgain(Intent intent) {
        // setup takes the activity to resumed, which shows its dialog; the positive button of the
        // latest dialog stands for the user's tap, and idling runs what the click posts.
        Robolectric.buildActivity(RestartDownloadActivity.class, intent).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
