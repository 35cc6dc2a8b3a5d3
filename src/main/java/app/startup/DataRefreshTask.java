/*
 * Wraps AppUtils.refreshData in a BaseTask and passes the constructor's callback through
 * unchanged, while the pre- and post-execute hooks do nothing.
 */
package app.startup;

import cc.seltavik.com.chefchili.utils.AppUtils;

import callbacks.SyncCallback;

public class DataRefreshTask extends BaseTask {

    private final SyncCallback callback;

    public DataRefreshTask(SyncCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void doInBackground() {
        AppUtils.refreshData(callback);
    }

    @Override
    protected void onPostExecute() {
    }
}
