package cc.seltavik.com.chefchili.userChannel.activity;

import android.net.Uri;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.seltavik.cc.allnonveg.R;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

import post.LoadResultNotifier;

/**
 * Success callback for one image's download URI. It records the URI, saves the bitmap locally, and
 * schedules a post refresh once no image names remain.
 */
class ChannelImageUploadListener implements OnSuccessListener<Uri> {

    UserChannel channel;
    ArrayList uploadedUris;
    LoadResultNotifier resultNotifier;
    final String imageName;

    ChannelImageUploadListener(UserChannel channel, ArrayList uploadedUris, LoadResultNotifier resultNotifier, String imageName) {
        this.channel = channel;
        this.uploadedUris = uploadedUris;
        this.resultNotifier = resultNotifier;
        this.imageName = imageName;
    }

    //This function fires when the image uri is received
    @Override
    public void onSuccess(Uri uri) {
        onImageUploaded(uri);

    }

    //once the uri is received, we store it and surround a bitmap request to Glide
    // the received bitmap is passed on to our target
    // in which we save the bitmap into our local media path so that we can load it directly from local storage
    public void onImageUploaded(Uri uri) {
        // The list is shared across listeners, so it holds every URI received so far, in arrival
        // order.
        uploadedUris.add(uri);
        resultNotifier.setMediaUris(uploadedUris);
        // Loading through the application context ties the request to the application rather than
        // the activity lifecycle.
        Glide.with(channel.getApplicationContext()).asBitmap().load(uri).centerCrop().placeholder(R.drawable.default_image).into(new ImageSaveTarget(this));

        //check if this is the last item on the list
        //if no more items
        if (resultNotifier.getImageNames().size() == 0) {
            //refresh the post after a delay
            new Handler().postDelayed(new DelayedPostRefresh(this), 1500L);
        }

    }

}
