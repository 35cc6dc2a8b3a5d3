/*
 * Success listener for the app-document status reset after the last photo; it holds its source
 * listener and does nothing.
 */
package cc.seltavik.com.chefchili.utils;

import com.google.android.gms.tasks.OnSuccessListener;

class SecondPhotoStatusListener implements OnSuccessListener<Void> {
    final PhotoSavedListener outer;
    SecondPhotoStatusListener(PhotoSavedListener listener) {
        this.outer = listener;
    }

    @Override
    public void onSuccess(Void unused) { }
}
