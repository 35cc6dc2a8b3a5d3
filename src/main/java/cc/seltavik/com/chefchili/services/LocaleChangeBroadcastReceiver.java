/*
 * Marks the app for a restart when the device language no longer matches the language the app
 * stored. It compares the first system locale's language code with
 * sp_selected_app_language_locale, and on a mismatch it sets two preference flags.
 */
package cc.seltavik.com.chefchili.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import cc.seltavik.com.chefchili.application.GlobalApplication;

public class LocaleChangeBroadcastReceiver extends BroadcastReceiver {

    private SharedPreferences preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        String packName = "App";
        if (context.getPackageName() != null) {
            packName = context.getPackageName();
        }

        System.out.println("Locale changed call:" + packName);

        preferences = GlobalApplication.getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        // A missing stored value comes back as null, and equalsIgnoreCase(null) is false, so a
        // device with no stored language is always flagged.
        String appStoredLocale = preferences.getString("sp_selected_app_language_locale", null);
        Configuration sysConfig = Resources.getSystem().getConfiguration();
        LocaleListCompat currentLocales = ConfigurationCompat.getLocales(sysConfig);
        // Only the language part is compared: fr-CA and fr-FR both give fr, so switching between
        // them sets nothing.
        String deviceLocale = currentLocales.get(0).getLanguage();

        // Example: device fr with stored en sets is_language_preference_asked_after_locale_change
        // to false and restart_app_after_locale_change to true.
        if (!deviceLocale.equalsIgnoreCase(appStoredLocale)) {
            editor
                    .putBoolean("is_language_preference_asked_after_locale_change", false)
                    .putBoolean("restart_app_after_locale_change", true)
                    .apply();

            System.out.println("Locale changed & "+packName + " to restart, deviceLocale:" + deviceLocale + " appLocale:" + appStoredLocale);
        }

    }
}
