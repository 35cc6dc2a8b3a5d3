/*
 * Glide target that writes the loaded bitmap into the images directory under the image name held
 * by ChannelImageUploadListener, as JPEG at quality 80. The post can then be shown from local
 * storage. Write errors are printed and otherwise ignored.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

class ImageSaveTarget extends CustomTarget<Bitmap> {
    final ChannelImageUploadListener channelImageUploadListener;

    ImageSaveTarget(ChannelImageUploadListener channelImageUploadListener) {
        this.channelImageUploadListener = channelImageUploadListener;
    }

    /**
     * Nothing to release: the bitmap is used only inside onResourceReady and no reference to it is
     * kept.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }


    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        saveBitmap(resource, transition);
    }

    //This function saves the bitmap to local storage
    public void saveBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The name is appended straight to the images path, so the file lands inside that folder
        // only if the path ends with a separator.
        File path = new File(GlobalApplication.getImagesPath(channelImageUploadListener.channel) + channelImageUploadListener.imageName);
        try {
            path.createNewFile();
            FileOutputStream filer = new FileOutputStream(path);
            resource.compress(Bitmap.CompressFormat.JPEG, 80, filer);
            filer.flush();
            filer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
