/*
 * Runnable that redraws the downloaded post through MediaDownloadFailListener's channel and
 * notifier, posted one second after each failed media download.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

class DelayedMediaRefresh implements Runnable {
    final MediaDownloadFailListener mediaDownloadFailListener;

    DelayedMediaRefresh(MediaDownloadFailListener mediaDownloadFailListener) {
        this.mediaDownloadFailListener = mediaDownloadFailListener;
    }

    @Override
    public void run() {
        mediaDownloadFailListener.channel.showDownloadedPost(mediaDownloadFailListener.resultNotifier);
    }
}
