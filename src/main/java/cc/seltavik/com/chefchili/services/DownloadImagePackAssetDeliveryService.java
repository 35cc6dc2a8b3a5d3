/*
 * A worker that fetches the image asset pack named by "sp_image_pack_name" through
 * PlayAssetsLoader and logs start, success and failure to AnalyticsTracker. On success the pack
 * path goes to UnzipService. On failure the pack is removed, the cloud image download is restarted
 * when the stored downLoadId is 99999, and an error notification (id 1456) is shown in every
 * failure case. doWork returns as soon as the loader is set up, so results arrive only through the
 * callbacks.
 */
package cc.seltavik.com.chefchili.services;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.PlayAssetsLoader;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import callbacks.PlayAssetsCallback;

public class DownloadImagePackAssetDeliveryService extends Worker {
    private PlayAssetsLoader assetLoader;
    /**
     * Static, so each new worker overwrites it, and the callbacks of an earlier loader read
     * whatever name is current.
     */
    private static String imagePackName;
    private final Context context;

    public DownloadImagePackAssetDeliveryService(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        imagePackName = workerParams.getInputData().getString("sp_image_pack_name");
    }

    @Override
    public ListenableWorker.Result doWork() {

        downloadImagePack(context);

        // Reports success right away, whatever the download's later outcome; WorkManager never
        // retries it.
        return ListenableWorker.Result.success();
    }

    private void downloadImagePack(final Context context) {
        System.out.println("Image pack play asset download call");
        AnalyticsTracker.getInstance(context).logContentSelection("user_action", "Image assets delivery", "Started");
        assetLoader = new PlayAssetsLoader(context, imagePackName, new PlayAssetsCallback() {
            @Override
            public void onProgress(int downloadProgress) {

            }

            @Override
            public void onSuccess(String assetPackPath) {
                System.out.println("PlayAssetsLoader : Success, imagePack path:" + assetPackPath);
                UnzipService.enqueue(context, assetPackPath);
                AnalyticsTracker.getInstance(context).logContentSelection("user_action", "Image assets delivery", "Success");
                // Unregisters so the loader stops delivering callbacks once the pack has been
                // handed to UnzipService.
                if (assetLoader != null)
                    assetLoader.unregisterListener();
            }

            @Override
            public void onFailure(boolean showToast) {
                System.out.println("PlayAssetsLoader : FAIL");
                AnalyticsTracker.getInstance(context).logContentSelection("user_action", "Image assets delivery", "Fail");
                if (assetLoader != null) {
                    // A failed removal is only logged so that unregisterListener still runs.
                    try {
                        assetLoader.removePack(imagePackName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    assetLoader.unregisterListener();
                }
                String text = context.getString(R.string.db_extraction_error_msg);
                // fall back to the cloud image download and notify the user
                SharedPreferences preferences = GlobalApplication.getPreferences(context);
                long downLoadId = preferences.getLong("downLoadId", 0);
                // The cloud download restarts only for a stored id of exactly 99999; the
                // notification below is shown either way.
                if (downLoadId == 99999) {
                    System.out.println("Image pack extraction FAIL, restarting image download from cloud");
                    DeviceUtils.restartImageDownload(context, false);
                }
                DeviceUtils.showProgressNotification(context, text, 1456, 0, false);
            }
        });
    }

}
