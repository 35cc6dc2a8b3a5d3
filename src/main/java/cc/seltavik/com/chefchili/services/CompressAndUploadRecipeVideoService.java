/*
 * A JobIntentService that compresses a recipe video and uploads the result to storage; if
 * compression fails it uploads the original file instead. start enqueues the work and stores the
 * caller's listener in a static field, which both the compression and upload callbacks read.
 * onHandleWork reads the review JSON and the input, output and storage paths from the intent, then
 * runs VideoCompressTask. The task's onSuccess or onFailure calls uploadVideo, which shows
 * progress through notifications 10025 and 10026 and clears "sp_is_video_upload_in_progress" on
 * either outcome. The compressed field tells the upload success handler whether the uploaded file
 * is a compressed copy to delete.
 */
package cc.seltavik.com.chefchili.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import app.model.UserReview;
import app.startup.VideoCompressTask;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import video.VideoCompressor;

import listeners.StorageUploadListener;
import listeners.UploadProgressListener;

import java.io.File;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class CompressAndUploadRecipeVideoService extends JobIntentService {

	private boolean compressed;
	private String videoInputPath;
	private String storageVideoPath;
	private SharedPreferences preferences;
	public static boolean uploadInProgress;
	private int retryLimit = 5;
	/**
	 * Static, so one listener is shared by every enqueued job, and each later start call replaces
	 * it.
	 */
	static UploadProgressListener uploadCallback;
	private UserReview mediaData;

	public static void start(Context ctx, Intent intent, UploadProgressListener callback) {
		// JobIntentService requires the same job id every time work is enqueued for this class, so
		// 10090 must not change between calls.
		JobIntentService.enqueueWork(ctx, CompressAndUploadRecipeVideoService.class, 10090, intent);
		uploadCallback = callback;
	}

	private void uploadVideo(Context ctx, String path, UploadProgressListener callback) {
		System.out.println("Recipe video uploading :- " + storageVideoPath);
		DeviceUtils.showUploadNotification(ctx, 10025);
		AppUtils.uploadFileToStorage(GlobalApplication.getStorageCache(), storageVideoPath, new File(path), new StorageUploadListener() {
			@Override
			public void onSuccess() {
				uploadInProgress = false;
				File file = new File(path);
				// The file is deleted only when it is the compressed output, so after a fallback
				// upload the user's original video is kept.
				if (compressed && file.exists()) {
					file.delete();
				}
				DeviceUtils.showProgressNotification(ctx, getString(R.string.video_upload_complete), 10026, 0, false);
				AppUtils.setReviewVideoPending(mediaData, false);
				preferences.edit().putBoolean("sp_is_video_upload_in_progress", false).apply();
				if (callback != null) {
					callback.onUploadComplete();
				}
			}

			@Override
			public void onFailure(Exception e) {
				uploadInProgress = false;
				if (callback != null) {
					callback.onUploadFailed(e);
				}
				DeviceUtils.showProgressNotification(ctx, getString(R.string.video_upload_failed), 10026, 0, false);
				preferences.edit().putBoolean("sp_is_video_upload_in_progress", false).apply();
			}

			@Override
			public void onProgress(int progress) {
				if (callback != null) {
					callback.onUploadProgress(progress);
				}
				// Example: progress 37 shows "uploading video 37%" with the bar at 37. A value of
				// 0 updates nothing, and 100 shows the completion text.
				if (progress > 0 && progress < 100) {
					DeviceUtils.showProgressNotification(ctx, getString(R.string.uploading_video) + " " + Math.round(progress) + "%", 10026, Math.round(progress), false);
				} else if (progress == 100) {
					DeviceUtils.showProgressNotification(ctx, getString(R.string.video_upload_complete), 10026, 0, false);
				}
			}
		});
	}

	@Override
	protected void onHandleWork(Intent intent) {
		preferences = GlobalApplication.getPreferences(this);
		String mediaDataString = intent.getStringExtra("mediaDataObject");
		Gson gson = new Gson();
		try {
			// On a parse error, mediaData keeps its previous value (null on a new service), and
			// that value is later passed to setReviewVideoPending.
			mediaData = gson.fromJson(mediaDataString, UserReview.class);
		} catch (JsonParseException e) {
			e.printStackTrace();
		}
		videoInputPath = intent.getStringExtra("videoInputPath");
		String videoOutputPath = intent.getStringExtra("videoOutputPath");
		// The storage destination for the video comes from the extra named "storagePhotoPath".
		storageVideoPath = intent.getStringExtra("storagePhotoPath");
		final Context ctx = this;

		// Without an input path, no compression or upload starts and the job ends.
		if (videoInputPath != null) {

			Uri videoUri = null;
			// A content URI extra is used first; otherwise a file URI is built from the input
			// path.
			if (intent.getExtras() != null && intent.getExtras().getString("videoInputPathUri") != null)
				videoUri = Uri.parse(intent.getExtras().getString("videoInputPathUri"));

			if (videoUri == null)
				videoUri = Uri.fromFile(new File(videoInputPath));


			VideoCompressTask compressTask = new VideoCompressTask(this, videoInputPath, videoUri, videoOutputPath,
					new VideoCompressor.CompressionListener() {
						@Override
						public void onProgress(float progress) {

							if (uploadCallback != null)
								uploadCallback.onCompressionProgress(progress);

						}

						@Override
						public void onStart() {

							if (uploadCallback != null)
								uploadCallback.onStart();

							preferences.edit().putBoolean("sp_is_video_upload_in_progress", true).apply();

							GlobalApplication.isVideoCompressing = true;
							// 2 * 60 * 1000 = 120,000 ms. The flag is cleared then even if
							// compression is still running, which covers the case where neither
							// result callback ever arrives.
							new Handler(Looper.getMainLooper()).postDelayed(()->{
								resetUploadFlag();
							},2 * 60 * 1000L);// clear the flag again after 2 minutes
						}

						@Override
						public void onSuccess(String outputFile) {

							GlobalApplication.isVideoCompressing = false;

							// Set before uploadVideo so the upload success handler knows the file
							// is a compressed copy it may delete.
							compressed = true;
							uploadVideo(ctx, outputFile, uploadCallback);

							if (uploadCallback != null)
								uploadCallback.onCompressionFinished();
						}

						@Override
						public void onFailure() {
							System.out.println("Compressing video fail, uploading original:" + videoInputPath);
							GlobalApplication.isVideoCompressing = false;
							// False so the upload success handler does not delete the user's
							// original file.
							compressed = false;
							uploadVideo(ctx, videoInputPath, uploadCallback);

							if (uploadCallback != null)
								uploadCallback.onCompressionFinished();
						}

						private static void resetUploadFlag() {
							GlobalApplication.isVideoCompressing = false;
						}
					});
			// After this call, compression and upload continue only through the listener callbacks
			// above.
			compressTask.execute();

		}

	}
}
