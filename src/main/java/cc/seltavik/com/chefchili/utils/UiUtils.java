package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.view.View;

import callback.ActionCallback;

public class UiUtils {

    // A short press animation on the view: the callback hears its start, then its end.
    public static void playClickEffect(View view, ActionCallback callback) {
        // onStart comes before the animation; onFinish comes only after both 100 ms halves, about
        // 200 ms later.
        callback.onStart();
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction(() ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(100).withEndAction(callback::onFinish));
    }

    // An asset pack download can start when the network it needs is there.
    public static boolean canStartAssetDownload(Context context, boolean needsNetwork) {
        // When no network is needed, this always allows the download.
        if (needsNetwork && !DeviceUtils.isNetworkAvailable(context)) {
            System.out.println("Asset download not started: no network");
            return false;
        }
        return true;
    }
}
