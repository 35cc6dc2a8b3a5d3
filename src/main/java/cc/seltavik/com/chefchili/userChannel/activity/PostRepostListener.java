package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.FirebaseUtils;

import callbacks.CompletionCallback;

class PostRepostListener implements CompletionCallback {
    final ActivityEditChannelPost post;
    final boolean repostChanged;

    PostRepostListener(ActivityEditChannelPost activity, boolean repostChanged) {
        this.post = activity;
        this.repostChanged = repostChanged;
    }

    @Override
    public void onFailure(final Exception e) {
        if (post.isUpdateToServer) {
            AnalyticsTracker.getInstance(post).logScreenView("Edit post page saved");
            FirebaseUtils.updatePost(FirebaseUtils.getDatabase(), post.postId, post.channelId, repostChanged,
                    new PostRepostDoneListener(this));
        } else {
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

    @Override
    public void onSuccess() {
        if (post.isUpdateToServer) {
            AnalyticsTracker.getInstance(post).logScreenView("Edit post page saved");
            FirebaseUtils.updatePost(FirebaseUtils.getDatabase(), post.postId, post.channelId, repostChanged,
                    new PostRepostFinishListener(this));
        } else {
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
}
