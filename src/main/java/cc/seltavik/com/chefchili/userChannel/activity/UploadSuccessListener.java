/*
 * Success listener for one image of an image post: it adds the received uri to the given list,
 * posts a Picasso load for it, and stores the converted list on the post at index once the last
 * image name has arrived (with three names, position 2 or higher). When index is at or past the
 * last image post, it schedules an adapter refresh two seconds later.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.net.Uri;
import android.os.Handler;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

class UploadSuccessListener implements OnSuccessListener {
    final OtherUsersChannel owner;

    final ArrayList images;
    final String name;
    final int index;
    final int position;

    UploadSuccessListener( OtherUsersChannel owner, ArrayList images, String name, int index, int position ){
        this.owner = owner;
        this.images = images;
        this.name = name;
        this.index = index;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {
        // The result object is cast to Uri, so a result of any other type fails here.
        onImageUploaded((Uri) o );

    }

    public void onImageUploaded( Uri uri) {
        images.add(uri);
        try {
            new Handler().post(new PhotoLoader( this, uri ));

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        try {
            // Once the last image of this post arrived, store the collected images on it
            if (index < owner.imagePosts.size() && position >= owner.imagePosts.get(index).getImageNames().size() - 1) {
                owner.imagePosts.get(index).setMediaItems(UserChannel.convertUriList(images));
            }

            if ( index >= owner.imagePosts.size() - 1) {
                new Handler().postDelayed( new AdapterRefresher( this ), 2000);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


}
