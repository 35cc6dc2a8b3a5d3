package cc.seltavik.com.chefchili.userChannel.activity;

import android.net.Uri;

import com.squareup.picasso.q_2;

class PhotoLoader implements Runnable {
    final UploadSuccessListener listener;
    final Uri uri;

    PhotoLoader( UploadSuccessListener listener, Uri uri ){
        this.listener = listener;
        this.uri = uri;
    }

    @Override
    public void run() {
        q_2.h().m(uri).h(listener.owner.createImageTarget(listener.name));
    }
}
