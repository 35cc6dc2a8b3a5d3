package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import callbacks.CompletionCallback;

class PostUpdateFinishListener implements CompletionCallback {
    final PostUpdateListener listener;

    PostUpdateFinishListener(PostUpdateListener listener) {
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
        DeviceUtils.showMessage(listener.post, R.string.download_unsuccessful_msg);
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
