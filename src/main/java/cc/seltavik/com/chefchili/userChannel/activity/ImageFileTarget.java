/*
 * A Picasso Target made by OtherUsersChannel.createImageTarget, which keeps each instance in a
 * list; Picasso calls onBitmapLoaded with the bitmap, and the file is written there.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Saves a downloaded picture under its media name in the local media path, from where the posts show it.
class ImageFileTarget implements Target {
    final Context context;
    final String name;

    ImageFileTarget(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The name is appended directly to the images path, with no separator added here.
        File file = new File(GlobalApplication.getImagesPath(context) + name);
        // Creates any missing folders so that the first save succeeds.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a JPEG at quality 80; the stream is closed even when writing fails, and a
            // failure is only printed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        System.out.println("Channels : Image save fail : " + e.toString());
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
