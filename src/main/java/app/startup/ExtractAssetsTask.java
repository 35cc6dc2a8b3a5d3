/*
 * Replaces the app's database files from a zip stream and then reapplies home filters. In the
 * background it deletes chefchili.db, copies user.db from assets only if it is missing, and unzips
 * the stream into the files directory. On success it also saves the language choices from the
 * arguments and resets the database singletons. On the main thread it then collects the saved home
 * filter selections, from preferences or from a Firestore fetch, and starts FilterApplyTask. That
 * task applies the filters and refreshes keto phase counts, then reports the extracted flag to the
 * listener or as the activity result.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;

import app.database.migrations.AlarmDatabase;
import app.database.migrations.RecipeDatabase;

import callbacks.FirestoreCallback;
import callbacks.LoadResultNotifier;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;
import com.google.firebase.firestore.DocumentSnapshot;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ExtractAssetsTask extends BaseTask {

    /**
     * The zip data, read by unzipTo during doInBackground.
     */
    private final InputStream assetStream;
    private final Context context;
    private final SharedPreferences.Editor editor;
    private final LoadResultNotifier finishListener;
    private SharedPreferences prefs;
    private final Bundle arguments;

    /**
     * Written on the background thread by doInBackground and read in
     * FilterApplyTask.onPostExecute, which only starts after this task's onPostExecute, so the
     * value is set by then.
     */
    private boolean extracted;


    /**
     * When finishListener is null the context is later cast to Activity and finished, so it must
     * be an Activity in that case.
     */
    public ExtractAssetsTask(Context context, InputStream assetStream, Bundle arguments, LoadResultNotifier finishListener) {
        this.context = context;
        this.assetStream = assetStream;
        this.editor = GlobalApplication.getPreferences(context).edit();
        this.arguments = arguments;
        this.finishListener = finishListener;
        prefs = GlobalApplication.getPreferences(context);
    }
    /**
     * Copies asset srcPath into a file of the same relative name under dstPath and returns true
     * only when the whole copy finishes without an exception.
     */
    private boolean copyAsset(String dstPath, String srcPath) {
        AssetManager assetManager = context.getAssets();

        InputStream in = null;
        OutputStream out = null;
        File outFile = new File(dstPath, srcPath);
        try {
            in = assetManager.open(srcPath);
            out = new FileOutputStream(outFile);
            copyStream(in, out);
            in.close();
            out.flush();
            out.close();
            return true;
        } catch(IOException e) {
            Log.e("tag", "Failed to copy asset file: " + srcPath, e);
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        // a partial copy is no copy
        outFile.delete();
        return false;
    }
    /**
     * Moves bytes in 1024-byte chunks and closes both streams in the finally block whether or not
     * the copy fails, rethrowing any read or write error to the caller.
     */
    private void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        try {
            while((read = in.read(buffer)) != -1){
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                in.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes every file entry of the zip under destination, creating parent folders as needed.
     * Returns true only when the whole archive is walked without an exception, and files already
     * written stay on disk after a failure.
     */
    private boolean unzipTo(InputStream inputStream, String destination){
        boolean status = false;
        try {
            ZipInputStream zipStream = new ZipInputStream(inputStream);
            ZipEntry zipEntry = zipStream.getNextEntry();
            byte[] buffer = new byte[1024];
            while(zipEntry != null){
                File outputFile = new File(destination, zipEntry.getName());
                System.out.println("Asset path file:"+outputFile.getPath()+" file exists:"+outputFile.exists());
                // a folder entry has no bytes: the folders are made for the files in them
                if (!zipEntry.isDirectory() && outputFile.getCanonicalPath().startsWith(destination)) {
                    new File(outputFile.getParent()).mkdirs();
                    FileOutputStream fos = null;
                    // The open is tried up to three times on the same path. If every try fails,
                    // the write below throws and the method returns false.
                    try {
                        fos = new FileOutputStream(outputFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        File retryFile = new File(destination, zipEntry.getName());
                        try {
                            fos = new FileOutputStream(retryFile);
                        } catch (FileNotFoundException e2) {
                            e2.printStackTrace();
                            File lastRetryFile = new File(destination, zipEntry.getName());
                            try {
                                fos = new FileOutputStream(lastRetryFile);
                            } catch (FileNotFoundException e3) {
                                e3.printStackTrace();
                            }
                        }
                    }
                    int n;
                    while((n = zipStream.read(buffer)) > 0){
                        fos.write(buffer, 0, n);
                    }
                    fos.close();
                }
                zipEntry = zipStream.getNextEntry();
            }
            zipStream.closeEntry();
            zipStream.close();
            status = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }
    /**
     * Tries the normal loader, then the manual one, and falls back to an empty list, so it never
     * throws.
     */
    private ArrayList loadFilterList(String spKey, String memberName, boolean isCuisine){
        ArrayList list;
        try {
            list = DeviceUtils.loadFilterSelections(prefs, spKey, context, memberName, isCuisine);
        } catch (Exception e) {
            try {
                list = DeviceUtils.loadFilterSelectionsManually(prefs, spKey, context, memberName, isCuisine);
            } catch (Exception ex) {
                list = new ArrayList();
            }
        }
        return list;
    }
    private ArrayList emptyList(){
        return new ArrayList();
    }
    @Override
    protected void doInBackground(){
        // The canonical files path plus a slash is what the prefix check in unzipTo expects. If
        // canonicalizing fails, the plain path is used instead.
        String dbPath = null;
        try {
            dbPath = context.getFilesDir().getCanonicalPath()+"/";
        } catch (IOException e) {
            e.printStackTrace();
            dbPath = context.getFilesDir()+"/";
        }
        File file = new File(dbPath, "chefchili.db");
        boolean status = false;
        // chefchili.db is deleted before extraction, whether or not extraction later succeeds.
        if (file.exists()) {
            status = file.delete();
        }
        System.out.println("Existing DB deleted:" + file + " " + status);
        File userDatabaseFile = new File(context.getFilesDir()+"/", "user.db");
        if(!userDatabaseFile.exists()){
            try {
                // Repeats the copy until user.db exists and stops as soon as one copy attempt
                // reports failure. An existing user.db is never overwritten.
                while (!(new File(context.getFilesDir()+"/user.db")).exists()) {
                    if (!copyAsset(context.getFilesDir()+"/", "user.db")) {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        extracted = unzipTo(assetStream, dbPath);
        System.out.println("Asset extraction complete, status:" + extracted + " file:" + file + " exists:" + file.exists());
        // Preferences and databases are touched only when the whole archive extracted. On failure
        // only the deletion and the user.db copy have happened.
        if(extracted){
            editor.putString("sp_selected_app_language", arguments.getString("sp_selected_app_language"))
                    .putString("sp_selected_app_language_path_part", arguments.getString("sp_selected_app_language_path_part"))
                    .putString("sp_selected_app_language_locale", arguments.getString("sp_selected_app_language_locale"))
                    .putBoolean("is_user_language_added_to_firebase", false)
                    .putBoolean("is_language_preference_asked", true)
                    .putBoolean("is_post_language_change_call", false)
                    .apply();
            DeviceUtils.applySelectedLanguage(context);
            // Both database singletons are reset only after the new files are on disk and the
            // language is applied.
            RecipeDatabase.resetInstance();
            AlarmDatabase.resetInstance();
            // setupDatabase is skipped only when launched from the splash screen and the
            // after-locale-change flag is true, which is its default. For example, is_from_splash
            // false runs it regardless of the flag.
            if(!arguments.getBoolean("is_from_splash") || !prefs.getBoolean("is_language_preference_asked_after_locale_change", true)){
                System.out.println("Asset extraction complete, updateRoomData called");
                RecipeDatabase.getInstance(context).setupDatabase(true, context.getResources().getString(R.string.base_ingredient_default_type));
            }
            // Set after the check above, so the next splash launch skips setupDatabase unless this
            // flag is cleared again.
            editor.putBoolean("is_language_preference_asked_after_locale_change", true).apply();
        }
    }

    @Override
    protected void onPostExecute() {
        boolean appliedFilter = prefs.getBoolean("sp_home_filter_applied", false);
        if (appliedFilter){
            // Cached filter data lets the selections be read from preferences without a fetch, and
            // each list falls back to empty on its own.
            if (AppUtils.isFilterDataCached()) {
                ArrayList cuisineList = emptyList();
                ArrayList allergyList = emptyList();
                ArrayList courseList = emptyList();
                ArrayList dietList =  emptyList();
                try {
                    cuisineList = loadFilterList("sp_home_filter_cuisine_list", "ethnicity", true);
                    allergyList = loadFilterList("sp_home_filter_allergy_list", "food_type", false);
                    courseList = loadFilterList("sp_home_filter_course_list", "course", false);
                    dietList = loadFilterList("sp_home_filter_diet_list", "type_of_diet", false);
                }catch (Exception e){
                    e.printStackTrace();
                }
                new FilterApplyTask(allergyList, cuisineList, courseList, dietList).execute();
            }else{
                // Otherwise the filters are fetched, and FilterApplyTask is started from the fetch
                // callback instead of here.
                AppUtils.fetchHomeFilters(false, new FirestoreCallback() {
                    @Override
                    public void onSuccess(DocumentSnapshot snapshot) {
                        ArrayList cuisineList = emptyList();
                        ArrayList allergyList = emptyList();
                        ArrayList courseList = emptyList();
                        ArrayList dietList = emptyList();
                        try {
                            allergyList = DeviceUtils.parseFilterSelections(context, snapshot, "filter_allergy", "food_type", false);
                            cuisineList = DeviceUtils.parseFilterSelections(context, snapshot, "filter_cuisine", "ethnicity", true);
                            courseList = DeviceUtils.parseFilterSelections(context, snapshot, "filter_course", "course", false);
                            dietList = DeviceUtils.parseFilterSelections(context, snapshot, "filter_diet", "type_of_diet", false);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        new FilterApplyTask(allergyList, cuisineList, courseList, dietList).execute();
                    }
                    @Override
                    public void onFailure(Exception exception) {
                        new FilterApplyTask(emptyList(), emptyList(), emptyList(), emptyList()).execute();
                    }
                });
            }

        }else{
            new FilterApplyTask(emptyList(), emptyList(), emptyList(), emptyList()).execute();
        }
    }
    /**
     * Inner task that shares the outer prefs, context, extracted and finishListener. It runs after
     * extraction because it is only started from the outer onPostExecute.
     */
    private class FilterApplyTask extends BaseTask {
        private final ArrayList cuisines;
        private final ArrayList allergies;
        private final ArrayList courses;
        private final ArrayList diets;

        /**
         * Parameters come in allergy, cuisine, course, diet order, which differs from both the
         * field order and the order applyHomeFilters takes, so callers must match this signature.
         */
        public FilterApplyTask(ArrayList allergies,
                               ArrayList cuisines,
                               ArrayList courses,
                               ArrayList diets) {
            this.allergies = allergies;
            this.courses = courses;
            this.cuisines = cuisines;
            this.diets = diets;
        }
        @Override
        protected void doInBackground(){
            // The flag is read again here, so lists are applied only while the home filter is
            // marked as applied.
            boolean appliedFilter = prefs.getBoolean("sp_home_filter_applied", false);
            if (appliedFilter) {
                RecipeDatabase.getInstance(context).applyHomeFilters(cuisines, allergies, diets, courses);
            }
            // The keto phase is reset on every run, while counts are rebuilt only for subscribed
            // users.
            GlobalApplication.resetKetoPhase();
            if(GlobalApplication.isSubscribed(context)){
                RecipeDatabase.getInstance(context).updateKetoPhaseCounts();
                System.out.println("Keto phase count updated in category tables on language change");
            }
        }
        @Override
        protected void onPostExecute() {
            // Without a listener the activity is closed with RESULT_OK even when extraction
            // failed, and the extra carries the real outcome.
            if (finishListener == null) {
                Intent data = new Intent();
                data.putExtra("bk_is_module_extracted", extracted);
                ((Activity) context).setResult(Activity.RESULT_OK, data);
                ((Activity) context).finish();
            } else {
                finishListener.onResult(extracted);
            }
        }
        @Override
        protected void onPreExecute() {
            // no op.
        }
    }

    @Override
    protected void onPreExecute() {
        // Runs on the calling thread before any background work, so the listener hears onStart
        // before the deletion and unzip begin.
        if (finishListener != null) {
            finishListener.onStart();
        }
    }
}
