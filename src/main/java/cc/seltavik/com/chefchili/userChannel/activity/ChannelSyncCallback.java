/*
 * Handles the confirmed sync from Channel.onSyncConfirmed; success and failure both just dismiss
 * the shared progress dialog if showing, without reporting the error.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import callbacks.CompletionCallback;

class ChannelSyncCallback implements CompletionCallback {
    final Channel channel;

    ChannelSyncCallback(Channel channel) {
        this.channel = channel;
    }

    @Override
    public void onFailure(Exception e) {
        if (channel.progressDialog.isShowing()) {
            channel.progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess() {
        if (channel.progressDialog.isShowing()) {
            channel.progressDialog.dismiss();
        }
    }
}
