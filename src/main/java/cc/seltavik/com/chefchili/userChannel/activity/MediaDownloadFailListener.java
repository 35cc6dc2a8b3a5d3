/*
 * Handles a failed media download. It removes the image name at the given position when that
 * position is in range, then rebuilds the notifier's media items from the images list. It then
 * schedules a one-second refresh of the downloaded post and logs the error. Unlike the image
 * download failure path, the refresh is scheduled on every failure, not only when no names remain.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;

import post.LoadResultNotifier;

class MediaDownloadFailListener implements OnFailureListener {
    final UserChannel channel;
    final int position;
    final LoadResultNotifier resultNotifier;
    final ArrayList images;

    MediaDownloadFailListener(UserChannel channel, int position, LoadResultNotifier resultNotifier, ArrayList images) {
        this.channel = channel;
        this.position = position;
        this.resultNotifier = resultNotifier;
        this.images = images;
    }

    @Override
    public void onFailure(@NonNull Exception e) {

        try {
            //remove the failed entry from the image list
            if (position < resultNotifier.getImageNames().size()) {
                if (resultNotifier.getImageNames().get(position).equalsIgnoreCase(resultNotifier.getImageNames().get(position).toString())) {
                    resultNotifier.getImageNames().remove(position);
                }
            }

        } catch (IndexOutOfBoundsException ob) {
            ob.printStackTrace();
        }
        // The media items are reset before the refresh is posted, so the redraw reads the current
        // images list.
        resultNotifier.setMediaItems(UserChannel.convertUriList(images));
        new Handler().postDelayed(new DelayedMediaRefresh(this), 1000L);
        System.out.println("Channels : Image file download fail : " + e.toString());
        e.printStackTrace();
    }
}
