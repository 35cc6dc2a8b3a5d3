package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;

import callbacks.CompletionCallback;

class PostUpdateDoneListener implements CompletionCallback {
    final PostUpdateListener listener;

    PostUpdateDoneListener(PostUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(final Exception e) {
        FcmIntentService.cancelNotification(listener.post.notificationId);
        if (listener.repostChanged) {
            listener.post.prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
        }
        if (listener.post.progressDialog.isShowing()) {
            listener.post.progressDialog.dismiss();
        }
        listener.post.onSaveComplete();
    }

    @Override
    public void onSuccess() {
        FcmIntentService.cancelNotification(listener.post.notificationId);
        if (listener.repostChanged) {
            listener.post.prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
        }
        if (listener.post.progressDialog.isShowing()) {
            listener.post.progressDialog.dismiss();
        }
        listener.post.onSaveComplete();
    }
}
