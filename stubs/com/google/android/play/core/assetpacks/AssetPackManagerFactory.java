/*
 * Plain stand-in for Play Asset Delivery's AssetPackManagerFactory (com.google.android.play:asset-delivery, not served
 * by Maven Central). An asset pack is the folder of its name in the app's assets (assets/<pack>/, files only, packed by
 * the build). A fetch installs it into files/assetpacks/<pack>/assets/ on a background thread, and the registered
 * listeners get its states on the main thread as on a device: PENDING, DOWNLOADING, TRANSFERRING, then COMPLETED, or
 * FAILED when the app has no such pack. No pack ever waits for Wi-Fi.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves packs from the app's own assets instead of downloading them from Google Play. Each
 * getInstance call makes a new manager with its own listeners and worker thread, while installed
 * packs on disk are shared.
 */
public class AssetPackManagerFactory {
    // AssetPackErrorCode values
    private static final int NO_ERROR = 0;
    private static final int PACK_UNAVAILABLE = -2;
    private static final int INTERNAL_ERROR = -100;

    private AssetPackManagerFactory() {
    }

    public static AssetPackManager getInstance(Context context) {
        return new LocalAssetPackManager(context.getApplicationContext());
    }

    private static class LocalAssetPackManager implements AssetPackManager {
        private final AssetManager assets;
        private final File storage;
        private final List<AssetPackStateUpdateListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        LocalAssetPackManager(Context context) {
            assets = context.getAssets();
            storage = new File(context.getFilesDir(), "assetpacks");
        }

        @Override
        public Task<AssetPackStates> fetch(List<String> packNames) {
            Map<String, AssetPackState> states = new HashMap<>();
            for (String packName : packNames) {
                AssetPackState state = stateOf(packName);
                if (state.status() == AssetPackStatus.NOT_INSTALLED) {
                    state = new AssetPackState(packName, AssetPackStatus.PENDING, NO_ERROR, 0, state.totalBytesToDownload());
                    notifyListeners(state);
                    executor.execute(() -> install(packName));
                } else if (state.status() != AssetPackStatus.COMPLETED) {
                    notifyListeners(new AssetPackState(packName, AssetPackStatus.FAILED, state.errorCode(), 0, 0));
                }
                states.put(packName, state);
            }
            return Tasks.forResult(new AssetPackStates(states));
        }

        // A local copy is not stopped halfway: the packs' current states.
        @Override
        public AssetPackStates cancel(List<String> packNames) {
            return statesOf(packNames);
        }

        @Override
        public Task<AssetPackStates> getPackStates(List<String> packNames) {
            return Tasks.forResult(statesOf(packNames));
        }

        @Override
        public AssetPackLocation getPackLocation(String packName) {
            File dir = installedDir(packName);
            return dir.isDirectory() ? new AssetPackLocation(dir.getPath()) : null;
        }

        @Override
        public boolean showConfirmationDialog(ActivityResultLauncher<IntentSenderRequest> activityResultLauncher) {
            return false;
        }

        @Override
        public void registerListener(AssetPackStateUpdateListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(AssetPackStateUpdateListener listener) {
            listeners.remove(listener);
        }

        @Override
        public Task<Void> removePack(String packName) {
            delete(new File(storage, packName));
            return Tasks.forResult(null);
        }

        private File installedDir(String packName) {
            return new File(storage, packName + "/assets");
        }

        private AssetPackStates statesOf(List<String> packNames) {
            Map<String, AssetPackState> states = new HashMap<>();
            for (String packName : packNames) {
                states.put(packName, stateOf(packName));
            }
            return new AssetPackStates(states);
        }

        private AssetPackState stateOf(String packName) {
            long size = packSize(packName);
            if (installedDir(packName).isDirectory()) {
                return new AssetPackState(packName, AssetPackStatus.COMPLETED, NO_ERROR, size, size);
            }
            if (size < 0) {
                return new AssetPackState(packName, AssetPackStatus.UNKNOWN, PACK_UNAVAILABLE, 0, 0);
            }
            return new AssetPackState(packName, AssetPackStatus.NOT_INSTALLED, NO_ERROR, 0, size);
        }

        // bytes of the pack's files in the app's assets, -1 when the app has no such pack
        private long packSize(String packName) {
            long size = 0;
            try {
                String[] files = assets.list(packName);
                if (files == null || files.length == 0) {
                    return -1;
                }
                for (String file : files) {
                    try (InputStream in = assets.open(packName + "/" + file)) {
                        size += in.transferTo(OutputStream.nullOutputStream());
                    }
                }
            } catch (IOException e) {
                return -1;
            }
            return size;
        }

        private void install(String packName) {
            long total = packSize(packName);
            // Files are copied into a download folder and renamed into place only after the last
            // one, so stateOf sees COMPLETED only for a finished copy.
            File download = new File(storage, packName + "/download");
            delete(download);
            download.mkdirs();
            long done = 0;
            try {
                for (String file : assets.list(packName)) {
                    try (InputStream in = assets.open(packName + "/" + file);
                         OutputStream out = new FileOutputStream(new File(download, file))) {
                        done += in.transferTo(out);
                    }
                    // One DOWNLOADING update per file, with the running byte total: files of 100
                    // and 50 bytes give 100/150, then 150/150.
                    notifyListeners(new AssetPackState(packName, AssetPackStatus.DOWNLOADING, NO_ERROR, done, total));
                }
                notifyListeners(new AssetPackState(packName, AssetPackStatus.TRANSFERRING, NO_ERROR, done, total));
                if (!download.renameTo(installedDir(packName))) {
                    throw new IOException("cannot install " + packName);
                }
                notifyListeners(new AssetPackState(packName, AssetPackStatus.COMPLETED, NO_ERROR, done, total));
            } catch (IOException e) {
                // Any failure removes the whole pack folder, so a later fetch starts again from
                // NOT_INSTALLED.
                delete(new File(storage, packName));
                notifyListeners(new AssetPackState(packName, AssetPackStatus.FAILED, INTERNAL_ERROR, done, total));
            }
        }

        private void notifyListeners(AssetPackState state) {
            mainHandler.post(() -> {
                for (AssetPackStateUpdateListener listener : listeners) {
                    listener.onStateUpdate(state);
                }
            });
        }

        private static void delete(File file) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
            file.delete();
        }
    }
}
