/*
 * Second-stage callback for the updatePost that PostRepostListener starts after its first step
 * succeeds. Both outcomes cancel the notification, set the unsubmitted-repost flag when
 * repostChanged holds, and close the progress dialog. Only success calls onSaveComplete.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import callbacks.CompletionCallback;

class PostRepostFinishListener implements CompletionCallback {
    final PostRepostListener listener;

    PostRepostFinishListener(PostRepostListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(final Exception e) {
        FcmIntentService.cancelNotification(listener.activity.notificationId);
        if (listener.repostChanged) {
            listener.activity.prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
        }
        if (listener.activity.progressDialog.isShowing()) {
            listener.activity.progressDialog.dismiss();
        }
        // On failure this shows the download_unsuccessful_msg message and stops, with no call to
        // onSaveComplete, unlike PostRepostDoneListener.
        DeviceUtils.showMessage(listener.activity, R.string.download_unsuccessful_msg);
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
