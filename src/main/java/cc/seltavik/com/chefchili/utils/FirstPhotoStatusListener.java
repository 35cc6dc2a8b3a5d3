/*
 * Success listener for the user-document status reset after the last photo; it holds its source
 * listener and does nothing.
 */
package cc.seltavik.com.chefchili.utils;

import com.google.android.gms.tasks.OnSuccessListener;

class FirstPhotoStatusListener implements OnSuccessListener<Void> {
    final PhotoSavedListener outer;
    FirstPhotoStatusListener(PhotoSavedListener listener) {
        this.outer = listener;
    }

    @Override
    public void onSuccess(Void unused) { }
}
