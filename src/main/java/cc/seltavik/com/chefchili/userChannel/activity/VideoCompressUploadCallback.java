/*
 * Tracks a video compress-and-upload run and mirrors its state in notification 10029 and the
 * channel's shared preferences. The stored progress is 50 when compression starts, 90 when it ends
 * and the reported percent during upload. A compressing flag and an upload position equal to the
 * stored total count are kept alongside it. On completion or failure, it clears the uploading flag
 * and posts DelayedUploadFinish to the UI thread.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.FirebaseUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import listeners.UploadProgressListener;

import java.util.ArrayList;

class VideoCompressUploadCallback implements UploadProgressListener {

    final UserChannel channel;
    final ArrayList files;
    final String channelKey;

    VideoCompressUploadCallback(UserChannel channel, ArrayList files, String channelKey) {
        this.channel = channel;
        this.files = files;
        this.channelKey = channelKey;
    }

    @Override
    public void onCompressionProgress(float progress) {
        System.out.println("AddChannelPostOutput : uploadVideo : compression progress : " + progress);
    }

    @Override
    public void onStart() {
        System.out.println("Recipe video onCompressionStart");
        String message = channel.getResources().getString(R.string.compressing_media);
        // Both numbers are files.size(), so with three files the text ends in : 3/3.
        int totalCount = files.size();
        message = message + " : " + totalCount + "/" + totalCount;
        DeviceUtils.showProgressNotification(channel, message, 10029, 50, false);

        channel.editor.putBoolean("is_compressing_channel_video", true).apply();
        channel.editor.putInt("CHANNEL_MEDIA_PROGRESS_count", 50).apply();

        //store the total media count as the current upload position
        int totalCountValue = channel.preferences.getInt("channel_media_uploading_total_count", 1);
        // The stored total defaults to 1 when none was saved, so the position then becomes 1.
        channel.editor.putInt("channel_media_upload_position", totalCountValue).apply();
    }

    @Override
    public void onCompressionFinished() {
        System.out.println("Recipe video onCompressionComplete");
        String message = channel.getResources().getString(R.string.uploading_post_text);
        int totalCount = files.size();
        message = message + " : " + totalCount + "/" + totalCount;
        DeviceUtils.showProgressNotification(channel, message, 10029, 90, false);


        channel.editor.putBoolean("is_compressing_channel_video", false).apply();
        channel.editor.putInt("CHANNEL_MEDIA_PROGRESS_count", 90).apply();

        //store the total media count as the current upload position
        int totalCountValue = channel.preferences.getInt("channel_media_uploading_total_count", 1);
        channel.editor.putInt("channel_media_upload_position", totalCountValue).apply();
    }

    @Override
    public void onUploadComplete() {
        System.out.println("Post Upload check : success");
        System.out.println("Upload Success");
        String message = channel.getResources().getString(R.string.post_upload_complete);
        DeviceUtils.showProgressNotification(channel, message, 10029, 0, false);
        channel.editor.putBoolean("is_channel_media_uploading", false).apply();

        // The new-post notice goes to the FirebaseUtils target only on success; the failure path
        // skips it.
        FcmIntentService.notifyNewPost(FirebaseUtils.getNotificationTarget());

        channel.editor.putBoolean("is_channel_media_uploading", false).apply();


        // View changes must run on the UI thread, so the finish step is posted there rather than
        // run directly here.
        channel.runOnUiThread(new DelayedUploadFinish(this));
    }

    @Override
    public void onUploadFailed(Exception e) {
        System.out.println("Recipe video onUploadFail:" + e);
        // Failure removes notification 10029 instead of showing a message.
        FcmIntentService.cancelNotification(10029);
        channel.editor.putBoolean("is_channel_media_uploading", false).apply();
        channel.runOnUiThread(new DelayedUploadFinish(this));
    }

    @Override
    public void onUploadProgress(int percent) {
        // Upload progress means compression is over, so the compressing flag is cleared on every
        // report.
        channel.editor.putBoolean("is_compressing_channel_video", false).apply();
        channel.editor.putInt("CHANNEL_MEDIA_PROGRESS_count", percent).apply();

        //store the total media count as the current upload position
        int totalCountValue = channel.preferences.getInt("channel_media_uploading_total_count", 1);
        channel.editor.putInt("channel_media_upload_position", totalCountValue).apply();
    }
}
