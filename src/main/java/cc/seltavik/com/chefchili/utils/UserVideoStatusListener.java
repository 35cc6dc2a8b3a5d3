package cc.seltavik.com.chefchili.utils;

import com.google.android.gms.tasks.OnSuccessListener;

class UserVideoStatusListener implements OnSuccessListener<Void> {
    final VideoSavedListener outer;
    UserVideoStatusListener(VideoSavedListener listener) {
        this.outer = listener;
    }

    @Override
    public void onSuccess(Void unused) { }
}
