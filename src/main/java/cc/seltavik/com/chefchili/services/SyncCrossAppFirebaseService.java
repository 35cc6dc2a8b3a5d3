/*
 * Runs a cross-app sync as queued background work, at most once per week. start() keeps the
 * callback, language, preferences and a network check in static fields and then enqueues the work.
 * onHandleWork runs CrossAppSyncTask, which reads those fields. The task either hands the bookmark
 * collection list to AppUtils.syncCrossApps or calls the callback straight away. start() must
 * therefore run before any work is handled.
 */
package cc.seltavik.com.chefchili.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.JobIntentService;

import app.startup.BaseTask;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import callbacks.SyncCallback;

import java.util.List;

public class SyncCrossAppFirebaseService extends JobIntentService {

    /**
     * Static fields are shared by every queued work item, so a later start() call replaces the
     * values an earlier item will read.
     */
    private static SyncCallback syncCallback;

    private static SharedPreferences prefs;
    private static String language;
    private static boolean networkAvailable;

    @Override
    protected void onHandleWork(Intent intent) {
        new CrossAppSyncTask().execute();
    }

    private class CrossAppSyncTask extends BaseTask {

        @Override
        protected void doInBackground() {
            try {
                // A default of -1 means no check time has been stored yet, which forces a sync.
                long lastCheckTime = prefs.getLong("sp_cross_app_last_check_time", -1);
                // Sync only when no check was made yet or the last one is at least a week old
                if (lastCheckTime == -1 || System.currentTimeMillis() >= lastCheckTime + 604800000L) {
                    if (networkAvailable) {
                        List bookmarkList = GlobalApplication.getBookmarkDao().getCollectionList();
                        // The callback goes to syncCrossApps and is not called here, so completion
                        // on this path is up to that method.
                        AppUtils.syncCrossApps(1129, language, bookmarkList, prefs.edit(), syncCallback);
                    } else {
                        // When offline, the callback is still called so the caller is not left
                        // waiting, even though nothing was synced.
                        if (syncCallback != null) syncCallback.onComplete();
                    }
                } else if (syncCallback != null) syncCallback.onComplete();
            } catch (Exception e) {
                // An exception is only printed, and the callback is not called from this path.
                e.printStackTrace();
            }

        }

        @Override
        protected void onPostExecute() {

        }

        @Override
        protected void onPreExecute() {

        }
    }

    /**
     * If the context is null, the call does nothing: no fields change, no work is queued and the
     * callback is never called.
     */
    public static void start(Context context, Intent intent, String language, SyncCallback syncCallback) {
        if (context != null) {
            SyncCrossAppFirebaseService.syncCallback = syncCallback;
            SyncCrossAppFirebaseService.language = language;
            prefs = GlobalApplication.getPreferences(context);
            // Network availability is sampled here at enqueue time, not when the work actually
            // runs.
            networkAvailable = DeviceUtils.isNetworkAvailable(context);
            enqueueWork(context, SyncCrossAppFirebaseService.class, 10088, intent);
        }
    }
}
