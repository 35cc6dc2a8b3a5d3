/*
 * Downloads a promo image pack through PlayAssetsLoader as a background worker, unpacks the pack's
 * promoPackAll.zip into the app's images folder, and then removes the pack. The constructor stores
 * the pack name from the input data, and doWork starts the download. The loader's success callback
 * passes the pack path to UnzipAsyncTask. That task extracts and deletes the zip in its background
 * step and releases the loader in its post step. The pack name and the loader reference are shared
 * by the failure callback and the inner task, so both cleanup paths act on the name that the most
 * recently constructed worker stored.
 */
package cc.seltavik.com.chefchili.services;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.PlayAssetsLoader;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import callbacks.PlayAssetsCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.startup.BaseTask;

public class DownloadPromoAssetsService extends Worker {

    private final Context context;
    /**
     * Static, so every instance and the inner task read the value last stored by any constructor.
     * It stays null when the input data has no sp_image_pack_name entry.
     */
    private static String imagePackName = null;
    /**
     * Assigned when the download starts. The failure callback and the unzip task's post step both
     * use it to remove the pack and unregister the listener, and both skip that step while it is
     * null.
     */
    private PlayAssetsLoader playAssetsLoader;

    public DownloadPromoAssetsService(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;

        Data data = workerParams.getInputData();
        imagePackName = data.getString("sp_image_pack_name");
    }

