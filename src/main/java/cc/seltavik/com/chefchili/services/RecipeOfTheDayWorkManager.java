/*
 * Daily worker that zeroes six per-day usage counters in preferences. While the recipe-of-the-day
 * notification is enabled, it shows that notification and schedules the next run through
 * RecipeOfTheDayNotifier. With the setting off, this worker schedules nothing further.
 */
package cc.seltavik.com.chefchili.services;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import app.startup.RecipeNotifier;
import notifications.RecipeOfTheDayNotifier;

public class RecipeOfTheDayWorkManager extends Worker {

    Context context;

    public RecipeOfTheDayWorkManager(Context applicationContext, WorkerParameters workerParams){
        super(applicationContext, workerParams);
        context = applicationContext;
    }

    @Override
    public ListenableWorker.Result doWork() {
        System.out.println("RecipeOfTheDayWorkManager called");

        SharedPreferences prefs = GlobalApplication.getPreferences(getApplicationContext());

        prefs
                .edit()
                .putInt("nutrition_view_daily_value", 0)
                .putInt("handsfree_daily_value", 0)
                .putInt("cook_with_daily_value", 0)
                .putInt("view_tips_daily_use_value", 0)
                .putInt("edubank_daily_value", 0)
                .putInt("recipe_filter_daily_value", 0)
                .apply();

        // Defaults to true here, unlike the boot receiver's false, so a missing setting still
        // shows the notification.
        boolean enabled = prefs.getBoolean("showRecipeOfTheDayNotification",true);

        if (enabled) {
            RecipeNotifier recipesNotifier = new RecipeNotifier(getApplicationContext());
            recipesNotifier.generateNotification();

            new RecipeOfTheDayNotifier(getApplicationContext()).scheduleNext();
        }
        return ListenableWorker.Result.success();
    }
}
