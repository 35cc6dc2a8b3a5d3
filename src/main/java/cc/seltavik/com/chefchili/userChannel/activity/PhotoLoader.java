/*
 * Runnable that uses Picasso to load the given image uri into a target that the owning activity
 * builds for the listener's image name.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.net.Uri;

import com.squareup.picasso.Picasso;

class PhotoLoader implements Runnable {
    final UploadSuccessListener listener;
    final Uri uri;

    PhotoLoader( UploadSuccessListener listener, Uri uri ){
        this.listener = listener;
        this.uri = uri;
    }

    @Override
    public void run() {
        Picasso.get().load(uri).into(listener.owner.createImageTarget(listener.name));
    }
}