    private void startPlayAssetDownload(Context context) {
        System.out.println("Promo pack play asset download call");
        AnalyticsTracker.getInstance(context).logContentSelection("user_action", "Image assets delivery", "Started");

        playAssetsLoader = new PlayAssetsLoader(context, imagePackName, new PlayAssetsCallback() {
            @Override
            public void onSuccess(String imagePackPath) {
                // The path received is the pack's folder, and the unzip task appends
                // promoPackAll.zip to it.
                System.out.println("PlayAssetsLoader : Success, imagePack path:" + imagePackPath);

                //process zip content
                new UnzipAsyncTask(context, imagePackPath).execute();
            }

            // Progress updates are ignored, so only the final success or failure changes anything.
            @Override
            public void onProgress(int assetDownloadProgress) {
            }

            @Override
            public void onFailure(boolean canRetry) {
                // On failure the pack is removed and the listener unregistered whatever canRetry
                // says, so no retry is started here.
                System.out.println("PlayAssetsLoader : FAIL");

                //release loader
                if (playAssetsLoader != null) {
                    try {
                        // Catching a removePack exception here keeps the unregisterListener call
                        // below reachable.
                        playAssetsLoader.removePack(imagePackName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    playAssetsLoader.unregisterListener();
                }
            }
        });
    }

    @Override
    public ListenableWorker.Result doWork() {
        // This only starts the download. Success is returned right away, before any callback or
        // extraction has run, so the worker's result does not tell whether the pack arrived.
        startPlayAssetDownload(context);

        return ListenableWorker.Result.success();
    }

    /**
     * Extracts the downloaded zip in BaseTask's background step and releases the loader in its
     * post step. The pre step calls cleanup, which does nothing.
     */
    private class UnzipAsyncTask extends BaseTask {

        private final String packPath;
        private final Context context;

        public UnzipAsyncTask(Context context, String path) {
            System.out.println("UnzipAsyncTask called, path:" + path);
            this.packPath = path;
            this.context = context;

            DeviceUtils.applySelectedLanguage(context);
        }

        @Override
        protected void onPreExecute() {
            cleanup();
        }

        //do in background
        @Override
        protected void doInBackground() {
            extractAndDeleteZip();
        }

        private void extractAndDeleteZip() {
            try {
                String extractLocation = GlobalApplication.getImagesPath(context);
                // The zip name is fixed: a pack at /x/pack gives /x/pack/promoPackAll.zip.
                String zipPath = packPath + "/" + "promoPackAll.zip";

                // Stays false if extraction throws, so a failed unzip is only logged and the zip
                // is still deleted below.
                boolean extract = false;
                try {
                    extract = extractZip(zipPath, extractLocation);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //check files count
                int extractedCount = 0;
                // Counts only the direct children of the images folder, and only for the log line.
                // The count does not change what happens next.
                try {
                    File dir = new File(extractLocation);
                    if (dir.exists() && dir.isDirectory()) {
                        extractedCount = dir.listFiles().length;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                System.out.println("Promo pack extraction completed, status:" + extract + " , files count:" + extractedCount);

                //delete original zip file
                File file = new File(zipPath);
                // Retries with %20 turned into spaces, matching extractZip's lookup. For example,
                // /a%20b/promoPackAll.zip is checked as /a b/promoPackAll.zip.
                if (!file.exists()) {
                    file = new File(file.getAbsolutePath().replace("%20", " "));
                }
                boolean fileDeleted = false;
                try {
                    // The zip is deleted even when extraction failed or produced nothing.
                    fileDeleted = (file.exists() && file.delete());
                    System.out.println("Post extraction: Promo pack deleted:" + file + " " + fileDeleted);
                } catch (Exception e) {
                    System.out.println("Post extraction: Promo pack delete error:" + file);
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs after extraction. It removes the pack by the shared static name and unregisters the
         * listener, the same release the failure callback does.
         */
        @Override
        protected void onPostExecute() {
            //release loader once the zip is read
            if (playAssetsLoader != null) {
                try {
                    playAssetsLoader.removePack(imagePackName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                playAssetsLoader.unregisterListener();
            }
        }

        /**
         * Returns false for a null path or for a zip found under neither spelling of the path.
         * Otherwise it returns whatever unzipFile returns.
         */
        private boolean extractZip(String fileToUncompress, String location) {
            System.out.println("Zip to extract:" + fileToUncompress + " --- location:" + location);
            if (fileToUncompress == null) {
                return false;
            }

            File file = new File(fileToUncompress);
            if (!file.exists()) {
                file = new File(fileToUncompress.replace("%20", " "));
            }
            if (!file.exists()) {
                System.out.println("Promo pack file not exists at location");
            } else {
                System.out.println("Promo pack, file exists at location, size:" + file.length());
                return unzipFile(location, file);
            }
            return false;
        }

        private void cleanup() {
        }

        /**
         * Streams each entry of the archive into location. It skips directory entries and any
         * entry whose canonical path does not begin with location, such as one named
         * ../outside.png. It returns true unless an IOException ends the loop, even if some
         * entries were skipped or could not be opened.
         */
        private boolean unzipFile(String location, File archive) {
            BufferedInputStream bufferedInputStream = null;
            try {
                bufferedInputStream = new BufferedInputStream(new FileInputStream(archive));
                ZipInputStream zipInputStream = new ZipInputStream(bufferedInputStream);
                ZipEntry zipEntry = zipInputStream.getNextEntry();
                // One 6144-byte buffer is reused for every entry.
                byte[] buffer = new byte[6 * 1024];
                while (zipEntry != null) {
                    String entryName = zipEntry.getName();
                    File file = new File(location, entryName);

                    String canonicalPath = file.getCanonicalPath();
                    if (canonicalPath.startsWith(location) && !zipEntry.isDirectory()) {
                        // Parent folders are created first, so an entry such as sub/a.png can be
                        // written.
                        String parent = file.getParent();
                        if (parent != null) {
                            File parentDir = new File(file.getParent());
                            parentDir.mkdirs();
                        }
                        FileOutputStream fileOutputStream = null;
                        // If opening the file fails, the same path is rebuilt and opened again, up
                        // to three attempts in all. An entry that still cannot be opened is
                        // skipped without reading its data.
                        try {
                            fileOutputStream = new FileOutputStream(file);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();

                            if (fileOutputStream == null) {
                                file = new File(location, zipEntry.getName());
                                try {
                                    fileOutputStream = new FileOutputStream(file);
                                } catch (FileNotFoundException e2) {
                                    e2.printStackTrace();

                                    if (fileOutputStream == null) {
                                        file = new File(location, zipEntry.getName());
                                        try {
                                            fileOutputStream = new FileOutputStream(file);
                                        } catch (FileNotFoundException e3) {
                                            e3.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        if (fileOutputStream != null) {
                            int bytesRead;
                            // read returns -1 at the end of the current entry, so this copies
                            // exactly one entry before getNextEntry moves on.
                            while ((bytesRead = zipInputStream.read(buffer)) > 0) {
                                fileOutputStream.write(buffer, 0, bytesRead);
                            }
                            fileOutputStream.close();
                        }
                    }
                    zipEntry = zipInputStream.getNextEntry();
                }
                zipInputStream.closeEntry();
                zipInputStream.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
