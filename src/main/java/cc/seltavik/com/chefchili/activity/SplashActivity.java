/*
 * Decides at launch whether the bundled chefchili.zip must be unpacked, by checking for
 * chefchili.db in the files directory and comparing the installed version code with the stored
 * currentAppVersion. Both paths end in loadData, which runs SplashDataLoader on the database path.
 * Before that, the extraction path records in sp_module_extracted whether unpacking worked, and
 * the other path clears that flag. The public getters expose the flags computed in onCreate.
 * onDataReady then starts the cross-app sync and moves on to HomeActivity, passing on the launch
 * extras.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.SplashBinding;
import app.startup.ExtractAssetsTask;
import app.startup.SplashDataLoader;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.services.SyncCrossAppFirebaseService;
import cc.seltavik.com.chefchili.utils.DeviceUtils;
import cc.seltavik.com.chefchili.utils.CrashHandler;

import com.seltavik.cc.allnonveg.R;

import callbacks.LoadResultNotifier;
import callbacks.SyncCallback;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

// The launcher: extracts the content pack when the app has none or a newer one, sets up the data, then opens home.
public class SplashActivity extends BaseActivity {

    public SplashBinding binding;
    private SharedPreferences prefs;
    private boolean faqExtractionRequired;
    private boolean dbPathChanged;
    private boolean dbUpdateAvailable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.installHandler();
        // Counts launches in this process; the other activities treat a count of zero as not
        // having passed through here.
        CrashHandler.restartCount++;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        prefs = GlobalApplication.getPreferences(this);
        // True when the stored dbPath differs from the current storage directory; it is read only
        // through isDbPathChanged.
        dbPathChanged = !prefs.getString("dbPath", "").equals(GlobalApplication.getStorageDirectory(this));
        // Extracts when the database file is missing or the app was upgraded: a stored version of
        // 5 with 6 installed gives true, and with nothing stored the default 1 is used, so any
        // installed version above 1 also gives true.
        dbUpdateAvailable = !new File(getFilesDir(), "chefchili.db").exists() || getAppVersionCode() > prefs.getInt("currentAppVersion", 1);
        System.out.println("Splash: db path changed:" + dbPathChanged + " db update available:" + dbUpdateAvailable);
        if (dbUpdateAvailable) {
            extractContentPack();
        } else {
            // No extraction runs on this launch, so the flag is cleared before loading.
            prefs.edit().putBoolean("sp_module_extracted", false).apply();
            loadData();
        }
    }

    // Unzips the content pack (chefchili.db); the data loader then sets it up.
    private void extractContentPack() {
        Bundle arguments = new Bundle();
        // When no language was chosen, the settings fall back to the device locale: the English
        // name of its language and its language code.
        arguments.putString("sp_selected_app_language", prefs.getString("sp_selected_app_language", Locale.getDefault().getDisplayLanguage(Locale.ENGLISH)));
        arguments.putString("sp_selected_app_language_path_part", prefs.getString("sp_selected_app_language_path_part", ""));
        arguments.putString("sp_selected_app_language_locale", prefs.getString("sp_selected_app_language_locale", Locale.getDefault().getLanguage()));
        arguments.putBoolean("is_from_splash", true);
        try {
            // The task reads the zip from the opened asset stream. onStart shows the progress, and
            // onResult stores whether extraction succeeded and then loads the data in either case.
            new ExtractAssetsTask(this, getAssets().open("chefchili.zip"), arguments, new LoadResultNotifier() {
                @Override
                public void onStart() {
                    binding.progressLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onResult(boolean success) {
                    prefs.edit().putBoolean("sp_module_extracted", success).apply();
                    loadData();
                }
            }).execute();
        } catch (IOException e) {
            // When the asset cannot be opened, the existing data is loaded without extraction.
            e.printStackTrace();
            loadData();
        }
    }

    private void loadData() {
        // is_post_language_change_call defaults to false when it was never stored.
        new SplashDataLoader(this, GlobalApplication.getDbPath(this), prefs.getBoolean("is_post_language_change_call", false)).execute();
    }

    public void setFaqExtractionRequired(boolean required) {
        faqExtractionRequired = required;
    }

    public boolean isDbPathChanged() {
        return dbPathChanged;
    }

    public boolean isDbUpdateAvailable() {
        return dbUpdateAvailable;
    }

    public int getAppVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Zero makes the version comparison in onCreate false, so then only a missing database
            // file triggers extraction.
            return 0;
        }
    }

    public void onDataReady() {
        // Hides the progress shown while the pack was extracted.
        binding.progressLayout.setVisibility(View.GONE);
        // the weekly check of the cross-app list, in the app's language
        SyncCrossAppFirebaseService.start(this, new Intent(), DeviceUtils.getLocale(this).getDisplayLanguage(Locale.ENGLISH), new SyncCallback() {
            @Override
            public void onComplete() {
                System.out.println("Cross-app sync done");
            }

            @Override
            public void onFailure() {
                System.out.println("Cross-app sync failed");
            }
        });
        Intent intent = new Intent(this, HomeActivity.class);
        if (getIntent().getExtras() != null) {
            // The launch extras are passed on, so whatever started the app reaches HomeActivity
            // with them.
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        // Finishing removes the splash screen from the back stack.
        finish();
    }
}
