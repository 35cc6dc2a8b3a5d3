/*
 * Hands AppUtils.syncReviews the constructor's callback in doInBackground; the constructor logs a
 * start message even if the task never executes.
 */
package app.startup;

import cc.seltavik.com.chefchili.utils.AppUtils;

import callbacks.SyncCallback;

public class ReviewSyncTask extends BaseTask {

    private final SyncCallback callback;

    public ReviewSyncTask(SyncCallback callback) {
        this.callback = callback;
        System.out.println("Review sync started");
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void doInBackground() {
        AppUtils.syncReviews(callback);
    }

    @Override
    protected void onPostExecute() {
    }
}
