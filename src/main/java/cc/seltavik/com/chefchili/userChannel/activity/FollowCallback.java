/*
 * Handles the result of a follow or unfollow request for the channel shown in OtherUsersChannel,
 * and treats success as a flip of the channel user's followed flag. On success it restyles both
 * follow buttons and shows the follower count returned by the request. It also writes four
 * preference entries: that a change happened, the new followed state, whose channel changed and
 * the new count. Following also notifies the channel user and subscribes to that user's follower
 * topic, while unfollowing unsubscribes from it. Every outcome sets followRequestFinished and
 * closes the progress dialog if it is open.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import androidx.core.content.ContextCompat;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import callbacks.CountCallback;

class FollowCallback implements CountCallback {
    final OtherUsersChannel owner;

    FollowCallback( OtherUsersChannel owner ){
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        // On failure the followed flag, the buttons and the count are left as they were, but the
        // request is still marked finished and the dialog is closed.
        DeviceUtils.showToast(owner, owner.getResources().getString(R.string.download_unsuccessful_msg));
        owner.followRequestFinished = true;
        if (owner.progressDialog.isShowing()) {
            owner.progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess( int followerCount ) {
        // The flag still holds the state from before the request, so true here means the request
        // has just unfollowed the channel.
        if (owner.channelUser.isFollowed()) {
            owner.channelUser.setFollowed(false);
            owner.binding.followButton.getBackground().setTint(ContextCompat.getColor(owner, R.color.start_channel_button_bg_color));
            owner.binding.followButtonTop.getBackground().setTint(ContextCompat.getColor(owner, R.color.start_channel_button_bg_color));

            owner.binding.followButtonText.setText(owner.getResources().getString(R.string.text_follow));
            owner.binding.followButtonTopText.setText(owner.getResources().getString(R.string.text_follow));
            // The count is taken from the request result rather than adjusted locally: a result of
            // 41 is stored, formatted by formatCount, shown, and then written to the channel user,
            // in that order.
            owner.followerCount = followerCount;
            String followerText = owner.formatCount(owner.followerCount);
            owner.binding.followersCountText.setText(followerText);
            owner.channelUser.setFollowerCount(owner.followerCount);
            // Each entry is written with its own apply call, and the count written last is read
            // back from the channel user after setFollowerCount.
            owner.editor.putBoolean("channel_follow_unfollow_changed", true).apply();
            owner.editor.putBoolean("is_channel_followed", false).apply();
            owner.editor.putString("channel_follow_unfollow_changed_user_id", owner.channelUser.getUserId()).apply();
            owner.editor.putInt("channel_follow_unfollow_changed_count", owner.channelUser.getFollowerCount()).apply();
            owner.followRequestFinished = true;
            if (owner.progressDialog.isShowing()) {
                owner.progressDialog.dismiss();
            }
            // Leaves this channel user's follower topic, which mirrors the subscribe on the follow
            // path.
            FcmIntentService.unsubscribeFromTopic("Follower_" + owner.channelUser.getUserId());
        } else {
            owner.channelUser.setFollowed(true);
            owner.binding.followButton.getBackground().setTint(ContextCompat.getColor(owner, R.color.unfollow_button));
            owner.binding.followButtonTop.getBackground().setTint(ContextCompat.getColor(owner, R.color.unfollow_button));
            owner.binding.followButtonText.setText(owner.getResources().getString(R.string.text_unfollow));
            owner.binding.followButtonTopText.setText(owner.getResources().getString(R.string.text_unfollow));
            owner.followerCount = followerCount;
            String followerText = owner.formatCount(owner.followerCount);
            owner.binding.followersCountText.setText(followerText);
            owner.channelUser.setFollowerCount(owner.followerCount);
            owner.editor.putBoolean("channel_follow_unfollow_changed", true).apply();
            owner.editor.putBoolean("is_channel_followed", true).apply();
            owner.editor.putString("channel_follow_unfollow_changed_user_id", owner.channelUser.getUserId()).apply();
            owner.editor.putInt("channel_follow_unfollow_changed_count", owner.channelUser.getFollowerCount()).apply();
            // The message is a fixed prefix with the sender's display name appended, so a chosen
            // name of Chef gives "Follower@Chef".
            String fromName, message = "Follower@";
            // The sender name falls back in order: the own channel name when channel_status is
            // set, then the app user name, then the localized "someone" text; null and empty both
            // count as missing.
            if (owner.prefs.getBoolean("channel_status", false)) {
                fromName = owner.prefs.getString("my_channel_name", "");
                if (fromName == null || fromName.equalsIgnoreCase("")) {
                    fromName = AppUtils.getUserName(owner);
                    if (fromName == null || fromName.equalsIgnoreCase("")) {
                        fromName = owner.getResources().getString(R.string.text_someone);
                    }
                }
            } else {
                fromName = AppUtils.getUserName(owner);
                if (fromName == null || fromName.equalsIgnoreCase("")) {
                    fromName = owner.getResources().getString(R.string.text_someone);
                }
            }
            message = message + fromName;
            // The notification is addressed to the channel user's id, with a fixed type string and
            // the prefixed message.
            FcmIntentService.sendNotification(owner, "Post Like Comment Reply", message, owner.channelUser.getUserId(), owner.prefs);
            owner.followRequestFinished = true;
            if (owner.progressDialog.isShowing()) {
                owner.progressDialog.dismiss();
            }
            // The subscription is made last, after the request flag is set and the dialog is
            // dismissed.
            FcmIntentService.subscribeToTopic("Follower_" + owner.channelUser.getUserId());
        }
    }
}
