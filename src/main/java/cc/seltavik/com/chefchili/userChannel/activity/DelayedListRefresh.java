/*
 * Runnable that redraws the uploaded post from PicassoUploadListener's result notifier, posted 1.5
 * seconds after every image address has arrived.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

class DelayedListRefresh implements Runnable {
    final PicassoUploadListener picassoUploadListener;

    DelayedListRefresh(PicassoUploadListener picassoUploadListener) {
        this.picassoUploadListener = picassoUploadListener;
    }

    @Override
    public void run() {
        picassoUploadListener.channel.showUploadedPost(picassoUploadListener.resultNotifier);
    }
}
