/*
 * Glide target that writes the bitmap loaded from a video address to the images directory, as JPEG
 * at quality 80. The file is named after the video name at the listener's index.
 * VideoUploadSuccessListener deletes any older file at that path before starting this load, so the
 * new frame replaces it.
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

class VideoThumbnailSaveTarget extends CustomTarget<Bitmap> {
    final VideoUploadSuccessListener videoUploadSuccessListener;

    VideoThumbnailSaveTarget(VideoUploadSuccessListener videoUploadSuccessListener) {
        this.videoUploadSuccessListener = videoUploadSuccessListener;
    }

    /**
     * No reference to the bitmap is kept, so there is nothing to release.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        saveThumbnail(resource, transition);
    }

    public void saveThumbnail(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        File localGeneratedImageFile;
        try {

            // An index past the end of the video name list throws IndexOutOfBoundsException, which
            // is caught below, so nothing is written.
            String path = GlobalApplication.getImagesPath(videoUploadSuccessListener.channel) + videoUploadSuccessListener.resultNotifier.getVideoNames().get(videoUploadSuccessListener.index).toString();
            localGeneratedImageFile = new File(path);
            localGeneratedImageFile.createNewFile();
            // try-with-resources closes the stream even when compress or flush throws.
            try (FileOutputStream filer = new FileOutputStream(localGeneratedImageFile)) {
                resource.compress(Bitmap.CompressFormat.JPEG, 80, filer);
                filer.flush();
            }
            System.out.println("Adapter : showRefreshedPostsData : video file saved");



        } catch (IOException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }
}
