package cc.seltavik.com.chefchili.utils;

import android.content.Context;

public class UiUtils {

    // An asset pack download can start when the network it needs is there.
    public static boolean canStartAssetDownload(Context context, boolean needsNetwork) {
        if (needsNetwork && !AppUtils2.isNetworkAvailable(context)) {
            System.out.println("Asset download not started: no network");
            return false;
        }
        return true;
    }
}
