/*
 * Success listener for the user-document status reset after the last video; it holds its source
 * listener and does nothing.
 */
package cc.seltavik.com.chefchili.utils;

import com.google.android.gms.tasks.OnSuccessListener;

class FirstVideoStatusListener implements OnSuccessListener<Void> {
    final VideoSavedListener outer;
    FirstVideoStatusListener(VideoSavedListener listener) {
        this.outer = listener;
    }

    @Override
    public void onSuccess(Void unused) { }
}
