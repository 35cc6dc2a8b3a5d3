/*
 * Downloads a Play Asset Delivery pack by name and reports the outcome through a
 * PlayAssetsCallback. The constructor gets the AssetPackManager, but only when
 * UiUtils.canStartAssetDownload allows it, and then calls requestPackDownload. That method either
 * passes an installed pack's assets path to onSuccess, or registers packStateListener and fetches
 * the pack. State updates then drive progress reports, Wi-Fi confirmation and failure reports, and
 * the first COMPLETED update for this pack resolves its path. The listener stays registered until
 * unregisterListener is called.
 */
package cc.seltavik.com.chefchili.utils;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import callbacks.PlayAssetsCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayAssetsLoader {
    /**
     * Handed to showConfirmationDialog; the dialog's result goes only to onWifiDialogResult.
     */
    ActivityResultLauncher<IntentSenderRequest> wifiDialogLauncher =
            registerLauncher(new ActivityResultContracts.StartIntentSenderForResult(), (result) -> onWifiDialogResult(result));

    /**
     * Logs whether the user accepted the Wi-Fi confirmation dialog; other result codes are
     * ignored, and nothing reaches the callback.
     */
    private static void onWifiDialogResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            System.out.println("Confirmation dialog has been accepted.");
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            System.out.println("Confirmation dialog has been denied by the user.");
        }
    }

    private ActivityResultLauncher<IntentSenderRequest> registerLauncher(ActivityResultContracts.StartIntentSenderForResult contract, ActivityResultCallback<ActivityResult> callback) {
        return null;
    }

    /**
     * Set once the confirmation dialog has been requested; nothing in this class clears it, so
     * each instance asks at most once.
     */
    private boolean wifiDialogShown;
    /**
     * The same instance is registered in requestPackDownload and removed in unregisterListener.
     */
    AssetPackStateUpdateListener packStateListener = (state) -> onPackStateUpdate(state);

    private long packSize;
    /**
     * Keeps later COMPLETED updates for the pack from running initOnDemand again.
     */
    private boolean onDemandStarted;
    private String packName;
    private AssetPackManager assetPackManager;
    private AssetPackState packState;
    private PlayAssetsCallback callback;
    private final Context context;

    /**
     * Work starts inside the constructor, so the callback can already receive onSuccess before
     * construction returns.
     */
    public PlayAssetsLoader(Context context, String packName, PlayAssetsCallback callback) {
        this.context = context;
        this.packName = packName;
        this.callback = callback;
        initManager();
    }

    /**
     * Returns the parent alone when child is null or blank, so ("/a", " ") gives "/a"; otherwise
     * File joins them, so ("/a", "b") gives "/a/b".
     */
    public static String joinPath(String parent, String child) {
        File parentFile = new File(parent);

        if (child == null || child.trim().isEmpty()) {
            return parentFile.getPath();
        } else {
            return new File(parentFile, child).getPath();
        }
    }

    /**
     * Returns null while the pack has no location on the device; otherwise returns its assets
     * folder joined with path.
     */
    private String resolvePackPath(String packName, String path) {
        AssetPackLocation pack = assetPackManager.getPackLocation(packName);
        if (pack == null) {
            return null;
        }
        return joinPath(pack.assetsPath(), path);
    }

    /**
     * Queries this one pack's state asynchronously; onPackTaskComplete handles the result.
     */
    private void fetchPackStates(String packName) {
        System.out.println("assetsPack getPackStates");
        assetPackManager.getPackStates(Collections.singletonList(packName))
                .addOnCompleteListener(task -> onPackTaskComplete(packName, task));

    }

    private void initManager() {
        // When this check refuses, the manager stays null and no download starts; the public
        // cleanup methods allow for this by checking for null.
        if (UiUtils.canStartAssetDownload(context, true)) {
            if (assetPackManager == null) {
                assetPackManager = AssetPackManagerFactory.getInstance(this.context.getApplicationContext());
            }
            requestPackDownload();
        }
    }

    /**
     * Reports the pack's assets path through onSuccess, or calls onFailure(false) when the pack
     * has no location yet; in that case it also starts a state query, and its result may trigger a
     * new download request.
     */
    private void initOnDemand() {
        System.out.println("initOnDemand called");
        String path = resolvePackPath(packName, "");
        if (path == null) {
            fetchPackStates(packName);
        }
        if (path != null) {
            callback.onSuccess(path);
        } else {
            callback.onFailure(false);
        }
    }

    /**
     * Acts only on a WAITING_FOR_WIFI status with a positive size; any other status, or an
     * exception from getResult, is only logged.
     */
    private void onPackTaskComplete(String packName, Task task) {
        try {
            packState = ((AssetPackStates) task.getResult()).packStates().get(packName);
            // A missing state counts as UNKNOWN, so the checks below never read a null state.
            int status = packState != null ? packState.status() : AssetPackStatus.UNKNOWN;
            if (status == AssetPackStatus.WAITING_FOR_WIFI) {
                packSize = packState.totalBytesToDownload();
                if (packSize > 0) {
                    // Packs of 150 MB or more ask the user for confirmation first
                    if (packSize / (1024 * 1024) >= 150) {
                        // The size is compared in whole MB by integer division: 157286400 bytes
                        // gives 150 and shows the dialog, while one byte less gives 149 and
                        // requests the download directly.
                        showWifiConfirmationDialog();
                    } else {
                        requestPackDownload();
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("assetsPack " + e.getMessage());
        }
    }


    /**
     * Turns pack state changes into callback events: DOWNLOADING gives onProgress, FAILED gives
     * onFailure(false), and the first COMPLETED for this pack resolves its path. WAITING_FOR_WIFI
     * asks for confirmation, and the other statuses only log.
     */
    private void onPackStateUpdate(AssetPackState state) {
        switch (state.status()) {
            case AssetPackStatus.UNKNOWN:
                System.out.println("assetsPack UNKNOWN, state" + state);
                break;
            case AssetPackStatus.PENDING:
                System.out.println("assetsPack PENDING");
                break;
            case AssetPackStatus.DOWNLOADING:
                long downloaded = state.bytesDownloaded();
                long total = state.totalBytesToDownload();
                // Gives a whole percent rounded down by the int cast, so 30 of 120 bytes gives 25.
                int percent = (int) (downloaded * 100.0 / total);
                System.out.println("assetsPack DOWNLOADING: " + percent + "% of total: " + (int) total);
                callback.onProgress(percent);
                break;
            case AssetPackStatus.TRANSFERRING:
                System.out.println("assetsPack TRANSFERRING");
                break;
            case AssetPackStatus.COMPLETED:
                System.out.println("assetsPack COMPLETED, name:" + state.name());
                // Updates for other pack names are ignored, and the name match ignores case.
                if (!onDemandStarted && packName.equalsIgnoreCase(state.name())) {
                    onDemandStarted = true;
                    System.out.println("assetsPack COMPLETED, initOnDemand called for:" + state.name());
                    initOnDemand();
                }
                break;
            case AssetPackStatus.FAILED:
                System.out.println("AssetsPack FAILED: " + packName + " error code:" + state.errorCode());
                callback.onFailure(false);
                break;
            case AssetPackStatus.CANCELED:
                System.out.println("assetsPack CANCELED");
                break;
            case AssetPackStatus.WAITING_FOR_WIFI:
                System.out.println("assetsPack WAITING_FOR_WIFI");
                showWifiConfirmationDialog();
                break;
            case AssetPackStatus.NOT_INSTALLED:
                System.out.println("assetsPack NOT_INSTALLED");
                break;
            default:
                System.out.println("assetsPack default, state" + state);
        }
    }

    /**
     * An installed pack is reported right away; otherwise the listener is registered before fetch,
     * so updates from this fetch reach onPackStateUpdate.
     */
    private void requestPackDownload() {
        String path = resolvePackPath(packName, "");
        if (path == null) {
            List<String> packNames = new ArrayList<>();
            packNames.add(packName);
            System.out.println("assetsPack name:" + packName);
            assetPackManager.registerListener(packStateListener);
            assetPackManager.fetch(packNames);
        } else {
            initOnDemand();
        }
    }

    private void showWifiConfirmationDialog() {
        System.out.println("assetsPack showWifiConfirmationDialog called");
        // Repeated WAITING_FOR_WIFI updates call this method again, and this flag limits the
        // dialog to one request.
        if (!wifiDialogShown) {
            assetPackManager.showConfirmationDialog(wifiDialogLauncher);
            wifiDialogShown = true;
        }
    }

    /**
     * Passes completed to the callback's onFailure; does nothing when no callback was given.
     */
    public void notifyCallback(boolean completed) {
        if (callback != null) {
            callback.onFailure(completed);
        }
    }

    /**
     * Does nothing before the manager exists, and any exception from the manager is printed and
     * swallowed.
     */
    public void cancelPack(String packName) {
        try {
            if (assetPackManager != null) {
                System.out.println("assetsPack cancel called:" + packName);
                assetPackManager.cancel(Collections.singletonList(packName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the named pack through the manager; as in cancelPack, failures are only printed.
     */
    public void removePack(String packName) {
        try {
            if (assetPackManager != null) {
                System.out.println("assetsPack remove pack from internal:" + packName);
                assetPackManager.removePack(packName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops state updates from reaching onPackStateUpdate; does nothing when the manager was never
     * created.
     */
    public void unregisterListener() {
        try {
            if (context != null && assetPackManager != null) {
                System.out.println("assetPackManager unregisterListener called");
                assetPackManager.unregisterListener(packStateListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
