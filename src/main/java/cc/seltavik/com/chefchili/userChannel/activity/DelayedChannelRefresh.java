/*
 * Runnable that shows the downloaded post through ImageDownloadFailListener's channel and result
 * notifier; that listener posts it one second after a failure, once no image names remain.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

class DelayedChannelRefresh implements Runnable {
    final ImageDownloadFailListener imageDownloadFailListener;

    DelayedChannelRefresh(ImageDownloadFailListener imageDownloadFailListener) {
        this.imageDownloadFailListener = imageDownloadFailListener;
    }

    @Override
    public void run() {
        imageDownloadFailListener.channel.showDownloadedPost(imageDownloadFailListener.resultNotifier);
    }
}
