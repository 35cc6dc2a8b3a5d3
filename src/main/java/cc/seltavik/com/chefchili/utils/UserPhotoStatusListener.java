package cc.seltavik.com.chefchili.utils;

import com.google.android.gms.tasks.OnSuccessListener;

class UserPhotoStatusListener implements OnSuccessListener<Void> {
    final PhotoSavedListener outer;
    UserPhotoStatusListener(PhotoSavedListener listener) {
        this.outer = listener;
    }

    @Override
    public void onSuccess(Void unused) { }
}
