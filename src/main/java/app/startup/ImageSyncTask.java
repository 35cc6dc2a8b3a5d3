/*
 * Runs two AppUtils image sync calls in doInBackground: first the image sync with the given
 * callback, then the metadata sync with a null callback.
 */
package app.startup;

import cc.seltavik.com.chefchili.utils.AppUtils;

import callbacks.SyncCallback;

public class ImageSyncTask extends BaseTask {

    private final SyncCallback callback;

    public ImageSyncTask(SyncCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void doInBackground() {
        // Each call has its own try block, so a failure in syncImages still lets the metadata sync
        // run.
        try {
            AppUtils.syncImages(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AppUtils.syncImageMetadata(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute() {
    }
}
