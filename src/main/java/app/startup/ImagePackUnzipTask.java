/*
 * Extracts a downloaded image pack zip into the app's images directory, reports progress through a
 * device notification and records the outcome in shared preferences. onPreExecute sets
 * unzippingStatus and shows the first notification. doInBackground runs extractImagePack, which
 * goes ahead only when the stored url preference matches the pack URL. It then unzips through
 * extractZip and unzipEntries, counts the files produced, deletes the zip and clears the status
 * flag. A final notification reports success only if extraction succeeded and more than ten files
 * exist; otherwise it shows an error and may restart the image download.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ImagePackUnzipTask extends BaseTask {


    /**
     * Highest percentage reported so far; reportProgress only ever moves it upward.
     */
    private int progress;

    private final String path;
    /**
     * Result of extractZip. It stays false if extraction throws or never runs, and that selects
     * the error message at the end.
     */
    private boolean extracted;
    private final SharedPreferences prefs;

    private final Context context;


    public ImagePackUnzipTask(Context context, String path) {
        System.out.println("UnzipAsyncTask called, path:" + path);

        this.path = path;
        this.context = context;
        prefs = GlobalApplication.getPreferences(context);
        // Called in the constructor, so it runs before markUnzipStarted and extractImagePack read
        // their string resources.
        DeviceUtils.applySelectedLanguage(context);
    }

    @Override
    protected void onPreExecute() {
        markUnzipStarted();
    }

    private void markUnzipStarted() {

        // Set true here and cleared by extractImagePack once the pack branch finishes or throws.
        prefs.edit().putBoolean("unzippingStatus", true).apply();
        // Progress 0, with the same notification id 1456 as every later update in this file.
        DeviceUtils.showProgressNotification(context, context.getString(R.string.unzipping_notification_msg),
                1456, 0, false);
    }

    @Override
    protected void doInBackground() {
        extractImagePack();
    }

    private void extractImagePack() {

        int fileCount = 0;

        try {

            String completePath = GlobalApplication.getImagesPath(context);

            // Any other stored url skips extraction, deletion and the flag updates, so extracted
            // stays false and the error branch below runs.
            if (prefs.getString("url", "").equalsIgnoreCase("https://storage.googleapis.com/sample_assets_bucket/cc_all_non_veg_recipe.zip")) {

                // substring(52) is the file name of the pack
                String zipPath = path + "/" + "https://storage.googleapis.com/sample_assets_bucket/cc_all_non_veg_recipe.zip"
                        .substring(52);

                try {
                    // Exceptions are only logged here, so the file count and zip deletion still
                    // run.
                    extracted = extractZip(context, zipPath, completePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    File file = new File(completePath);
                    if (file.exists() && file.isDirectory()) {
                        // Counts only the top-level entries of the images directory; the pass mark
                        // later requires more than 10.
                        fileCount = file.listFiles().length;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    System.out.println("Image pack extraction completed, status:" + extracted + " , files count:" + fileCount);

                    File zipFile = new File(zipPath);
                    if (!zipFile.exists()) {
                        // Falls back to the name with %20 decoded to spaces, the same lookup
                        // extractZip uses.
                        zipFile = new File(zipFile.getAbsolutePath().replace("%20", " "));
                    }

                    boolean imageDeleted = false;
                    try {
                        if (zipFile.exists())
                            imageDeleted = zipFile.delete();
                        System.out.println("Post extraction: image pack deleted:" + zipFile + " " + imageDeleted);
                    } catch (Exception e) {
                        System.out.println("Post extraction: image pack delete error:" + zipFile);
                        e.printStackTrace();
                    }


                    // The downloaded flag is set only on success, while unzippingStatus is cleared
                    // either way.
                    if (extracted) {
                        prefs.edit().putBoolean("spVarientImagePackageDownloaded", true).apply();
                    }

                    prefs.edit().putBoolean("unzippingStatus", false).apply();

                } catch (Exception e) {
                    prefs.edit().putBoolean("unzippingStatus", false).apply();
                    e.printStackTrace();
                }

            }


        } catch (Exception e) {
            prefs.edit().putBoolean("unzippingStatus", false).apply();
            e.printStackTrace();
        }

        String msg;

        // Both tests must pass: for example, extracted true with 8 files still takes the error
        // branch.
        if (extracted && fileCount > 10) {
            msg = context.getString(R.string.unzip_complete_notification_msg);
        } else {
            msg = context.getString(R.string.db_extraction_error_msg);


            long downloadId = prefs.getLong("downLoadId", 0);
            System.out.println("Image pack extraction completed, status:" + extracted +
                    " , files count:" + fileCount + ", downloadId:" + downloadId);

            // The restart happens only when the stored downLoadId is exactly 99999; a missing
            // value reads as 0 and does not restart.
            if (downloadId == 99999) {
                System.out.println("Image pack extraction FAIL, restarting image download from cloud");
                DeviceUtils.restartImageDownload(context, false);
            }

        }

        DeviceUtils.showProgressNotification(context, msg, 1456, 0, false);
        System.out.println("Image pack extraction completed, status:" + msg);

    }


    /**
     * Returns false for a null path or for a zip found under neither spelling; otherwise it
     * returns whatever unzipEntries reports.
     */
    private boolean extractZip(Context context, String path, String destinationName) {

        System.out.println("Zip to extract:" + path + " --- location:" + destinationName);


        if (path == null) return false;

        boolean success = false;
        File file = new File(path);

        if (!file.exists()) {
            file = new File(path.replace("%20", " "));
        }

        if (file.exists()) {

            System.out.println("image pack, file exists at location, size:" + file.length());
            success = unzipEntries(context, destinationName, file);
        } else {
            System.out.println("image pack file not exists at location:" + file.getAbsolutePath());
        }

        return success;
    }

    @Override
    protected void onPostExecute() {
        afterUnzip();
    }

    private void reportProgress(Context context, int count, long zipSize) {

        // Logs a running count every 200 entries.
        if (count % 200 == 0) System.out.print(" Image pack, count:" + count);


        try {
            // Works out the percentage as count * 2,000,000 / zipSize. For example, 50 entries of
            // a 10,000,000-byte zip gives 100,000,000 / 10,000,000 = 10.
            long value = (count * 1000 * 100) * 20L / zipSize;

            if (value > progress) {
                progress = (int) value;

                // A notification goes out only for a new value that is divisible by 5 and strictly
                // between 0 and 100, for example 10 but not 12 or 100.
                if (progress % 5 == 0) {
                    System.out.println("Image pack, progress: " + progress + "% ");

                    if (progress > 0 && progress < 100) {

                        DeviceUtils.showProgressNotification(context, context.getString(R.string.unzipping_notification_msg) + " : " + progress + "%",
                                1456, progress, false);


                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Streams every entry of the zip into destination, reusing one 6 KB buffer. It returns false
     * only on an IOException, so skipped entries still count as success.
     */
    private boolean unzipEntries(Context context, String destination, File zipFile) {

        try {

            long zipSize = zipFile.length();


            FileInputStream fileInputStream = new FileInputStream(zipFile);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
            ZipInputStream zipInputStream = new ZipInputStream(bufferedInputStream);
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            byte[] buffer = new byte[6 * 1024];
            int count = 0;


            while (zipEntry != null) {

                // The counter includes directory and skipped entries, so progress advances for
                // them too.
                count++;
                reportProgress(context, count, zipSize);

                File entryFile = new File(destination, zipEntry.getName());
                String canonicalPath = entryFile.getCanonicalPath();
                // skip folder entries (their files make the folders) and entries that would land outside the destination
                if (zipEntry.isDirectory() || !canonicalPath.startsWith(destination)) {
                    zipEntry = zipInputStream.getNextEntry();
                    continue;
                }
                String parent = entryFile.getParent();
                if (parent != null) {
                    File parentFile = new File(parent);
                    // mkdirs creates any missing folders along the path, standing in for the
                    // skipped directory entries.
                    parentFile.mkdirs();
                }

                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(entryFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    entryFile = new File(destination, zipEntry.getName());
                    try {
                        fileOutputStream = new FileOutputStream(entryFile);
                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                        entryFile = new File(destination, zipEntry.getName());
                        try {
                            fileOutputStream = new FileOutputStream(entryFile);
                        } catch (FileNotFoundException e2) {
                            e2.printStackTrace();
                        }
                    }

                }

                int length;
                // read returns -1 at the end of the current entry, which ends this copy without
                // closing the zip stream.
                while ((length = zipInputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, length);
                }
                fileOutputStream.close();

                // getNextEntry moves past the current entry; a null result ends the outer loop.
                zipEntry = zipInputStream.getNextEntry();
            }

            zipInputStream.closeEntry();
            zipInputStream.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Empty, so onPostExecute does nothing further; all result handling happens in
     * extractImagePack.
     */
    private void afterUnzip() {
    }
}
