package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;

import callbacks.CompletionCallback;

class PostSubmitListener implements CompletionCallback {
    final ActivityEditChannelPost post;
    final boolean repostChanged;

    PostSubmitListener(ActivityEditChannelPost activity, boolean repostChanged) {
        this.post = activity;
        this.repostChanged = repostChanged;
    }

    @Override
    public void onFailure(final Exception e) {
        FcmIntentService.cancelNotification(post.notificationId);
        if (repostChanged) {
            post.prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
        }
        if (post.progressDialog.isShowing()) {
            post.progressDialog.dismiss();
        }
        post.onSaveComplete();
    }

    @Override
    public void onSuccess() {
        FcmIntentService.cancelNotification(post.notificationId);
        if (repostChanged) {
            post.prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
        }
        if (post.progressDialog.isShowing()) {
            post.progressDialog.dismiss();
        }
        post.onSaveComplete();
    }
}
