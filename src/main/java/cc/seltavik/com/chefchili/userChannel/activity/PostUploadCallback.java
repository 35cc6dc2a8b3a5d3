package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import listeners.StorageUploadListener;

/**
 * Upload callback for one decoded image. It chains to the next image; on the last one it either
 * starts the videos or ends the upload with a notification.
 */
class PostUploadCallback implements StorageUploadListener {
    final VideoUploadStarter videoUploadStarter;

    PostUploadCallback(VideoUploadStarter videoUploadStarter) {
        this.videoUploadStarter = videoUploadStarter;
    }

    @Override
    public void onProgress(int progress) {
        // Progress is only logged, never shown.
        try {
            System.out.println("Post Upload check : Progress");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess() {
        System.out.println("Post Upload check : success");

        // The item is last when position reaches size - 1; with 4 image names that is position 3.
        // An empty list gives -1, so any position counts as last.
        if (videoUploadStarter.position >= videoUploadStarter.imageNames.size() - 1) {
            System.out.println("AddChannelPostOutput : decode : position greater");
            //this is the last item on list.
            //check if we have any videos or not
            if (videoUploadStarter.channel.hasVideos) {
                //if yes, handle the compression and upload of the videos and get out of this block
                videoUploadStarter.channel.compressAndUploadVideos(videoUploadStarter.uploadableMedia, videoUploadStarter.imageNames, videoUploadStarter.videoNames, videoUploadStarter.postTitle, videoUploadStarter.postCaption, videoUploadStarter.category, videoUploadStarter.channelKey);
            } else {
                System.out.println("AddChannelPostOutput : decode : no video : generating notification");
                //if we reached upto this stage, there is no video to be posted
                //since this is the last item upload, we generate a notification
                videoUploadStarter.channel.editor.putBoolean("is_channel_media_uploading", false).apply();
                // Uses the same notification id, 10029, as every other upload step in this
                // package.
                String message = videoUploadStarter.channel.getResources().getString(R.string.post_upload_complete);
                DeviceUtils.showProgressNotification(videoUploadStarter.channel, message, 10029, 0, false);

                // When verification is pending, its notice is posted after the completion notice,
                // with the same id 10029.
                boolean isChannelPostVerificationInProgress = videoUploadStarter.channel.preferences.getBoolean("channel_verification_in_progress", false);
                if (isChannelPostVerificationInProgress) {
                    //notify the user that his post is being verified
                    String channelUnderVerificationText = videoUploadStarter.channel.getResources().getString(R.string.channel_verification_in_progress);
                    DeviceUtils.showProgressNotification(videoUploadStarter.channel, channelUnderVerificationText, 10029, 0, false);
                }

            }
        } else {
            //continue uploading next item
            //call the next position on the list
            int newPosition = videoUploadStarter.position + 1;
            // Success and failure both advance to the next position, so one failed image never
            // stops the rest.
            videoUploadStarter.channel.uploadDecodedImage(newPosition, videoUploadStarter.uploadableMedia, videoUploadStarter.imageNames, videoUploadStarter.videoNames, videoUploadStarter.postTitle, videoUploadStarter.postCaption, videoUploadStarter.channelKey, videoUploadStarter.category, videoUploadStarter.visibility);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        System.out.println("Post Upload check : Fail");
        // Same last-item rule as onSuccess, so a failure on the last image still lets the videos
        // start.
        if (videoUploadStarter.position >= videoUploadStarter.imageNames.size() - 1) {
            System.out.println("AddChannelPostOutput : decode : position greater");
            //this is the last item on list.
            //check if we have any videos or not
            if (videoUploadStarter.channel.hasVideos) {
                //if yes, handle the compression and upload of the videos and get out of this block
                videoUploadStarter.channel.compressAndUploadVideos(videoUploadStarter.uploadableMedia, videoUploadStarter.imageNames, videoUploadStarter.videoNames, videoUploadStarter.postTitle, videoUploadStarter.postCaption, videoUploadStarter.category, videoUploadStarter.channelKey);
            } else {
                System.out.println("AddChannelPostOutput : decode : no video : generating notification");
                //if we reached upto this stage, there is no video to be posted
                //since this is the last item upload, we generate a notification of the failure
                videoUploadStarter.channel.editor.putBoolean("is_channel_media_uploading", false).apply();
                // Unlike the success path, no verification notice is posted on failure.
                String message = videoUploadStarter.channel.getResources().getString(R.string.upload_photo_video_failed_text);
                DeviceUtils.showProgressNotification(videoUploadStarter.channel, message, 10029, 0, false);
            }
        } else {
            //continue uploading next item
            //call the next position on the list
            int newPosition = videoUploadStarter.position + 1;
            videoUploadStarter.channel.uploadDecodedImage(newPosition, videoUploadStarter.uploadableMedia, videoUploadStarter.imageNames, videoUploadStarter.videoNames, videoUploadStarter.postTitle, videoUploadStarter.postCaption, videoUploadStarter.channelKey, videoUploadStarter.category, videoUploadStarter.visibility);
        }
    }
}
