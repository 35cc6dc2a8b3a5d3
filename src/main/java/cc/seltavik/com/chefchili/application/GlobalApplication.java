/*
 * Application subclass that acts as a process-wide store. onCreate restores the dark-mode choice
 * and applies a night mode. It then brings up Firebase, analytics, the Room database and the
 * default Firestore and Storage, and registers a receiver for activity-stop broadcasts. Static
 * preference caches fill lazily: a getter reads SharedPreferences only while its cache is null (or
 * zero for the keto phase), and each setter updates the cache and the preference together. The
 * reset methods clear the caches, so the next read goes back to storage. The DAO getters depend on
 * the database that onCreate builds, and the cross-app Firestore is built on demand from a stored
 * API key.
 */
package cc.seltavik.com.chefchili.application;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.work.Configuration;

import callbacks.CompletionCallback;

import cc.seltavik.com.chefchili.database.RecipeRoomDatabase;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;

import com.seltavik.cc.allnonveg.R;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.storage.FirebaseStorage;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.io.File;

import app.startup.ApiKeyLoader;

import app.database.migrations.DatabaseMigrations;
import app.database.migrations.RecipeDatabase;

import androidx.multidex.MultiDex;

import recipedao.DietDao;
import recipedao.RecipeDao;
import reminder.ActivityReminder;

import androidx.room.Room;

import app.cache.dao.AppRepository;
import app.model.ContentInfo;
import model.ArticleLike;
import userdao.FavoriteDao;
import app.cache.dao.ShoppingListDao;

public class GlobalApplication extends Application implements Configuration.Provider {

    /**
     * One SharedPreferences handle, created by the first getPreferences call and reused for every
     * later one.
     */
    private static SharedPreferences prefs;
    /**
     * Built once in initDatabase. Each DAO getter dereferences it, so a DAO request before
     * onCreate, or after a failed build, throws NullPointerException.
     */
    private static RecipeRoomDatabase database;
    private static RecipeDao recipeDao;
    private static ShoppingListDao ingredientDao;
    private static AppRepository bookmarkDao;
    private static FavoriteDao favoriteDao;
    private static DietDao dietDao;
    /**
     * Set to the system-created Application in onCreate. applyThemeMode and initCrossAppFirestore
     * reach instance state through it.
     */
    private static GlobalApplication instance;

    private static FirebaseFirestore mainFirestore;
    /**
     * Null means not yet asked. isSubscribed fills it, and both resetKetoPhase and
     * resetCachedPrefs drop it.
     */
    private static Boolean subscriptionCache;

    private static FirebaseFirestore defaultFirestore;
    private static FirebaseFirestore crossAppFirestore;
    private static String dbPath;
    private static String imagesPath;

    private boolean darkModeEnabled;

    /**
     * Zero means not loaded; getKetoPhase replaces it with the stored phase.
     */
    private static int ketoPhase=0;

    /**
     * This Boolean, the ones below it and the food preference use null for not loaded, so a stored
     * false is cached like any other value.
     */
    private static Boolean premiumCache;
    private static Boolean noDailyLimitPremium;
    private static Boolean beefExcluded;
    private static Boolean porkExcluded;
    private static String foodPreference;

    /**
     * storage is set in initFirestoreAndStorage; storageCache is set on the first getStorageCache
     * call.
     */
    private static FirebaseStorage storage, storageCache;

    /**
     * Public mutable flags. resetCoreFlags clears flagOne, flagThree, flagFour, flagFive and
     * flagSix. resetSessionFlags also clears flagSeven, flagEight, flagNine and
     * isVideoCompressing. No method here resets flagTwo or flagEleven.
     */
    public static boolean
            flagOne = false,
            flagTwo = false,
            flagThree = false,
            flagFour = false,
            flagFive = false,
            flagSix = false,
            flagSeven = false,
            flagEight = false,
            flagNine = false,
            isVideoCompressing = false,
            flagEleven = false;


    /**
     * Reads a boolean resource, so the result is whatever value the packaged resources define.
     */
    public static boolean isChefchiliApp()
    {
        Context context=GlobalApplication.getInstance().getApplicationContext();
        if(context == null) return false;
        return context.getResources().getBoolean(R.bool.isChefchiliApp);
    }

