package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.FirebaseUtils;

import java.util.ArrayList;

class VideoUploadStarter implements BytesReadyListener {

    final UserChannel channel;
    final String remotePath;
    final int position;
    final ArrayList uploadedMedia;
    final ArrayList uploadableMedia;
    final ArrayList mediaMat;
    final String postTitle;
    final String postCaption;
    final String channelKey;
    final String category;
    final String visibility;

    VideoUploadStarter(UserChannel channel, String remotePath, int position, ArrayList uploadedMedia, ArrayList uploadableMedia, ArrayList mediaMat, String postTitle, String postCaption, String channelKey, String category, String visibility) {
        this.channel = channel;
        this.remotePath = remotePath;
        this.position = position;
        this.uploadedMedia = uploadedMedia;
        this.uploadableMedia = uploadableMedia;
        this.mediaMat = mediaMat;
        this.postTitle = postTitle;
        this.postCaption = postCaption;
        this.channelKey = channelKey;
        this.category = category;
        this.visibility = visibility;
    }

    @Override
    public void onBytesReady(byte[] bytes) {
        FirebaseUtils.uploadBytes(GlobalApplication.getStorageCache(), remotePath, bytes, new PostUploadCallback(this));
    }
}
