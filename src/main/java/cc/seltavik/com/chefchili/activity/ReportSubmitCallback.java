/*
 * Finishes a user report. On success it stores a status of 1 for the reported id, and for a
 * distinct alternate id, on a worker thread. After that it re-enables the screen 300 ms later. On
 * failure it only shows an error and dismisses the dialog.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import app.model.UserStatus;

import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import callbacks.CompletionCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ReportSubmitCallback implements CompletionCallback {

        private final RecipeDetailActivity activity;
        private final String userId;
        private final long timeStamp;
        private final String alternateId;
        private final Context context;
        private final ProgressDialog dialog;

        ReportSubmitCallback(RecipeDetailActivity activity, String userId, long timeStamp,
                             String alternateId, Context context, ProgressDialog dialog) {
            this.activity = activity;
            this.userId = userId;
            this.timeStamp = timeStamp;
            this.alternateId = alternateId;
            this.context = context;
            this.dialog = dialog;
        }

        @Override
        public void onSuccess() {
            // A fresh single-thread executor is made on each call. Calling shutdown() still lets
            // the queued save finish before the thread ends. The message and dismiss below run
            // without waiting for the save.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> saveReport(userId, timeStamp, alternateId));
            executor.shutdown();
            DeviceUtils.showMessage(context, R.string.report_user_success);
            dialog.dismiss();
        }

        @Override
        public void onFailure(Exception e) {
            DeviceUtils.showMessage(context, R.string.report_fail);
            dialog.dismiss();
        }

        private void saveReport(String userId, long timeStamp, String alternateId) {
            UserStatus status = new UserStatus(userId, 1, timeStamp);
            activity.dataStore.saveUserStatus(status);

            // A second record is written only for a non-null alternateId that differs from userId
            // ignoring case. For example, "Abc" against "abc" writes just one record.
            if (alternateId != null && !alternateId.equalsIgnoreCase(userId)) {
                UserStatus altStatus = new UserStatus(alternateId, 1, timeStamp);
                activity.dataStore.saveUserStatus(altStatus);
            }

            // The delay is scheduled from the UI thread because Handler() needs a looper, and the
            // executor's worker thread has none.
            activity.runOnUiThread(this::scheduleReenable);
        }

        private void scheduleReenable() {
            // The screen is re-enabled 300 ms after the save has completed.
            new Handler().postDelayed(this::reenable, 300L);
        }

        private void reenable() {
            activity.setScreenEnabled(true);
        }
    }
