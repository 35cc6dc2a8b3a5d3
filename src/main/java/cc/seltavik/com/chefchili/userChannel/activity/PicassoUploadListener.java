package cc.seltavik.com.chefchili.userChannel.activity;

import android.net.Uri;
import android.os.Handler;

import com.google.android.gms.tasks.OnSuccessListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import post.LoadResultNotifier;

/**
 * Success callback for one uploaded image. It records the URI, saves the bitmap locally under
 * imageName, and shows the post once enough URIs have arrived.
 */
class PicassoUploadListener implements OnSuccessListener<Uri> {

    UserChannel channel;
    ArrayList uploadedUris;
    LoadResultNotifier resultNotifier;
    private final String imageName;
    private final int index;

    PicassoUploadListener(UserChannel channel, ArrayList uploadedUris, LoadResultNotifier resultNotifier, String imageName, int index) {
        this.channel = channel;
        this.uploadedUris = uploadedUris;
        this.resultNotifier = resultNotifier;
        this.imageName = imageName;
        this.index = index;
    }

    //This function fires when the image uri is received
    @Override
    public void onSuccess(Uri uri) {
        onImageUploaded(uri);
    }

    //once the uri is received, we store it and surround a bitmap request to Picasso
    // the loaded bitmap is passed on to the channel's target
    // which saves it into our local media path so that we can load it directly from local storage
    public void onImageUploaded(Uri uri) {
        // The list is shared, so its size counts URIs from all listeners. With 3 image names, the
        // refresh fires on the third arrival and again on every later one.
        uploadedUris.add(uri);
        resultNotifier.setMediaItems(UserChannel.convertUriList(uploadedUris));
        Picasso.get().load(uri).into(channel.getImageSaveTarget(imageName));

        //check if the addresses of all the pictures are in, whatever order they came in
        if (uploadedUris.size() >= resultNotifier.getImageNames().size()) {
            //refresh the post after a delay
            new Handler().postDelayed(new DelayedListRefresh(this), 1500L);
        }
    }

}
