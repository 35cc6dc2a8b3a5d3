/*
 * Runnable that closes out a video upload on the UI thread. It hides the progress row, sets the
 * bar back to zero and reloads the channel.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.view.View;

class DelayedUploadFinish implements Runnable {
    final VideoCompressUploadCallback callback;

    DelayedUploadFinish(VideoCompressUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.channel.binding.uploadProgressLayout.setVisibility(View.GONE);
        callback.channel.binding.uploadProgressBar.setProgress(0);
        callback.channel.reloadChannel(callback.channelKey, false);
    }
}
