/*
 * Runnable that shows the uploaded post from ChannelImageUploadListener's notifier, posted 1.5
 * seconds after an image address arrives, once no image names remain.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

class DelayedPostRefresh implements Runnable {
    final ChannelImageUploadListener channelImageUploadListener;

    DelayedPostRefresh(ChannelImageUploadListener channelImageUploadListener) {
        this.channelImageUploadListener = channelImageUploadListener;
    }

    @Override
    public void run() {
        channelImageUploadListener.channel.showUploadedPost(channelImageUploadListener.resultNotifier);
    }
}
