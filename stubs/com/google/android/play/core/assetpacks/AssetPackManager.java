/* Stand-in for Play Asset Delivery's AssetPackManager (com.google.android.play:asset-delivery, not served by Maven Central). */
package com.google.android.play.core.assetpacks;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * AssetPackManagerFactory.getInstance implements these calls locally, installing packs from the
 * app's own assets.
 */
public interface AssetPackManager {
    Task<AssetPackStates> fetch(List<String> packNames);

    AssetPackStates cancel(List<String> packNames);

    Task<AssetPackStates> getPackStates(List<String> packNames);

    AssetPackLocation getPackLocation(String packName);

    boolean showConfirmationDialog(ActivityResultLauncher<IntentSenderRequest> activityResultLauncher);

    void registerListener(AssetPackStateUpdateListener listener);

    void unregisterListener(AssetPackStateUpdateListener listener);

    Task<Void> removePack(String packName);
}
