/*
 * Holds everything needed to upload one decoded post item at a given position and carry on the
 * sequence. When the bytes are ready, it uploads them to the remote path through the storage
 * cache. PostUploadCallback then reads these fields to upload the next position, start video
 * compression or finish with a notification.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.FirebaseUtils;

import java.util.ArrayList;

class VideoUploadStarter implements BytesReadyListener {

    final UserChannel channel;
    final String remotePath;
    final int position;
    final ArrayList imageNames;
    final ArrayList uploadableMedia;
    final ArrayList videoNames;
    final String postTitle;
    final String postCaption;
    final String channelKey;
    final String category;
    final String visibility;

    VideoUploadStarter(UserChannel channel, String remotePath, int position, ArrayList imageNames, ArrayList uploadableMedia, ArrayList videoNames, String postTitle, String postCaption, String channelKey, String category, String visibility) {
        this.channel = channel;
        this.remotePath = remotePath;
        this.position = position;
        this.imageNames = imageNames;
        this.uploadableMedia = uploadableMedia;
        this.videoNames = videoNames;
        this.postTitle = postTitle;
        this.postCaption = postCaption;
        this.channelKey = channelKey;
        this.category = category;
        this.visibility = visibility;
    }

    @Override
    public void onBytesReady(byte[] bytes) {
        // A new PostUploadCallback is made for each item, so each result sees that item's own
        // position.
        FirebaseUtils.uploadBytes(GlobalApplication.getStorageCache(), remotePath, bytes, new PostUploadCallback(this));
    }
}
