package cc.seltavik.com.chefchili.utils;

import android.view.View;

import callback.ActionCallback;

public class UiUtils {

    // The click effect of a tapped view: the callback hears its start, then its end.
    public static void playClickEffect(View view, ActionCallback callback) {
        callback.onStart();
        callback.onFinish();
    }
}
