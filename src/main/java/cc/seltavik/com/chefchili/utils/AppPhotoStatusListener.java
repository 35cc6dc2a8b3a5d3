package cc.seltavik.com.chefchili.utils;

import com.google.android.gms.tasks.OnSuccessListener;

class AppPhotoStatusListener implements OnSuccessListener<Void> {
    final PhotoSavedListener outer;
    AppPhotoStatusListener(PhotoSavedListener listener) {
        this.outer = listener;
    }

    @Override
    public void onSuccess(Void unused) { }
}
