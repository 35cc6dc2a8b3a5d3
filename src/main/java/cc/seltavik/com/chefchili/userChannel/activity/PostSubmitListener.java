/*
 * Completion callback for a post submit from the edit-post screen, with no second server step.
 * Both outcomes cancel the notification with the activity's notificationId, set
 * channel_repost_changes_made_without_submit when repostChanged holds, and dismiss the progress
 * dialog if it is showing. Each then calls onSaveComplete, so failure and success end the same
 * way.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;

import callbacks.CompletionCallback;

class PostSubmitListener implements CompletionCallback {
    final ActivityEditChannelPost activity;
    final boolean repostChanged;

    PostSubmitListener(ActivityEditChannelPost activity, boolean repostChanged) {
        this.activity = activity;
        this.repostChanged = repostChanged;
    }

    @Override
    public void onFailure(final Exception e) {
        FcmIntentService.cancelNotification(activity.notificationId);
        // repostChanged is fixed when the callback is built; this callback only sets the flag to
        // true and never clears it.
        if (repostChanged) {
            activity.prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
        }
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.onSaveComplete();
    }

    @Override
    public void onSuccess() {
        FcmIntentService.cancelNotification(activity.notificationId);
        if (repostChanged) {
            activity.prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
        }
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.onSaveComplete();
    }
}
