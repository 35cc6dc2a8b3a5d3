/*
 * Login callback that Channel passes to loadChannel when a guest taps the start card; only
 * onSuccess does anything. It uses Channel's package-private fields to re-read the channel flags,
 * refresh the cards, re-attach the current pager adapter, load the profile picture when a channel
 * exists, and start a liked-post sync.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;

import callback.LoginCallback;

class ChannelLoadCallback implements LoginCallback {
    final Channel channel;

    ChannelLoadCallback(Channel channel) {
        this.channel = channel;
    }

    @Override
    public void start() {
    }

    @Override
    public void onProgress(int provider, int progress) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess() {
        // An exception from show() is printed and ignored so the refresh still runs.
        try {
            channel.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        channel.isChannelActive = channel.prefs.getBoolean("channel_status", false);
        channel.isVerificationInProgress = channel.prefs.getBoolean(
                "channel_verification_in_progress", false
        );
        channel.isRepostEnabled = channel.prefs.getBoolean("channel_repost_status", false);
        channel.wasChannelCreated = channel.prefs.getBoolean("channel_status", false);

        boolean hasChannelAccess = channel.isChannelActive || channel.isRepostEnabled;

        channel.updateCreateButtonVisibility(hasChannelAccess);
        channel.binding.viewPager.setAdapter(channel.pagerAdapter);

        if (channel.wasChannelCreated || hasChannelAccess) {
            channel.storage = GlobalApplication.getStorageCache();
            channel.storageRef = channel.storage.getReference();
            channel.loadChannelProfilePicture();
        }

        // Unlike initState, this sync ignores is_posts_liked_already_synced.
        channel.syncLikedPosts(AppUtils.getUserId());

        if (channel.progressDialog.isShowing()) {
            channel.progressDialog.dismiss();
        }
    }
}
