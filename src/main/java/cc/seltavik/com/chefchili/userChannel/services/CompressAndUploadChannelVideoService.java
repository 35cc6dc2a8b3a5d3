/*
 * Compresses a video and uploads it to storage as queued background work, reporting progress to a
 * listener. enqueueWork stores the caller's listener in a static field and queues the intent.
 * onHandleWork reads the input, output and storage paths from the extras and starts a compression
 * task. On compression success or failure, uploadVideo picks which file to send, and uploadFile
 * relays failure, progress and completion to the listener, deleting the compressed copy after a
 * successful upload.
 */
package cc.seltavik.com.chefchili.userChannel.services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import app.startup.VideoCompressTask;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;

import listeners.StorageUploadListener;
import listeners.UploadProgressListener;

import video.VideoCompressor;

import java.io.File;

public class CompressAndUploadChannelVideoService extends JobIntentService {
    private String videoInputPath, videoOutputPath, storageVideoPath;
    private boolean isCompressed;
    /**
     * Static, so the listener given to enqueueWork reaches onHandleWork on the service instance
     * that runs the work; each enqueueWork call replaces it.
     */
    private static UploadProgressListener uploadCallback;

    public static void enqueueWork(Context context , Intent intent,  UploadProgressListener callback) {
        uploadCallback = callback;
        JobIntentService.enqueueWork(context, CompressAndUploadChannelVideoService.class, 10090 , intent);
    }

    private void uploadVideo(UploadProgressListener callback) {
        System.out.println("Channel Post Upload Check : onHandleWork : uploadData \n videoInputPath:" + videoInputPath + " :videoOutputPath" + videoOutputPath);
        File videoInputFile = new File(videoInputPath);
        long inputVideoSize = videoInputFile.length();

        File videoOutputFile = new File(videoOutputPath);
        long outputVideoSize = videoOutputFile.length();
        // Uploads the smaller file. With an input of 50 MB and an output of 20 MB the output is
        // sent, and an output of equal or larger size sends the input. An input length of 0, which
        // File.length reports for a missing file, sends the output.
        if(inputVideoSize!= 0)
            if (outputVideoSize < inputVideoSize) {
                uploadFile(videoOutputFile, callback);
            } else {
                uploadFile(videoInputFile,  callback);
            }
        else {
            uploadFile(videoOutputFile, callback);
        }
    }

    private void uploadFile(File file, UploadProgressListener callback) {
        AppUtils.uploadFileToStorage(GlobalApplication.getStorageCache(), storageVideoPath, file, new StorageUploadListener() {
            @Override
            public void onFailure(Exception e) {
                if(callback != null)
                    callback.onUploadFailed(e);
            }

            @Override
            public void onSuccess() {
                System.out.println("Recipe video uploaded to :- " + storageVideoPath);

                File videoOutputFile = new File(videoOutputPath);
                // Only a file produced by compression is deleted. After a compression failure
                // isCompressed is false, so the source video at the shared path is kept.
                if (isCompressed && videoOutputFile.exists()) {
                    videoOutputFile.delete();
                }
                if(callback != null)
                    callback.onUploadComplete();
            }

            @Override
            public void onProgress(int percent) {
                if(callback != null)
                    callback.onUploadProgress(percent);
            }

        });
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        videoInputPath  = intent.getStringExtra("videoInputPath");
        videoOutputPath = intent.getStringExtra("videoOutputPath");
        // The storage destination is read from the "storagePhotoPath" extra.
        storageVideoPath = intent.getStringExtra("storagePhotoPath");
        System.out.println("Channel Post Upload Check : onHandleWork : videoInputPath : " + videoInputPath + ": videoOutputPath : " + videoOutputPath + ": storagePhotoPath : " +storageVideoPath);
        if (videoInputPath != null) {
            Uri videoInputPathUri = null;
            // The URI extra is optional; without it, the input path is turned into a file URI
            // below.
            if(intent.getExtras()!=null && intent.getStringExtra("videoInputPathUri")!=null) {
                videoInputPathUri = Uri.parse(intent.getStringExtra("videoInputPathUri"));
            }

            if(videoInputPathUri == null){
                File f = new File(videoInputPath);
                videoInputPathUri = Uri.fromFile(f);
            }


            VideoCompressTask videoCompressTask = new VideoCompressTask(this, videoInputPath, videoInputPathUri, videoOutputPath, new VideoCompressor.CompressionListener() {
                @Override
                public void onProgress(float progress) {
                    if(progress<1){
                        System.out.println("Channel Post Upload Check : onHandleWork : compression progress : " + progress);
                    }else {
                        System.out.print(" " + progress);
                    }
                    if(uploadCallback != null)
                        uploadCallback.onCompressionProgress(progress);
                }

                @Override
                public void onStart() {
                    System.out.println("Channel Post Upload Check : onHandleWork : compression start");
                    if(uploadCallback != null)
                        uploadCallback.onStart();
                    // Marks a compression as running in the shared application flag.
                    // resetCompressing is posted to the main thread after 120000 ms, so the flag
                    // clears even if neither success nor failure is reported.
                    GlobalApplication.isVideoCompressing = true;
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(this::resetCompressing, 120000); // 2 minutes
                }

                @Override
                public void onSuccess(String outputPath) {
                    System.out.println("Channel Post Upload Check : onHandleWork : compression success");
                    GlobalApplication.isVideoCompressing = false;
                    // The path reported by the task replaces the one from the intent before the
                    // size comparison and upload.
                    videoOutputPath = outputPath;
                    isCompressed = true;
                    uploadVideo(uploadCallback);
                    if(uploadCallback != null)
                        uploadCallback.onCompressionFinished();
                }

                @Override
                public void onFailure() {
                    System.out.println("Channel Post Upload Check : onHandleWork : compression fail");
                    GlobalApplication.isVideoCompressing = false;
                    isCompressed = false;
                    // Pointing the output at the input makes uploadVideo see equal sizes, so it
                    // uploads the original file.
                    videoOutputPath = videoInputPath;
                    uploadVideo(uploadCallback);
                    if(uploadCallback != null)
                        uploadCallback.onCompressionFinished();
                }

                private void resetCompressing() {
                    GlobalApplication.isVideoCompressing = false;
                }

            });

            videoCompressTask.execute();
        }
    }
}
