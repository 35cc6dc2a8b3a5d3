/*
 * Drives a one-file-at-a-time upload of a channel post's images. Each result starts the next file
 * through uploadPostFile with index plus one. At the last index, it hands over to video
 * compression when the channel has videos, or closes the upload otherwise. Success and failure
 * follow the same path, so one failed file does not stop the rest; only the closing steps differ.
 * The uploading flag and notification 10029 are shared with the video upload callback.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.view.View;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import listeners.StorageUploadListener;

import java.util.ArrayList;

class PostUploadResultCallback implements StorageUploadListener {

    /**
     * The lists are stored by reference and passed unchanged to the next callback in the chain.
     */
    PostUploadResultCallback(UserChannel channel, int index, ArrayList imageNames, ArrayList uploadableMedia, ArrayList videoNames, String postTitle, String postCaption, String category, String channelKey, ArrayList replicaImages, ArrayList replicaMedia) {
        this.channel = channel;
        this.index = index;
        this.imageNames = imageNames;
        this.uploadableMedia = uploadableMedia;
        this.videoNames = videoNames;
        this.postTitle = postTitle;
        this.postCaption = postCaption;
        this.channelKey = channelKey;
        this.category = category;
        this.replicaImages = replicaImages;
        this.replicaMedia = replicaMedia;
    }

    final UserChannel channel;
    final int index;
    final ArrayList imageNames;
    final ArrayList uploadableMedia;
    final ArrayList videoNames;
    final String postTitle;
    final String postCaption;
    final String channelKey;
    final String category;
    final ArrayList replicaImages;
    final ArrayList replicaMedia;

    @Override
    public void onProgress(int progress) {
        // The progress value is not used; only a log line is written.
        try {
            System.out.println("Post Upload check : Progress");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess() {
        System.out.println("Post Upload check : success");
        System.out.println("Upload Success");
        //check if this is the last item
        if (index >= (imageNames.size() - 1)) {
            // if we have any videos present, handle the compression and upload method
            if (channel.hasVideos) {
                // With videos, none of the closing steps below run here; compressAndUploadVideos
                // receives the same lists.
                channel.compressAndUploadVideos(uploadableMedia, imageNames, videoNames, postTitle, postCaption, category, channelKey);
            } else {
                // Last file and no videos: hide the progress row, reset the bar, clear the
                // uploading flag and reload the channel before showing the completion notice.
                channel.binding.uploadProgressLayout.setVisibility(View.GONE);
                channel.binding.uploadProgressBar.setProgress(0);
                channel.editor.putBoolean("is_channel_media_uploading", false).apply();
                channel.reloadChannel(channelKey, false);

                String message = channel.getResources().getString(R.string.post_upload_complete);
                DeviceUtils.showProgressNotification(channel, message, 10029, 0, false);

                channel.editor.putBoolean("is_channel_media_uploading", false).apply();
            }

        } else {
            // With three image names, index 0 and 1 lead here to indexes 1 and 2. Index 2 counts
            // as last because 2 >= 3 - 1. An empty list makes index 0 last at once.
            int newIndex = index + 1;
            // Arguments follow uploadPostFile's own order, which differs from this constructor's.
            channel.uploadPostFile(newIndex, imageNames, uploadableMedia, replicaImages, replicaMedia, videoNames, postCaption, channelKey, category, postTitle);
        }

    }

    @Override
    public void onFailure(Exception exception) {
        System.out.println("Post Upload check : Fail : " + exception.toString());
        if (index >= (imageNames.size() - 1)) {
            //if this is the last iteration,
            //show a toast informing the user that the upload process failed
            DeviceUtils.showMessage(channel, R.string.upload_photo_video_failed_text);
            // the videos still go; without them, the upload ends here
            if (channel.hasVideos) {
                channel.compressAndUploadVideos(uploadableMedia, imageNames, videoNames, postTitle, postCaption, category, channelKey);
            } else {
                channel.binding.uploadProgressLayout.setVisibility(View.GONE);
                channel.binding.uploadProgressBar.setProgress(0);
                channel.editor.putBoolean("is_channel_media_uploading", false).apply();
                // On failure, the progress notice is removed instead of being replaced by a
                // completion message.
                FcmIntentService.cancelNotification(10029);
            }
        } else {
            int newIndex = index + 1;
            channel.uploadPostFile(newIndex, imageNames, uploadableMedia, replicaImages, replicaMedia, videoNames, postCaption, channelKey, category, postTitle);
        }
    }
}
