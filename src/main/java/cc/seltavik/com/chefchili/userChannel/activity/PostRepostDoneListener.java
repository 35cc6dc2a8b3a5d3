/*
 * Second-stage callback for the updatePost that PostRepostListener starts after its first step
 * fails. It reaches the activity and repostChanged through that listener. On both outcomes it
 * cancels the notification, sets the unsubmitted-repost flag when repostChanged holds, closes the
 * progress dialog and calls onSaveComplete.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;

import callbacks.CompletionCallback;

class PostRepostDoneListener implements CompletionCallback {
    final PostRepostListener listener;

    PostRepostDoneListener(PostRepostListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(final Exception e) {
        FcmIntentService.cancelNotification(listener.activity.notificationId);
        if (listener.repostChanged) {
            listener.activity.prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
        }
        // Checked first so a dialog that is already closed is left alone.
        if (listener.activity.progressDialog.isShowing()) {
            listener.activity.progressDialog.dismiss();
        }
        listener.activity.onSaveComplete();
    }

    @Override
    public void onSuccess() {
        FcmIntentService.cancelNotification(listener.activity.notificationId);
        if (listener.repostChanged) {
            listener.activity.prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
        }
        if (listener.activity.progressDialog.isShowing()) {
            listener.activity.progressDialog.dismiss();
        }
        listener.activity.onSaveComplete();
    }
}
