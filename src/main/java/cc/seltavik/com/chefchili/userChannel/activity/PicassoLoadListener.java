package cc.seltavik.com.chefchili.userChannel.activity;

import android.net.Uri;
import android.os.Handler;

import com.google.android.gms.tasks.OnSuccessListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import post.LoadResultNotifier;

/**
 * Success callback for the image at index. It saves the image through Picasso and refreshes the
 * post one second after every URI, not only after the last.
 */
class PicassoLoadListener implements OnSuccessListener<Uri> {

    final UserChannel channel;
    final ArrayList uploadedUris;
    final LoadResultNotifier resultNotifier;
    final int index;


    PicassoLoadListener(UserChannel channel, ArrayList uploadedUris, LoadResultNotifier resultNotifier, int index) {
        this.channel = channel;
        this.uploadedUris = uploadedUris;
        this.resultNotifier = resultNotifier;
        this.index = index;
    }

    //This function fires when the image uri is received
    @Override
    public void onSuccess(Uri uri) {
        onPicassoUploaded(uri);
    }

    //once the uri is received, we surround a bitmap request to Picasso
    // the loaded bitmap is passed on to the channel's target
    // which saves it into our local media path so that we can load it directly from local storage
    public void onPicassoUploaded(Uri uri) {
        uploadedUris.add(uri);
        // If index is past the end of the image names, the local save is skipped, but the URI is
        // still published and the refresh still runs.
        try {
            Picasso.get().load(uri).into(channel.getImageSaveTarget(resultNotifier.getImageNames().get(index).toString()));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        resultNotifier.setMediaItems(UserChannel.convertUriList(uploadedUris));


        //refresh the post after a delay
        new Handler().postDelayed(new DelayedPicassoRefresh(this), 1000L);
    }

}
