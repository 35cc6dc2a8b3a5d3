/*
 * Handles the result of a like or unlike on one post in OtherUsersChannel's posts list, picked out
 * by its index. On success it stores the returned like count, flips the post's liked flag and
 * refreshes the adapter. When the post ends up liked, it also subscribes to a topic, notifies the
 * channel user and calls onPostLiked. Failure shows a toast, and both paths close the progress
 * dialog.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import callbacks.CountCallback;

class LikeCallback implements CountCallback {
    final OtherUsersChannel owner;
    final int index;

    LikeCallback( OtherUsersChannel owner, int index ){
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onFailure(Exception e) {
        DeviceUtils.showToast(owner, owner.getResources().getString(R.string.download_unsuccessful_msg));
        if (owner.progressDialog.isShowing()) {
            owner.progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess( int likeCount ) {
        // The channel interaction is saved only while the is_channel_interaction_done preference
        // is still false.
        if (!owner.prefs.getBoolean("is_channel_interaction_done", false)) {
            AppUtils.saveChannelInteraction(AppUtils.getUserId(), owner.editor);
        }

        owner.posts.get(index).setLikeCount(likeCount);
        owner.postsAdapter.notifyDataSetChanged();

        // The liked flag is flipped only after the request has succeeded, so its prior value tells
        // which action was taken.
        if (owner.posts.get(index).isLiked()) {
            owner.posts.get(index).setLiked(false);
        } else {
            owner.posts.get(index).setLiked(true);
        }

        owner.postsAdapter.notifyDataSetChanged();
        if (owner.posts.get(index).isLiked()) {
            FcmIntentService.subscribeToTopic(AppUtils.getUserId());

            // Trying to send notification to the user who posted that post
            String fromName, message = "Like@";
            // Uses the same fallback as for follows: channel name, then user name, then the
            // "someone" text, so with the name Chef the message becomes "Like@Chef".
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

            FcmIntentService.sendNotification(owner, "Post Like Comment Reply", message, owner.channelUserId, owner.prefs);
            owner.onPostLiked();
        }
        if (owner.progressDialog.isShowing()) {
            owner.progressDialog.dismiss();
        }
    }

}
