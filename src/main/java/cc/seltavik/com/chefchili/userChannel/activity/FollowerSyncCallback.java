/*
 * Completion callback for a follower sync on OtherUsersChannel: on success it starts fetching the
 * channel's liked posts with LikedPostsSync as the next step, and on either outcome it closes the
 * progress dialog.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import callbacks.CompletionCallback;

class FollowerSyncCallback implements CompletionCallback {

    final OtherUsersChannel owner;

    FollowerSyncCallback( OtherUsersChannel owner ){
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        if (owner.progressDialog.isShowing()) {
            owner.progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess() {
        owner.fetchLikedPosts( owner.channelUserId, new LikedPostsSync(this));
        if (owner.progressDialog.isShowing()) {
            owner.progressDialog.dismiss();
        }
    }

}
