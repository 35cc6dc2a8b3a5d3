/*
 * Handles a failed image download for a channel post. It logs the error and drops the entry at the
 * given position from the video name list when that position is in range. Once the image name list
 * is empty, it schedules a one-second refresh of the downloaded post and closes the channel's
 * progress dialog if it is open.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import post.LoadResultNotifier;

class ImageDownloadFailListener implements OnFailureListener {
    final UserChannel channel;
    final int position;
    final LoadResultNotifier resultNotifier;

    ImageDownloadFailListener(UserChannel channel, int position, LoadResultNotifier resultNotifier) {
        this.channel = channel;
        this.position = position;
        this.resultNotifier = resultNotifier;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        System.out.println("Channels : Image file download fail : " + e.toString());
        e.printStackTrace();

        // The range check and the caught IndexOutOfBoundsException mean a stale position, such as
        // 3 in a list of 2, is skipped instead of crashing the callback.
        try {

            //remove the failed entry from the video list
            if (position < resultNotifier.getVideoNames().size()) {
                if (resultNotifier.getVideoNames().get(position).equalsIgnoreCase(resultNotifier.getVideoNames().get(position).toString())) {
                    resultNotifier.getVideoNames().remove(position);

                }
            }
        } catch (IndexOutOfBoundsException ob) {
            ob.printStackTrace();
        }

        //if no more items are to be downloaded
        if (resultNotifier.getImageNames().size() == 0) {
            new Handler().postDelayed(new DelayedChannelRefresh(this), 1000);
            if (channel.progressDialog != null) {
                if (channel.progressDialog.isShowing()) {
                    channel.progressDialog.dismiss();
                }
            }
        }
    }
}