    /**
     * Dropping the phase to 0 makes the next getKetoPhase re-read preferences. The subscription
     * cache is cleared too, so isSubscribed asks the database again.
     */
    public static void resetKetoPhase() {
        ketoPhase=0;
        subscriptionCache = null;
    }

    /**
     * Clears the session flags, every preference cache, the keto phase and both paths. The
     * preferences handle, the database, the DAOs and the Firebase instances stay as they are.
     */
    public static void resetAllStaticKeys()
    {
        System.out.println("GlobalApplication resetStaticKeys called");
        resetSessionFlags();
        resetCachedPrefs();
        ketoPhase = 0;
        dbPath=null;
        imagesPath =null;
    }

    public static void resetCoreFlags() {
        flagOne=flagThree=flagFive=flagFour=flagSix=false;
    }

    public static void resetCachedPrefs() {
        subscriptionCache = null;
        foodPreference = null;
        beefExcluded = null;
        porkExcluded = null;
        noDailyLimitPremium = null;
        premiumCache = null;
    }

    public static void resetSessionFlags() {
        resetCoreFlags();
        flagSeven=flagEight=flagNine=isVideoCompressing=false;
    }

    /**
     * Must run after darkModeEnabled is loaded. When the user follows the system theme, no night
     * mode is set here and 0 is stored. Otherwise the mode follows darkModeEnabled and its
     * constant is stored.
     */
    private void applyThemeMode(){
        boolean isSystemDefault=getPreferences(this).getBoolean("is_theme_system_default", true);
        int themeMode=AppCompatDelegate.MODE_NIGHT_NO;

        if (!isSystemDefault) {
            // getInstance returns this object only because onCreate assigns instance first;
            // otherwise a new object whose darkModeEnabled is false would be read.
            if (GlobalApplication.getInstance().isDarkModeEnabled()) {
                themeMode=AppCompatDelegate.MODE_NIGHT_YES;
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        } else {
            // 0 is stored when the system default theme is followed
            themeMode = 0;
        }

        // Example: not following the system with dark mode on stores MODE_NIGHT_YES under
        // sp_theme_mode.
        getPreferences(this).edit().
                putInt("sp_theme_mode", themeMode).apply();
    }

    /**
     * Sets four of the five flags that resetCoreFlags clears; flagFour is left as it is.
     */
    public static void setCoreFlags() {
        flagOne=flagThree=flagFive=flagSix=true;
    }

    /**
     * The cache changes at once, while apply writes the preference file in the background.
     */
    public static void setKetoPhase(SharedPreferences sharedPreferences, int currentPhase) {
        ketoPhase=currentPhase;
        sharedPreferences.edit().putInt("sp_current_keto_phase", currentPhase).apply();
    }

    public static void setDbPath(Context context, String databasePath) {
        GlobalApplication.dbPath =databasePath;
        getPreferences(context).edit().putString("dbPath",databasePath).apply();
    }

    /**
     * Applies the caller's editor, so any other edits already queued on it are saved in the same
     * apply.
     */
    public static void setPremium(SharedPreferences.Editor editor, boolean ispremium){
        premiumCache=ispremium;
        editor.putBoolean("ispremium", ispremium).apply();
    }

    /**
     * Same pattern as setPremium: the cache and the caller's editor are updated together.
     */
    public static void setNoDailyLimitPremium(SharedPreferences.Editor editor, boolean noDailyLimitPremium){
        GlobalApplication.noDailyLimitPremium =noDailyLimitPremium;
        editor.putBoolean("no_daily_limit_premium_user", noDailyLimitPremium).apply();
    }

    public static void setBeefExcluded(SharedPreferences sharedPreferences, boolean beefExcludedActive){
        beefExcluded=beefExcludedActive;
        sharedPreferences.edit().putBoolean("beefexcluded", beefExcludedActive).apply();

    }

    public static void setFoodPreference(SharedPreferences sharedPreferences, String foodPreference){
        GlobalApplication.foodPreference =foodPreference;
        sharedPreferences.edit().putString("User_Pref_Food", foodPreference).apply();
    }

    /**
     * This method and setFilterEnabled write only the preference; nothing here caches or reads
     * these keys back.
     */
    public static void setFoodPreferenceEnabled(SharedPreferences sharedPreferences, boolean enabled){
        sharedPreferences.edit().putBoolean("sp_food_preference_enabled", enabled).apply();
    }

    public static void setFilterEnabled(SharedPreferences sharedPreferences, boolean enabled){
        sharedPreferences.edit().putBoolean("sp_home_filter_applied", enabled).apply();
    }

    public static void setPorkExcluded(SharedPreferences sharedPreferences, boolean porkIsExcluded){
        porkExcluded=porkIsExcluded;
        sharedPreferences.edit().putBoolean("porkexcluded", porkIsExcluded).apply();
    }

    /**
     * Called from the ApiKeyLoader success callback to run initCrossAppFirestore again, which
     * re-reads the key from preferences.
     */
    static void initCrossAppSafely() {
        GlobalApplication.initCrossAppFirestore();
    }

    /**
     * Prefers the app-specific external files directory. It falls back to internal files when
     * getExternalFilesDir returns null, as it does when shared storage is not available.
     */
    public static String getStorageDirectory(Context context) {
        File directory=context.getExternalFilesDir(null);
        if (directory == null) {
            try {
                System.out.println(context.getString(R.string.no_sd_card_found_error_msg));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // File drops the trailing separator, so the returned path ends with exactly one slash
            // in both branches.
            directory = new File(context.getFilesDir() + "/");
        }
        return directory.getAbsolutePath() + "/";
    }

    /**
     * Asks the database for the DAO once and reuses it. getFavoriteDao, getDietDao, getBookmarkDao
     * and getIngredientDao follow the same pattern.
     */
    public static RecipeDao getRecipeDao() {
        if(recipeDao==null){
            recipeDao = database.getRecipeDao();
        }
        return recipeDao;
    }

    public static FirebaseStorage getStorage() {
        return storage;
    }

    /**
     * Example: with nothing stored, the first call reads the default -1 and caches it. Since -1 is
     * not 0, later calls return it without reading. A stored 0 is re-read on every call.
     */
    public static int getKetoPhase(SharedPreferences sharedPreferences) {
        if(GlobalApplication.ketoPhase==0)
        {
            GlobalApplication.ketoPhase = sharedPreferences.getInt("sp_current_keto_phase", -1);
        }
        return GlobalApplication.ketoPhase;
    }

    /**
     * Resolves the path from the cache, then the preference, then the storage directory. Example:
     * on a fresh install the cache is null and the preference is "", so getStorageDirectory
     * supplies the path and setDbPath stores it for later runs.
     */
    public static String getDbPath(Context context) {
        if(dbPath ==null || dbPath.isEmpty())
        {
            dbPath=getPreferences(context).getString("dbPath", "");
        }
        if (dbPath.isEmpty()) {
            String path=getStorageDirectory(context);
            setDbPath(context,path);
            dbPath =path;
        }
        return dbPath;
    }

    public static FirebaseFirestore getMainFirestore() {
        return mainFirestore;
    }

    /**
     * Starts initialization when the field is null. It may still return null, because only the
     * stored-key branch of initCrossAppFirestore assigns the field.
     */
    public static FirebaseFirestore getCrossAppFirestore() {
        if (crossAppFirestore == null) {
            initCrossAppFirestore();
        }
        return crossAppFirestore;
    }

    public static FirebaseFirestore getDefaultFirestore() {
        return defaultFirestore;
    }

    public static FirebaseStorage getStorageCache() {
        if (storageCache == null) {
            storageCache= FirebaseStorage.getInstance();
        }
        return storageCache;
    }

    /**
     * Reads the preference once. A later change to "ispremium" made without setPremium is not seen
     * until resetCachedPrefs clears the cache. isNoDailyLimitPremium, isBeefExcluded,
     * getFoodPreference and isPorkExcluded work the same way.
     */
    public static boolean isPremium(SharedPreferences sharedPreferences) {
        if(premiumCache==null)
        {
            premiumCache=sharedPreferences.getBoolean("ispremium", false);
        }
        return premiumCache;
    }

    public static boolean isNoDailyLimitPremium(SharedPreferences sharedPreferences) {
        if(noDailyLimitPremium==null)
        {
            noDailyLimitPremium=sharedPreferences.getBoolean("no_daily_limit_premium_user", false);
        }
        return noDailyLimitPremium;
    }

    /**
     * Normally returns the instance set in onCreate; the fallback constructs a bare object only
     * when called before that.
     */
    public static GlobalApplication getInstance(){

        if(instance==null)
        {
            System.out.println("GlobalApplication new getInstance");
            instance = new GlobalApplication();
        }
        return instance;
    }

    /**
     * Appends "images/" to the db path, so a db path ending in "/files/" yields one ending in
     * "/files/images/". The result stays cached until resetAllStaticKeys clears it.
     */
    public static String getImagesPath(Context context) {
        if(imagesPath==null)
            imagesPath=getDbPath(context)+"images/";
        return imagesPath;
    }

    public static FavoriteDao getFavoriteDao() {
        if(favoriteDao==null)
        {
            favoriteDao = database.getFavoriteDao();
        }
        return favoriteDao;
    }

    public static DietDao getDietDao() {
        if(dietDao==null)
        {
            dietDao = database.getDietDao();
        }
        return dietDao;
    }

    public static RecipeRoomDatabase getRoomDatabase() {
        return database;
    }

    public static AppRepository getBookmarkDao() {
        if(bookmarkDao==null)
        {
            bookmarkDao = database.getBookmarkDao();
        }
        return bookmarkDao;
    }

    /**
     * The file name and private mode are fixed. The first context passed creates the handle that
     * every later caller shares.
     */
    public static SharedPreferences getPreferences(Context context){
        if(prefs == null)
            prefs = context.getSharedPreferences("ccSharedPreference", Context.MODE_PRIVATE);
        return prefs;
    }

    public static ShoppingListDao getIngredientDao() {
        if(ingredientDao==null)
        {
            ingredientDao = database.getIngredientDao();
        }
        return ingredientDao;
    }

    public static boolean isBeefExcluded(SharedPreferences sharedPreferences) {
        if(beefExcluded==null)
        {
            beefExcluded=sharedPreferences.getBoolean("beefexcluded", false);
        }
        return beefExcluded;
    }

    public static String getFoodPreference(SharedPreferences sharedPreferences) {
        if(foodPreference==null)
        {
            foodPreference=sharedPreferences.getString("User_Pref_Food", "foodPrefAll");
        }
        return foodPreference;
    }

    public static boolean isPorkExcluded(SharedPreferences sharedPreferences) {
        if(porkExcluded==null)
        {
            porkExcluded=sharedPreferences.getBoolean("porkexcluded", false);
        }
        return porkExcluded;
    }

    /**
     * Queries RecipeDatabase on the first call and caches the answer until resetKetoPhase or
     * resetCachedPrefs clears it.
     */
    public static boolean isSubscribed(Context context) {
        if(subscriptionCache==null) {
            subscriptionCache = RecipeDatabase.getInstance(context).isSubscribed();
        }
        return subscriptionCache;
    }

    /**
     * With a non-blank stored key, registers a second FirebaseApp named "crossAppProject" and
     * takes its Firestore with disk persistence. Without one, it starts ApiKeyLoader with a
     * preferences editor, whose success callback retries this method. Any exception, such as
     * initializeApp rejecting a name already registered, is caught and printed.
     */
    private static void initCrossAppFirestore() {
        try {
            Context context=GlobalApplication.getInstance().getApplicationContext();

            String secondaryFirestoreApiKey = getPreferences(context).getString("sp_cross_app_api_key", "");

            // The trim makes a key of only spaces count as missing.
            if (secondaryFirestoreApiKey != null && secondaryFirestoreApiKey.trim().length() > 0) {
                FirebaseApp.initializeApp(context,
                        new FirebaseOptions.Builder().setApplicationId("YOUR_APP_ID")
                                .setApiKey(getPreferences(context).getString("sp_cross_app_api_key", ""))
                                .setDatabaseUrl("https://secondary-project.example").setProjectId("YOUR_PROJECT_ID").build(),
                        "crossAppProject");
                crossAppFirestore = FirebaseFirestore.getInstance(
                        FirebaseApp.getInstance("crossAppProject"));
                // Firestore accepts settings only before the instance is first used, so they are
                // applied right after getInstance.
                FirebaseFirestoreSettings firestoreSettings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .build();
                crossAppFirestore.setFirestoreSettings(firestoreSettings);
            } else {
                new ApiKeyLoader(GlobalApplication.getPreferences(context).edit(), new CompletionCallback() {
                    @Override
                    public void onSuccess() {
                        initCrossAppSafely();
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                }).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These three methods call the bookmark DAO on the caller's thread. The Room builder here does
     * not allow main-thread queries, so they must be called from a background thread.
     */
    public void saveArticleLike(ArticleLike articleLike) {
        getBookmarkDao().insertArticleLike(articleLike);
    }

    public Integer getArticleLikeStatus(int articleId) {
        return getBookmarkDao().getArticleLike(articleId);
    }

    public void saveContentInfo(ContentInfo info) {
        getBookmarkDao().insertContentInfo(info);
    }

    public boolean isDarkModeEnabled(){
        return darkModeEnabled;
    }

    /**
     * Saves the new choice but does not re-run applyThemeMode, which only onCreate calls.
     */
    public void setDarkModeEnabled(boolean isDarkModeEnabled) {
        darkModeEnabled =isDarkModeEnabled;
        getPreferences(this).
                edit().
                putBoolean("is_dark_mode_enabled", isDarkModeEnabled).
                apply();
    }

    /**
     * WorkManager reads its settings from this provider. The only change from the defaults is INFO
     * as the minimum log level.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setMinimumLoggingLevel(Log.INFO)
                .build();
    }

    /**
     * MultiDex is installed here, before onCreate runs code that may live in secondary dex files.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else because applyThemeMode and the Firebase setup look the
        // application up through getInstance.
        instance=this;

        darkModeEnabled =getPreferences(this).
                getBoolean("is_dark_mode_enabled", false);
        applyThemeMode();

        try {
            // Creates the default FirebaseApp that the analytics, Firestore and Storage calls
            // below rely on. A failure is only printed, and the Firestore and Storage setup sit in
            // their own try blocks.
            FirebaseApp.initializeApp(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsTracker.getInstance(this);

        initDatabase();
        // initFirestore must run before initFirestoreAndStorage, which copies defaultFirestore
        // into mainFirestore; in the reverse order, mainFirestore would stay null.
        initFirestore();
        initFirestoreAndStorage();

        // the activity tracker's stops, broadcast within the app by NotificationReceiver and TenMinuteStopActivityReceiver
        IntentFilter stopActivity = new IntentFilter("STOP_ACTIVITY");
        stopActivity.addAction("STOP_ACTIVITY_IN_TEN");
        // Registered on the application for the life of the process and never unregistered.
        // RECEIVER_NOT_EXPORTED blocks broadcasts from other apps, and both actions go to
        // ActivityReminder with the intent's extras.
        ContextCompat.registerReceiver(this, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                new ActivityReminder(context, intent.getExtras()).handleStop();
            }
        }, stopActivity, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Android calls onTerminate only in emulated process environments, not on devices, so this log
     * line does not mark a real shutdown.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        System.out.println("Food app terminated: global");
    }

    /**
     * Builds the "recipeDB" Room database with the migrations from DatabaseMigrations. The null
     * check keeps it to one instance per process.
     */
    private void initDatabase(){
        try {
            if(database == null) {
                database = Room.databaseBuilder(this,
                        RecipeRoomDatabase.class, "recipeDB").addMigrations(DatabaseMigrations.getMigrations()).build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables offline persistence on the default Firestore. The null check applies the settings
     * only once, before the instance is used.
     */
    private void initFirestore(){
        try {
            if(defaultFirestore == null) {
                defaultFirestore=FirebaseFirestore.getInstance();

                FirebaseFirestoreSettings firestoreSettings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .build();
                defaultFirestore.setFirestoreSettings(firestoreSettings);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points mainFirestore at the same default instance, so getMainFirestore and
     * getDefaultFirestore return one object.
     */
    public void initFirestoreAndStorage() {
        try {
            mainFirestore=defaultFirestore;
            storage= FirebaseStorage.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
