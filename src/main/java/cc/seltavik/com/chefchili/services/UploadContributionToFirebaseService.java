/*
 * Uploads user recipe contributions. Online, each item becomes a document in one Firestore batch,
 * and its image and video go to Storage. Offline, each item is converted to a ContributedRecipe
 * and inserted into the local database. start() stores the items, image bytes and progress
 * listener in static fields before enqueueing. onHandleWork then either uploads at once or first
 * compresses the first item's video, with upload starting from the compression callbacks.
 * deleteSourceAfterUpload is set by the compression result and read by the storage listeners when
 * deciding whether to delete local files.
 */
package cc.seltavik.com.chefchili.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import model.RecipeContribution;
import app.startup.BaseTask;
import app.startup.VideoCompressTask;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.ContributedRecipe;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;
import cc.seltavik.com.chefchili.utils.FirebaseUtils;
import cc.seltavik.com.chefchili.utils.GeneralUtils;

import com.seltavik.cc.allnonveg.R;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;

import listeners.StorageUploadListener;
import listeners.UploadProgressListener;

import video.VideoCompressor;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadContributionToFirebaseService extends JobIntentService {

    /**
     * This starts false and becomes true only when compression succeeds. It is shared by the image
     * and video listeners of this service instance.
     */
    private boolean deleteSourceAfterUpload = false;

    private SharedPreferences prefs;

    /**
     * These are written by start() and read later by onHandleWork and the upload code, so start()
     * must come first. A new start() call replaces them.
     */
    private static ArrayList items;
    private static UploadProgressListener progressListener;
    private static byte[] imageBytes;

    /**
     * The intent's extras ("bk_from_home", "videoInputPath", "videoInputPathUri") decide in
     * onHandleWork whether compression happens.
     */
    public static void start(Context context, Intent intent, ArrayList items, byte[] imageBytes, UploadProgressListener progressListener) {
        UploadContributionToFirebaseService.items = items;
        UploadContributionToFirebaseService.imageBytes = imageBytes;
        UploadContributionToFirebaseService.progressListener = progressListener;
        enqueueWork(context, UploadContributionToFirebaseService.class, 10092, intent);
    }

    /**
     * On success, the listener deletes the given local file if the flag is set. Progress is
     * ignored, so image uploads never reach progressListener.
     */
    private StorageUploadListener createUploadListener(File file, String storagePath) {
        return new StorageUploadListener() {
            @Override
            public void onFailure(Exception e) {
                System.out.println("Contribution file upload FAILED to storage:" + storagePath);
            }

            @Override
            public void onSuccess() {
                System.out.println("Contribution file uploaded to storage:" + storagePath);
                // On the byte-upload path, the file passed in is still the item's local image, so
                // it too is deleted when the flag is set.
                if (deleteSourceAfterUpload && file.exists()) {
                    file.delete();
                }

            }

            @Override
            public void onProgress(int progress) {

            }
        };
    }

    private static void onFirestoreSuccess(Void unused) {
        System.out.println("Contribution data uploaded on firestore");
    }

    private static void onFirestoreFailure(Exception e) {
        System.out.println("Contribution data fail to upload on firestore");
    }

    /**
     * This runs on a single-thread executor created in the offline branch.
     */
    private static void saveRecipeLocally(ContributedRecipe item) {
        GlobalApplication.getBookmarkDao().insertContribution(item);
    }

    /**
     * When items is null, nothing is uploaded or saved.
     */
    private void uploadContributions(Context context, ArrayList items) {
        if (items == null) {
            return;
        }
        if (DeviceUtils.isNetworkAvailable(context)) {
            FirebaseFirestore db = GlobalApplication.getMainFirestore();
            WriteBatch batch = db.batch();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            for (RecipeContribution item : (ArrayList<RecipeContribution>) items) {
                // The timestamp defaults to now and is replaced only if dateTime parses as a long.
                // For example, "abc" fails to parse and keeps the current time.
                long timestamp = System.currentTimeMillis();
                if (item.getDateTime() != null && !item.getDateTime().equals("")) {
                    try {
                        timestamp = Long.parseLong(item.getDateTime());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                String formattedDate;
                try {
                    Date updatedDate = new Date(timestamp);
                    formattedDate = dateFormat.format(updatedDate);
                } catch (Exception e) {
                    e.printStackTrace();
                    formattedDate = dateFormat.format(new Date());
                }
                // From here on, dateTime holds the formatted string rather than milliseconds. The
                // numeric timestamp is used for the path and file names.
                item.setDateTime(formattedDate);

                // The numeric suffix is appended as is to the English short app name string.
                String sourceTagName = context.getString(R.string.app_name_english_sort) + "_1129";
                // Underscores in the title are turned into hyphens so underscores only separate
                // timestamp, title and entity id. Slashes are turned into hyphens so the path
                // keeps its eight segments and names a document. For example, title "Dal/Rice_Mix"
                // gives the segment "<timestamp>_Dal-Rice-Mix_<entityId>".
                String path = "/user_contribution/android/Food/" + sourceTagName + "/users/" + AppUtils.getUserId() + "/contributions/" + timestamp + "_" + item.getTitle().replace("_", "-").replace("/", "-") + "_" + item.getEntityId() + "/";
                com.google.firebase.firestore.DocumentReference docRef = db.document(path);

                // When imageBytes is set, those bytes are uploaded in preference to the file.
                // Because the field is static, the same bytes are used for every item in the list.
                if (item.getEntityImageUrl() != null && item.getEntityImageUrl().trim().length() > 0) {
                    File imageFile = new File(item.getEntityImageUrl());
                    if (imageBytes != null) {
                        String imageName = AppUtils.buildContributionFileName(item.getEntityId(), timestamp, true, false);
                        System.out.println("Have image to upload, file:" + imageName);
                        // The local path is replaced by the storage file name before toMap, so the
                        // Firestore document records the name, not the device path.
                        item.setEntityImageUrl(imageName);
                        String storagePath = AppUtils.getContributionStoragePath(true) + imageName;
                        FirebaseUtils.uploadBytes(GlobalApplication.getStorage(), storagePath, imageBytes, createUploadListener(imageFile, storagePath));
                    } else {
                        if (imageFile.exists()) {
                            String imageName = AppUtils.buildContributionFileName(item.getEntityId(), timestamp, true, false);
                            System.out.println("Have image to upload, file:" + imageName);
                            item.setEntityImageUrl(imageName);
                            String storagePath = AppUtils.getContributionStoragePath(true) + imageName;
                            AppUtils.uploadFileToStorage(GlobalApplication.getStorage(), storagePath, imageFile, createUploadListener(imageFile, storagePath));
                        } else {
                            // With neither bytes nor an existing file, the image reference is
                            // cleared, so no local path reaches Firestore.
                            item.setEntityImageUrl(null);
                        }
                    }
                }

                // Video follows the same pattern as the image, but without a byte-array option,
                // and it forwards upload progress to progressListener.
                if (item.getEntityVideoUrl() != null && item.getEntityVideoUrl().trim().length() > 0) {
                    System.out.println("Have Video to upload:" + item.getEntityVideoUrl());
                    File videoFile = new File(item.getEntityVideoUrl());
                    if (videoFile.exists()) {
                        String videoName = AppUtils.buildContributionFileName(item.getEntityId(), timestamp, false, false);
                        String storagePath = AppUtils.getContributionStoragePath(false) + videoName;
                        System.out.println("Have video to upload, file:" + videoName);
                        item.setEntityVideoUrl(videoName);
                        AppUtils.uploadFileToStorage(GlobalApplication.getStorage(), storagePath, videoFile, new StorageUploadListener() {
                            @Override
                            public void onFailure(Exception e) {
                                System.out.println("Contribution file upload FAILED to storage:" + storagePath);
                            }

                            @Override
                            public void onSuccess() {
                                System.out.println("Contribution file uploaded to storage:" + storagePath);
                                if (deleteSourceAfterUpload && videoFile.exists()) {
                                    videoFile.delete();
                                }
                            }

                            @Override
                            public void onProgress(int progress) {
                                // progressListener must be non-null here. It comes from the most
                                // recent start() call.
                                progressListener.onUploadProgress(progress);
                            }
                        });
                    } else {
                        item.setEntityVideoUrl(null);
                    }
                }
                // The item is added to the batch without waiting for its file uploads, which
                // report only through their listeners.
                batch.set(docRef, item.toMap());
            }
            // All items are committed in one batch, and the result is only logged.
            batch.commit().addOnSuccessListener(unused -> onFirestoreSuccess(unused)).addOnFailureListener(e -> onFirestoreFailure(e));
        } else {
            // Offline: keep the contributions in the local database
            for (RecipeContribution item : (ArrayList<RecipeContribution>) items) {
                // Values are stored under the setters shown, not the like-named fields. Any code
                // that reads these rows back must use the same mapping.
                ContributedRecipe localRecipe = new ContributedRecipe();
                localRecipe.setTitle(AppUtils.getUserId());
                localRecipe.setImageUrl(item.getUserName());
                localRecipe.setCategory(item.getEntityName());
                localRecipe.setCuisine(item.getEntityImageUrl());
                localRecipe.setCalories(item.getServings());
                localRecipe.setPrepMinutes(item.getCookingTime());
                if (item.getIngredients() != null) {
                    localRecipe.setDescription(GeneralUtils.listToString((ArrayList<String>) item.getIngredients()));
                }
                localRecipe.setInstructions(item.getPreparationSteps());
                localRecipe.setVideoUrl(item.getEntityImageUrl());
                localRecipe.setAuthorName(item.getEntityVideoUrl());
                // In this branch, dateTime is the raw value, because formatting happens only in
                // the online branch.
                localRecipe.setRecipeKey(item.getDateTime());
                localRecipe.setIsApproved(true);
                System.out.println("Contribution: No net available, saving item in db, recipe:" + localRecipe.getCategory());
                // Each item gets its own executor, so inserts run on separate threads in no
                // guaranteed order.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(() -> saveRecipeLocally(localRecipe));
            }
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // prefs is loaded before branching because the compression onStart callback writes to it.
        prefs = GlobalApplication.getPreferences(this);
        boolean isFromHome = intent.getBooleanExtra("bk_from_home", false);
        if (isFromHome) {
            new ContributionUploadTask(this).execute();
        } else {
            String videoInputPath = intent.getStringExtra("videoInputPath");
            // Outside the home path, items must be non-empty. Only the first item's video URL is
            // read, and it serves as the compression output path.
            String videoOutputPath = ((RecipeContribution) items.get(0)).getEntityVideoUrl();

            File videoInputFile = null;
            if (videoInputPath != null && videoOutputPath != null && !videoOutputPath.trim().equalsIgnoreCase("")) {
                videoInputFile = new File(videoInputPath);
            }

            // Compression runs only when an input path exists on disk and the output path is not
            // blank. Otherwise, upload starts directly.
            if (videoInputFile != null && videoInputFile.exists() && videoOutputPath != null && !videoOutputPath.trim().equalsIgnoreCase("")) {
                Uri videoInputUri = null;
                // A URI passed in the extras is preferred, and a file URI built from the input
                // path is the fallback.
                if (intent.getExtras() != null && intent.getExtras().getString("videoInputPathUri") != null) {
                    videoInputUri = Uri.parse(intent.getExtras().getString("videoInputPathUri"));
                }
                if (videoInputUri == null) {
                    videoInputUri = Uri.fromFile(new File(videoInputPath));
                }

                // The service is kept in a variable because, inside the anonymous listener, "this"
                // would refer to the listener.
                UploadContributionToFirebaseService service = this;
                VideoCompressor.CompressionListener listener = new VideoCompressor.CompressionListener() {
                    @Override
                    public void onFailure() {
                        // Compression failed: upload the original video and keep the source file
                        deleteSourceAfterUpload = false;
                        // The first item is pointed back at the uncompressed input so the original
                        // video is uploaded.
                        progressListener.onCompressionFinished();
                        GlobalApplication.isVideoCompressing = false;
                        ((RecipeContribution) items.get(0)).setEntityVideoUrl(videoInputPath);
                        FcmIntentService.cancelNotification(10027);
                        new ContributionUploadTask(service).execute();
                    }

                    @Override
                    public void onStart() {
                        progressListener.onStart();
                        FcmIntentService.cancelNotification(10028);
                        // The in-progress flag is set in preferences here. Nothing in this service
                        // clears it.
                        prefs.edit().putBoolean("sp_is_video_upload_in_progress", true).apply();
                        GlobalApplication.isVideoCompressing = true;
                        DeviceUtils.showProgressNotification(service, getString(R.string.video_compressing), 10027, 0, false);
                        // Clear the compressing flag after two minutes at the latest
                        new Handler(Looper.getMainLooper()).postDelayed(() -> GlobalApplication.isVideoCompressing = false, 120000L);
                    }

                    @Override
                    public void onProgress(float progress) {
                        progressListener.onCompressionProgress(progress);
                        // The notification updates only at whole multiples of 5 from 1 to 100. For
                        // example, 35.0 shows "35%", but 35.5 gives 35.5 % 5 = 0.5 and is skipped,
                        // as is 0.
                        if (progress >= 1 && progress <= 100 && progress % 5 == 0) {
                            int percent = Math.round(progress);
                            DeviceUtils.showProgressNotification(service, getString(R.string.video_compressing) + ": " + percent + "%", 10027, percent, false);
                        }
                    }

                    @Override
                    public void onSuccess(String videoPath) {
                        // Setting the flag makes the storage listeners delete their local files
                        // after uploading, including the compressed output now set as the video
                        // URL.
                        deleteSourceAfterUpload = true;
                        progressListener.onCompressionFinished();
                        GlobalApplication.isVideoCompressing = false;
                        ((RecipeContribution) items.get(0)).setEntityVideoUrl(videoPath);
                        FcmIntentService.cancelNotification(10027);
                        new ContributionUploadTask(service).execute();
                    }
                };

                VideoCompressTask compressor = new VideoCompressTask(this, videoInputPath, videoInputUri, videoOutputPath, listener);
                compressor.execute();
            } else {
                new ContributionUploadTask(this).execute();
            }
        }
    }

    /**
     * Carries out the upload for both the direct and post-compression paths, then reports
     * completion to progressListener.
     */
    private class ContributionUploadTask extends BaseTask {

        private final Context context;

        public ContributionUploadTask(final Context context) {
            this.context = context;
        }

        private void uploadAndFinish() {
            uploadContributions(context, UploadContributionToFirebaseService.items);
            // Completion is reported 100 ms after uploadContributions returns. The batch commit
            // only registers listeners, so onUploadComplete does not wait for its result.
            new Handler(Looper.getMainLooper()).postDelayed(() -> finishProgress(), 100);
        }

        private static void finishProgress() {
            progressListener.onUploadComplete();
        }

        @Override
        protected void doInBackground() {
            try {
                // This only posts the work. The upload runs on the main thread 300 ms later, and
                // this catch covers the posting alone, not exceptions thrown inside
                // uploadAndFinish.
                new Handler(Looper.getMainLooper()).postDelayed(() -> uploadAndFinish(), 300);
            } catch (Exception e) {
                e.printStackTrace();
                progressListener.onUploadFailed(e);
            }
        }

        @Override
        protected void onPostExecute() {

        }

        @Override
        protected void onPreExecute() {
            // The compressing notification (10027) is removed before upload starts, including on
            // paths that never compressed.
            FcmIntentService.cancelNotification(10027);
        }
    }
}
