/*
 * Handles the result of the edit request sent from the back-press Save dialog. On failure it
 * finishes with RESULT_CANCELED and the current text. On success it sends a notification titled
 * with the channel name through FcmIntentService, then shows the verification dialog, which
 * finishes the screen when dismissed.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.app.Activity;
import android.content.Intent;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;

import com.seltavik.cc.allnonveg.R;

import callbacks.CompletionCallback;

class ChannelEditNotifyListener implements CompletionCallback {
    final ActivityDescription activity;

    ChannelEditNotifyListener(ActivityDescription activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final Exception e) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", activity.description);
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }

    @Override
    public void onSuccess() {
        FcmIntentService.sendNotification(activity, "Channel Edit Request : " + activity.channelName, activity.getResources().getString(R.string.msg_description_changed), "NewChannelRequest", activity.prefs);
        activity.showVerificationDialog();
    }
}
