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
    protected void onStart() {
    }

    @Override
    protected void execute() {
        AppUtils.syncReviews(callback);
    }

    @Override
    protected void onFinish() {
    }
}
