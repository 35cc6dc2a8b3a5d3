/*
 * Runnable that shows the downloaded post from PicassoLoadListener's result notifier, posted one
 * second after each image address arrives.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

class DelayedPicassoRefresh implements Runnable {
    final PicassoLoadListener picassoLoadListener;

    DelayedPicassoRefresh(PicassoLoadListener picassoLoadListener) {
        this.picassoLoadListener = picassoLoadListener;
    }

    @Override
    public void run() {
        picassoLoadListener.channel.showDownloadedPost(picassoLoadListener.resultNotifier);
    }
}
