/*
 * Runnable that shows the downloaded post from VideoUploadSuccessListener's notifier. That
 * listener posts it one second after a video address arrives, once no image names remain.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

class DelayedVideoRefresh implements Runnable {
    private final VideoUploadSuccessListener videoUploadSuccessListener;

    DelayedVideoRefresh(VideoUploadSuccessListener videoUploadSuccessListener) {
        this.videoUploadSuccessListener = videoUploadSuccessListener;
    }

    @Override
    public void run() {
        videoUploadSuccessListener.channel.showDownloadedPost(videoUploadSuccessListener.resultNotifier);
    }
}
