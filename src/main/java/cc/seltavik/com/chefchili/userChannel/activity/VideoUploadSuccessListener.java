package cc.seltavik.com.chefchili.userChannel.activity;

import android.net.Uri;
import android.os.Handler;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seltavik.cc.allnonveg.R;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.util.ArrayList;

import post.LoadResultNotifier;

/**
 * Success callback for a video's download URI. It replaces the local file stored under the video's
 * name and refreshes once no image names remain.
 */
class VideoUploadSuccessListener implements OnSuccessListener<Uri> {
    final UserChannel channel;
    final ArrayList uploadedUris;
    final LoadResultNotifier resultNotifier;
    final int index;

    VideoUploadSuccessListener(UserChannel channel, ArrayList uploadedUris, LoadResultNotifier resultNotifier, int index) {
        this.channel = channel;
        this.uploadedUris = uploadedUris;
        this.resultNotifier = resultNotifier;
        this.index = index;
    }

    //This function fires when the video uri is received
    @Override
    public void onSuccess(Uri uri) {
        onVideoUploaded(uri);
    }

    //once the uri is received, we store it and surround a bitmap request to glide
    // the received bitmap is passed on to our target
    // in which we save the bitmap into our local media path so that we can load it directly from local storage
    public void onVideoUploaded(Uri uri) {
        uploadedUris.add(uri);
        resultNotifier.setMediaUris(uploadedUris);

        //try to remove the local image file
        File localGeneratedImageFile = null;
        // Any existing file under that name is deleted first; a bad index or a failed delete is
        // only logged, and the load still runs.
        try {
            localGeneratedImageFile = new File(GlobalApplication.getImagesPath(channel) + resultNotifier.getVideoNames().get(index).toString());
            if (localGeneratedImageFile.exists()) {
                localGeneratedImageFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            VideoThumbnailSaveTarget videoThumbnailSaveTarget = new VideoThumbnailSaveTarget(this);
            // Disk caching is off, so Glide neither stores this bitmap in its disk cache nor reads
            // it from there; only the file the target writes persists.
            Glide.with(channel.getApplicationContext()).asBitmap().load(uri).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.default_image).into(videoThumbnailSaveTarget);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // The refresh depends on the image list being empty, not on how many videos have arrived.
        if(resultNotifier.getImageNames().size()==0) {
            //refresh the post after a delay
            new Handler().postDelayed(new DelayedVideoRefresh(this), 1000L);
        }


    }

}
