/*
 * First-stage callback for a repost save from the edit-post screen. Both outcomes branch on
 * isUpdateToServer. When it is set, the callback logs the save and calls updatePost with postId,
 * channelId and repostChanged, handing itself to the next callback: PostRepostDoneListener after a
 * failure, PostRepostFinishListener after a success. When it is not set, it ends at once: cancel
 * the notification, set the unsubmitted-repost flag if repostChanged, close the progress dialog,
 * and call onSaveComplete.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.FirebaseUtils;

import callbacks.CompletionCallback;

class PostRepostListener implements CompletionCallback {
    final ActivityEditChannelPost activity;
    final boolean repostChanged;

    PostRepostListener(ActivityEditChannelPost activity, boolean repostChanged) {
        this.activity = activity;
        this.repostChanged = repostChanged;
    }

    @Override
    public void onFailure(final Exception e) {
        // A failure here still goes on to updatePost, and the second stage settles what follows.
        if (activity.isUpdateToServer) {
            AnalyticsTracker.getInstance(activity).logScreenView("Edit post page saved");
            FirebaseUtils.updatePost(FirebaseUtils.getDatabase(), activity.postId, activity.channelId, repostChanged,
                    new PostRepostDoneListener(this));
        } else {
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

    @Override
    public void onSuccess() {
        if (activity.isUpdateToServer) {
            AnalyticsTracker.getInstance(activity).logScreenView("Edit post page saved");
            FirebaseUtils.updatePost(FirebaseUtils.getDatabase(), activity.postId, activity.channelId, repostChanged,
                    new PostRepostFinishListener(this));
        } else {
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
}
