/*
 * Runs the festival sync at most once per calendar year by comparing the current year with the
 * year stored after the last successful sync. Only when they differ and the network is up are the
 * festivals read from the recipe database and sent through AppUtils.syncFestivals. The stored year
 * is cleared before the sync starts and written only on success, so an interrupted or failed sync
 * is retried on the next run. The callback is called without a null check on every path, so
 * callers must supply one.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;

import app.database.migrations.RecipeDatabase;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import callbacks.CompletionCallback;

import java.util.ArrayList;
import java.util.Calendar;

public class FestivalSyncTask extends BaseTask {

    private final Context context;
    private final SharedPreferences prefs;
    private final CompletionCallback callback;

    public FestivalSyncTask(Context context, CompletionCallback callback) {
        this.context = context;
        prefs = GlobalApplication.getPreferences(this.context);
        this.callback = callback;

    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void doInBackground() {

        // Built as a string so it can be compared directly with the stored preference value.
        String year = "" + Calendar.getInstance().get(Calendar.YEAR);
        String syncedYear = prefs.getString("sp_festival_sync_year", "");
        // The empty default means no sync has completed yet, so an empty stored value always falls
        // through to a new sync.
        if (!syncedYear.equalsIgnoreCase("") &&
                year.equalsIgnoreCase(syncedYear)) {

            callback.onSuccess();
        } else {
            boolean isOnline = DeviceUtils.isNetworkAvailable(context);
            if (isOnline) {
                ArrayList festivals = RecipeDatabase.getInstance(context).getFestivals();
                // Cleared before starting so that a failure or crash mid-sync leaves no year
                // recorded and the next launch tries again.
                prefs.edit().putString("sp_festival_sync_year", "").apply();
                System.out.println("Festival sync start");


                AppUtils.syncFestivals(festivals, new CompletionCallback() {
                    @Override
                    public void onFailure(Exception error) {
                        callback.onFailure(error);
                    }

                    @Override
                    public void onSuccess() {
                        System.out.println("Festival sync complete");
                        prefs.edit().putString("sp_festival_sync_year", year).apply();
                        callback.onSuccess();
                    }
                });
            } else {
                System.out.println("Festival sync fail, no internet");
                // The offline failure passes a null exception, so callers cannot assume the error
                // argument is non-null.
                callback.onFailure(null);
            }
        }


    }

    @Override
    protected void onPostExecute() {
    }

}
