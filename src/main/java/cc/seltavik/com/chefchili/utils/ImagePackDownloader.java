/*
 * Starts an image pack download when allowed and records its details in shared preferences.
 * requestDownload first calls isDownloadInProgress, which refuses when the automatic Wi-Fi
 * download flag is set, the network is unavailable or unzipping is flagged. Otherwise
 * scheduleDownload either enqueues a WorkManager job or passes the promo to the cloud download
 * helper. Either way the request ID and promo fields are written under fixed keys in a single
 * apply call.
 */
package cc.seltavik.com.chefchili.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.model.Promo;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.services.DownloadImagePackAssetDeliveryService;

import com.seltavik.cc.allnonveg.R;

public class ImagePackDownloader {

  private final Context context;
  private final SharedPreferences prefs;
  /**
   * One editor is made in the constructor and reused for every scheduled download.
   */
  private final SharedPreferences.Editor prefsEditor;

  public ImagePackDownloader (Context context) {
    this.context = context;
    prefs = GlobalApplication.getPreferences (context);
    prefsEditor = prefs.edit ();
  }

  private void scheduleDownload(Promo promo, boolean isUsePlayAssets) {
    System.out.println("Image pack play asset service call");

    long requestId;
    if (isUsePlayAssets) {
      System.out.println("Image pack play asset service call, using asset delivery");
      Data inputData = new Data.Builder()
        .putString("sp_image_pack_name", "imagePackAll")
        .build();

      WorkManager instance = WorkManager.getInstance(context);
      try {
        // Cancels earlier jobs with the same tag first, so only one asset delivery job is queued;
        // a failure to cancel is printed and the new job is still enqueued.
        instance.cancelAllWorkByTag("DOWNLOAD_TAG");
      } catch (Exception e) {
        e.printStackTrace();
      }
      OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadImagePackAssetDeliveryService.class)
        .addTag("DOWNLOAD_TAG")
        .setInputData(inputData)
        .build();
      instance.enqueue(request);

      // This fixed value is what downLoadId holds for the asset delivery path.
      requestId = 99999L;
    } else {
      System.out.println("Image pack play asset service call, using cloud download manager");
      requestId = DeviceUtils.enqueueCloudDownload(context, promo.getTitle(), promo.getImageUrl(), promo.getSubtitle());
    }
    prefsEditor.putLong("downLoadId", requestId);
    // Only non-featured promos update packageNumber, so a featured request leaves the previous
    // value in place.
    if (!promo.isFeatured()) {
      prefsEditor.putInt("packageNumber", promo.getId());
    }
    prefsEditor.putString("fileName", promo.getSubtitle());
    prefsEditor.putBoolean("ebookMode", promo.isFeatured());
    // The keys differ from the getters: rating goes to ebookId, link to updateToVersion, image URL
    // to notificationText and title to url.
    prefsEditor.putInt("ebookId", promo.getRating());
    prefsEditor.putString("updateToVersion", promo.getLink());
    prefsEditor.putString("notificationText", promo.getImageUrl());
    prefsEditor.putString("url", promo.getTitle());
    prefsEditor.apply();
    if (promo.isFeatured()) {
      DeviceUtils.showMessage(context, R.string.download_starts_msg_ebook);
    }
  }

  /** True when a download can't start now: auto download pending, offline or unzipping. */
  private boolean isDownloadInProgress() {
    // Any one of the three conditions blocks the request; the message appears only for an Activity
    // context, but true is returned either way.
    if (prefs.getBoolean("autoDownloadOverWifi", false)
      || !DeviceUtils.isNetworkAvailable(this.context)
      || prefs.getBoolean("unzippingStatus", false)) {
      if (this.context instanceof Activity) {
        DeviceUtils.showMessage(this.context, R.string.download_in_progress_msg);
      }
      return true;
    }
    return false;
  }

  public void requestDownload (Promo promo, boolean isUsePlayAssets) {
    if (!isDownloadInProgress()) {
      scheduleDownload(promo, isUsePlayAssets);
    }
  }
}
