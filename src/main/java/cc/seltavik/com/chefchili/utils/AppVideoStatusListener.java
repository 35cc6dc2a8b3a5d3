package cc.seltavik.com.chefchili.utils;

import com.google.android.gms.tasks.OnSuccessListener;

class AppVideoStatusListener implements OnSuccessListener<Void> {
    final VideoSavedListener outer;
    AppVideoStatusListener(VideoSavedListener listener) {
        this.outer = listener;
    }

    @Override
    public void onSuccess(Void unused) { }
}
