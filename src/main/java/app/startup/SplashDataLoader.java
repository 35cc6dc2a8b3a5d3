/*
 * Prepares local data behind the splash screen: copies a bundled user.db if absent, records app
 * version changes, and on a first install or pending update extracts images.zip and sets up the
 * recipe database. With forced extraction over an existing, current database it reruns setup in
 * language-change mode instead. After the background step, if the database became ready and the
 * user is logged in, it syncs the user and loads home filters from Firestore or local preferences,
 * applying them to the database on a HomeFilterSaver task. The paths end in
 * SplashActivity.onDataReady, most of them after saveFeatureFlags has stored which category tables
 * have data.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.View;

import app.database.migrations.AlarmDatabase;
import app.database.migrations.RecipeDatabase;

import cc.seltavik.com.chefchili.activity.SplashActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.FilterSelection;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import callbacks.FirestoreCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SplashDataLoader extends BaseTask {

    private final Context context;
    private final SplashActivity splashActivity;
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor prefsEditor;
    /**
     * Passed in by the activity and handed to updateDatabase.
     */
    private final String dbPath;
    /**
     * When true and the database exists with no update pending, setup reruns in language-change
     * mode without extracting images.
     */
    private final boolean forceUpdate;
    /**
     * Set only by updateDatabase after setupDatabase returns; onPostExecute reads it to decide
     * whether to sync the user and filters.
     */
    private boolean dbReady;
    /**
     * Assigned only in the extraction branch of doInBackground; otherwise it stays null when
     * copyHtmlAssets later uses it.
     */
    private String filesDirPath;

    public SplashDataLoader(SplashActivity activity, String coreFilePath, boolean isForceExtraction) {
        splashActivity = activity;
        context = activity;
        prefs = GlobalApplication.getPreferences(context);
        prefsEditor = prefs.edit();
        dbPath = coreFilePath;
        forceUpdate = isForceExtraction;
    }

    /**
     * Copies one asset into directoryPath under the same name and returns true only when the whole
     * copy succeeded; any exception deletes the destination and returns false.
     */
    private boolean copyAssetFile(String directoryPath, String assetFileName) {
        AssetManager assetManager = context.getAssets();
        InputStream in;
        OutputStream out;
        File destinationFile = new File(directoryPath, assetFileName);
        try {
            in = assetManager.open(assetFileName);
            out = new FileOutputStream(destinationFile);
            copyStream(in, out);
            in.close();
            out.flush();
            out.close();
            return true;
        } catch (IOException e) {
            Log.e("tag", "Failed to copy asset file: " + assetFileName, e);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // a partial copy is no copy
        destinationFile.delete();
        return false;
    }

    /**
     * Return values are ignored, so a failed copy of one page does not stop the other.
     */
    private void copyHtmlAssets() {
        try {
            copyAssetFile(filesDirPath, "disclaimer.html");
            copyAssetFile(filesDirPath, "faq.html");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 and closes both streams on every exit; a
     * read or write failure is rethrown so copyAssetFile can delete the partial file.
     */
    private void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        try {
            while ((read = in.read(buffer)) != -1) {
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
     * Picks external app storage, or the internal files folder when none is available, and stores
     * it as the db path when it differs, flagging the activity to extract the FAQ if faq.html is
     * not already there.
     */
    private void updateFaqLocation() {
        File imageLocation = context.getExternalFilesDir(null);
        if (imageLocation == null) {
            try {
                System.out.println(context.getString(R.string.no_sd_card_found_error_msg));
            } catch (Exception e) {
                e.printStackTrace();
            }
            imageLocation = new File(context.getFilesDir() + "/");
        }
        String dbPath = GlobalApplication.getDbPath(context);
        // The stored path ends with "/", so the candidate gets one too before comparing; e.g.
        // "/x/files" is compared as "/x/files/".
        if (!dbPath.equals(imageLocation.getAbsolutePath() + "/")) {
            File faqFile = new File(imageLocation, "faq.html");
            GlobalApplication.setDbPath(context, imageLocation.getAbsolutePath() + "/");
            if (!faqFile.exists()) {
                splashActivity.setFaqExtractionRequired(true); // FAQ file is not extracted
            }
        }
    }

    /**
     * Sets dbReady only when setupDatabase finishes without throwing; with no path change, no
     * update and no language-change call it does nothing and dbReady stays false.
     */
    private void updateDatabase(String filePath, boolean isPostLanguageChangeCall) {
        String dbFilePath;
        try {
            dbFilePath = context.getFilesDir().getCanonicalPath() + "/";
        } catch (IOException e) {
            e.printStackTrace();
            dbFilePath = context.getFilesDir() + "/";
        }
        File database = new File(dbFilePath, "chefchili.db");

        // Reset first so a failure anywhere below leaves the flag false.
        dbReady = false;
        if (splashActivity.isDbPathChanged() || splashActivity.isDbUpdateAvailable()) {
            try {
                System.out.println("db update available: isDbPathChanged || isDbUpdateAvailable");
                // When chefchili.db already exists, the alarm data is backed up, reset and closed
                // before the recipe database is set up.
                if (database.exists()) {
                    AlarmDatabase.getInstance(context).backup();
                    AlarmDatabase.getInstance(context).reset();
                    AlarmDatabase.getInstance(context).close();
                }
                if (!prefs.getBoolean("sp_module_extracted", false)) {
                    database.exists();
                }
                // Unless a module extraction is recorded, both database singletons are reset so
                // the getInstance call below builds a new instance.
                if (!prefs.getBoolean("sp_module_extracted", false)) {
                    RecipeDatabase.resetInstance();
                    AlarmDatabase.resetInstance();
                }
                // false requests the full setup used after an update; the language-change path
                // below passes true.
                RecipeDatabase.getInstance(context).setupDatabase(false, context.getResources().getString(R.string.base_ingredient_default_type));
                dbReady = true;
            } catch (Exception e) {

                e.printStackTrace();
            }
        } else {
            if (isPostLanguageChangeCall) {
                System.out.println("db update available: isPostLanguageChangeCall");
                try {
                    if (!prefs.getBoolean("sp_module_extracted", false)) {
                        RecipeDatabase.resetInstance();
                        AlarmDatabase.resetInstance();
                    }
                    RecipeDatabase.getInstance(context).setupDatabase(true, context.getResources().getString(R.string.base_ingredient_default_type));
                    dbReady = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Extracts each file entry of the zipped asset into destDirPath, creating parent folders as
     * needed. Any exception ends the whole extraction and leaves the files already written in
     * place.
     */
    private void unzipAssets(String zipFilePath, String destDirPath) {
        try {

            InputStream is = context.getResources().getAssets().open(zipFilePath);
            ZipInputStream zipIs = new ZipInputStream(is);
            ZipEntry zEntry;
            zEntry = zipIs.getNextEntry();

            byte[] buffer = new byte[1024];
            int length;

            while (zEntry != null) {
                String fileName = zEntry.getName();
                // Entry names may hold folders, e.g. "a/b.png" becomes destDirPath/a/b.png; the
                // check below skips a name whose canonical path does not start with destDirPath,
                // such as "../x".
                File file = new File(destDirPath, fileName);
                // folder entries are skipped: their files make the folders
                if (zEntry.isDirectory() || !file.getCanonicalPath().startsWith(destDirPath)) {
                    zEntry = zipIs.getNextEntry();
                    continue;
                }
                File parentDir = new File(file.getParent());
                parentDir.mkdirs();
                FileOutputStream fout = null;
                try {
                    fout = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    file = new File(destDirPath, zEntry.getName());
                    try {
                        fout = new FileOutputStream(file);
                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                        file = new File(destDirPath, zEntry.getName());
                        try {
                            fout = new FileOutputStream(file);
                        } catch (FileNotFoundException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                // The zip stream returns only the current entry's bytes and signals its end, so
                // each file receives just its own data.
                while ((length = zipIs.read(buffer)) > 0) {
                    fout.write(buffer, 0, length);
                }

                fout.close();
                zEntry = zipIs.getNextEntry();
            }
            //close this ZipEntry
            zipIs.closeEntry();
            zipIs.close();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * When checkFromSavedPrefs is true the four passed lists are replaced by selections loaded
     * from preferences and uploaded for a signed-in non-guest user; either way the lists are then
     * applied on a HomeFilterSaver. If loading throws part way, lists loaded so far are kept and
     * the rest stay as passed.
     */
    private void applyHomeFilters(boolean checkFromSavedPrefs, ArrayList selectedCuisines, ArrayList selectedAllergies, ArrayList selectedCourses, ArrayList selectedDiets) {
        if (checkFromSavedPrefs) {
            try {
                // Only cuisines load as a single category, and only allergies get the key-based
                // position repair in loadFilterList.
                selectedCuisines = loadFilterList("sp_home_filter_cuisine_list",
                        "ethnicity", true, false);
                selectedAllergies = loadFilterList("sp_home_filter_allergy_list",
                        "food_type", false, true);
                selectedCourses = loadFilterList("sp_home_filter_course_list",
                        "course", false, false);
                selectedDiets = loadFilterList("sp_home_filter_diet_list",
                        "type_of_diet", false, false);

                System.out.println("HomeFilter: existing local filter available: selectedAllergies:" + selectedAllergies.size() +
                        " selectedCourses:" + selectedCourses.size() +
                        " selectedCuisines:" + selectedCuisines.size() +
                        " selectedDiets:" + selectedDiets.size());


            } catch (Exception e) {
                System.out.println("HomeFilter: existing local filter: exception");
                e.printStackTrace();
            }
            try {
                if (AppUtils.getCurrentUser() != null &&
                        !AppUtils.isGuestUser()) {
                    AppUtils.uploadHomeFilters(selectedAllergies, selectedCuisines, selectedCourses, selectedDiets, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HomeFilterSaver saver = new HomeFilterSaver(selectedAllergies, selectedCuisines, selectedCourses, selectedDiets);
        saver.execute();
    }

    private ArrayList newFilterList() {
        return new ArrayList();
    }

    /**
     * Loads saved selections; if that throws, it parses them manually, repairs positions when
     * asked and writes the result back under the same key. If both attempts fail it returns a new
     * empty list.
     */
    private ArrayList loadFilterList(String prefKey, String category, boolean singleCategory, boolean manageBothKeysAndLangs) {
        ArrayList result;

        try {
            result = DeviceUtils.loadFilterSelections(prefs, prefKey, context, category, singleCategory);
        } catch (Exception ex) {
            System.out.println("HomeFilter: existing local filter EXCEPTION for:" + category + ", checking manually:" + ex);
            try {
                result = DeviceUtils.loadFilterSelectionsManually(prefs, prefKey, context, category, singleCategory);
                if (manageBothKeysAndLangs) {
                    for (FilterSelection sel : (ArrayList<FilterSelection>) result) {
                        // Only entries still at position 0 with one of these three keys are
                        // repaired; e.g. a "dairy" entry at 0 moves to 8.
                        if (sel.getPosition() == 0 && sel.getKey() != null) {
                            if (sel.getKey().equalsIgnoreCase("Nuts")) {
                                sel.setPosition(52);
                            } else if (sel.getKey().equalsIgnoreCase("Dairy")) {
                                sel.setPosition(8);
                            } else if (sel.getKey().equalsIgnoreCase("Seafood")) {
                                sel.setPosition(6);
                            }
                        }
                    }
                }
                DeviceUtils.saveFilterSelections(prefs, prefKey, result);
            } catch (Exception innerEx) {
                System.out.println("HomeFilter: existing local filter manual EXCEPTION for:" + category + ":" + innerEx);
                result = newFilterList();
            }
        }

        return result;
    }

    /**
     * Chooses the filter source once a filter has been applied: guests use local preferences,
     * other users fetch the Firestore document. With no applied filter, a pending database update
     * still reapplies local filters; otherwise the activity is released at once.
     */
    private void syncHomeFilterFromFirestore() {
        // True until an earlier run recorded the app path; passed to fetchHomeFilters as its first
        // argument.
        boolean isFromFirestore = !prefs.getBoolean("sp_home_filter_app_path_used", false);
        if (prefs.getBoolean("sp_home_filter_applied", false)) {
            System.out.println("HomeFilter: filter found on firestore, App path used:" + (!isFromFirestore));
            if (AppUtils.isGuestUser()) {
                System.out.println("HomeFilter: Guest user checking from local pref");
                // Recorded before applying, so later runs see the app path as used.
                prefsEditor.putBoolean("sp_home_filter_app_path_used", true).apply();
                applyHomeFilters(true, newFilterList(), newFilterList(), newFilterList(), newFilterList());
                return;
            }
            boolean checkFireBaseInBackground = isFromFirestore;
            AppUtils.fetchHomeFilters(checkFireBaseInBackground, new FirestoreCallback() {
                @Override
                public void onSuccess(com.google.firebase.firestore.DocumentSnapshot snapshot) {

                    prefsEditor.putBoolean("sp_home_filter_app_path_used", true).apply();
                    ArrayList selectedAllergies;
                    ArrayList selectedCuisines;
                    ArrayList selectedCourses;
                    ArrayList selectedDiets;

                    selectedAllergies = DeviceUtils.parseFilterSelections(context, snapshot, "filter_allergy",
                            "food_type", false);
                    selectedCuisines = DeviceUtils.parseFilterSelections(context, snapshot, "filter_cuisine",
                            "ethnicity", true);
                    selectedCourses = DeviceUtils.parseFilterSelections(context, snapshot, "filter_course",
                            "course", false);
                    selectedDiets = DeviceUtils.parseFilterSelections(context, snapshot, "filter_diet",
                            "type_of_diet", false);
                    boolean checkLocalPrefs = true;

                    // Local preferences are consulted only when all four lists from the document
                    // are empty; a single non-empty list, e.g. two allergies and nothing else,
                    // makes the document's lists used as they are.
                    if (selectedAllergies.size() <= 0 && selectedCourses.size() <= 0 &&
                            selectedCuisines.size() <= 0 && selectedDiets.size() <= 0) {
                        System.out.println("HomeFilter: No filter found on firestore, checking from local pref");
                    } else {
                        checkLocalPrefs = false;
                        System.out.println("HomeFilter: filter found on firestore, not checking from local pref");
                    }

                    applyHomeFilters(checkLocalPrefs, selectedCuisines, selectedAllergies, selectedCourses, selectedDiets);
                }

                @Override
                public void onFailure(Exception error) {
                    System.out.println("HomeFilter: No filter found on firestore FAIL, checking from local pref");
                    // A failed fetch falls back to local preferences, starting from empty lists.
                    applyHomeFilters(true, newFilterList(), newFilterList(), newFilterList(), newFilterList());
                }
            });


        } else {
            if (splashActivity.isDbUpdateAvailable()) {
                System.out.println("HomeFilter: On Update No filter found, checking from local pref");
                applyHomeFilters(true, newFilterList(), newFilterList(), newFilterList(), newFilterList());
            } else {
                // With nothing to apply, flags are saved and the activity released here, without a
                // HomeFilterSaver.
                saveFeatureFlags();
                splashActivity.onDataReady();
            }
        }
    }

    @Override
    protected void doInBackground() {
        // The copy is retried while user.db is still absent and stops at the first copy that
        // reports failure, such as a missing asset.
        File userDb = new File(context.getFilesDir() + "/", "user.db");
        if (!userDb.exists()) {
            try {
                boolean flag = !new File(context.getFilesDir() + "/" + "user.db").exists();
                while (flag) {
                    if (!copyAssetFile(context.getFilesDir() + "/", "user.db")) {
                        break;
                    }
                    flag = !new File(context.getFilesDir() + "/" + "user.db").exists();
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        String dbFilePath = context.getFilesDir() + "/";
        int currentVersion = splashActivity.getAppVersionCode();
        File database = new File(dbFilePath, "chefchili.db");
        // The default of 1 makes a first run with a higher version code count as an upgrade, but
        // the what's-new dialog is flagged only when chefchili.db already existed.
        if (currentVersion > prefs.getInt("currentAppVersion", 1)) {
            if (database.exists()) {
                prefsEditor.putBoolean("show_whats_new_dialog", true);
            }
            prefsEditor.putInt("currentAppVersion", currentVersion);
            prefsEditor.apply();
        }
        // A missing database or pending update resets core flags and sync timestamps, relocates
        // the FAQ path, extracts images and then sets up the database, in that order.
        if (!database.exists() || splashActivity.isDbUpdateAvailable()) {
            System.out.println("db update available, extracting...");
            GlobalApplication.resetCoreFlags();
            prefsEditor.putLong("sp_cross_app_last_check_time", 0).
                    putBoolean("sp_is_type_of_diet_pref_sync", false).
                    apply();
            DeviceUtils.resetSyncPrefs(prefs);

            updateFaqLocation();
            // Read after updateFaqLocation, which may have just changed the stored path.
            this.filesDirPath = GlobalApplication.getDbPath(context);

            System.out.println("db update available, extracting image...");
            unzipAssets("images.zip", GlobalApplication.getImagesPath(context));
            System.out.println("db update available, extracting db..." + dbPath);
            updateDatabase(dbPath, false);


        } else {
            // Forced extraction over an existing, current database skips the images and also
            // zeroes the video and yoga check times before rerunning setup.
            if (forceUpdate) {
                GlobalApplication.resetCoreFlags();
                prefsEditor.putLong("sp_cross_app_last_check_time", 0).
                        putBoolean("sp_is_type_of_diet_pref_sync", false).
                        putLong("sp_recipe_video_last_check_time_log", 0).
                        putLong("sp_yoga_last_check_time_log", 0).apply();
                updateDatabase(dbPath, true);
            }

        }
    }

    @Override
    protected void onPostExecute() {
        // User and filter sync run only when this run set up the database and the login preference
        // is set; otherwise flags are saved and the activity is released straight away.
        if (dbReady && prefs.getBoolean("is_firebase_login", false)) {
            try {
                AppUtils.syncUser(AppUtils.getCurrentUser());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {

                syncHomeFilterFromFirestore();


            } catch (Exception e) {
                // If filter loading throws, the activity is still released, though feature flags
                // are not saved on this path.
                e.printStackTrace();
                splashActivity.onDataReady();
            }
        } else {
            saveFeatureFlags();
            splashActivity.onDataReady();
        }
    }

    /**
     * Records for five categories whether the recipe database holds data; only the last put calls
     * apply, which writes all five because they share one editor.
     */
    private void saveFeatureFlags() {
        prefsEditor.putBoolean("show_course", RecipeDatabase.getInstance(context).hasCategoryData("course"));
        prefsEditor.putBoolean("show_food_type", RecipeDatabase.getInstance(context).hasCategoryData("food_type"));
        prefsEditor.putBoolean("show_cooking_type", RecipeDatabase.getInstance(context).hasCategoryData("action"));
        prefsEditor.putBoolean("show_appliance", RecipeDatabase.getInstance(context).hasCategoryData("appliance"));
        prefsEditor.putBoolean("show_tase_buds", RecipeDatabase.getInstance(context).hasCategoryData("taste_bud")).apply();
    }

    @Override
    protected void onPreExecute() {
        // Touches the activity's views, so this must run on the UI thread before the background
        // work.
        splashActivity.binding.progressLayout.setVisibility(View.VISIBLE);
        prefsEditor.putBoolean("extraction_status", true).apply();
    }

    /**
     * Applies the chosen filter lists to the recipe database in the background, then saves feature
     * flags, copies the HTML pages and tells the activity the data is ready.
     */
    private class HomeFilterSaver extends BaseTask {
        private final ArrayList selectedAllergies;
        private final ArrayList selectedCuisines;
        private final ArrayList selectedCourses;
        private final ArrayList selectedDiets;

        /**
         * Takes allergies first while applyHomeFilters takes cuisines first, so callers must match
         * this order by position.
         */
        public HomeFilterSaver(ArrayList selectedAllergies, ArrayList selectedCuisines, ArrayList selectedCourses, ArrayList selectedDiets) {
            this.selectedAllergies = selectedAllergies;
            this.selectedCourses = selectedCourses;
            this.selectedCuisines = selectedCuisines;
            this.selectedDiets = selectedDiets;
        }

        @Override
        protected void doInBackground() {
            System.out.println("HomeFilter: SP_HOME_FILTER_APPLIED already, updating DB");
            // The keto phase is reset for every user, while the counts are recomputed only for
            // subscribers.
            RecipeDatabase.getInstance(context).applyHomeFilters(selectedCuisines, selectedAllergies, selectedDiets, selectedCourses);
            GlobalApplication.resetKetoPhase();
            if (GlobalApplication.isSubscribed(context)) {
                RecipeDatabase.getInstance(context).updateKetoPhaseCounts();
                System.out.println("Keto phase count updated in category tables on language change");
            }
        }

        @Override
        protected void onPostExecute() {
            saveFeatureFlags();
            try {
                // Runs only after the filters have been applied, using filesDirPath as set by the
                // extraction branch.
                copyHtmlAssets();
            } catch (Exception e) {
                e.printStackTrace();
            }
            splashActivity.onDataReady();
        }

        @Override
        protected void onPreExecute() {

        }
    }
}
