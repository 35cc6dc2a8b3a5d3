package notifications;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.services.RecipeOfTheDayWorkManager;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

// Schedules the next RecipeOfTheDayWorkManager run, which posts the recipe of the day and resets the daily counters.
public class RecipeOfTheDayNotifier {

    private final Context context;

    public RecipeOfTheDayNotifier(Context context) {
        this.context = context;
    }

    /**
     * The unique name RECIPE_OF_THE_DAY keeps a single chain: the first call replaces any pending
     * run, and later calls append to it.
     */
    public void scheduleNext() {
        SharedPreferences prefs = GlobalApplication.getPreferences(context);
        WorkManager workManager = WorkManager.getInstance(context);
        if (prefs.getBoolean("rod_call_for_first_time", false)) {
            // the first time (after a boot) the runs start anew at the coming midnight, when the daily counters end
            Calendar midnight = Calendar.getInstance();
            midnight.add(Calendar.DATE, 1);
            midnight.set(Calendar.HOUR_OF_DAY, 0);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            midnight.set(Calendar.MILLISECOND, 0);
            // The delay is the milliseconds left until the coming midnight, e.g. 5,400,000 (1.5 h)
            // when called at 22:30.
            workManager.enqueueUniqueWork("RECIPE_OF_THE_DAY", ExistingWorkPolicy.REPLACE, request(midnight.getTimeInMillis() - System.currentTimeMillis()));
            // Cleared only after the work is enqueued; every later call takes the daily branch.
            prefs.edit().putBoolean("rod_call_for_first_time", false).apply();
        } else {
            // from the running worker: the next run a day after this one
            workManager.enqueueUniqueWork("RECIPE_OF_THE_DAY", ExistingWorkPolicy.APPEND_OR_REPLACE, request(TimeUnit.DAYS.toMillis(1)));
        }
    }

    private OneTimeWorkRequest request(long delayMillis) {
        return new OneTimeWorkRequest.Builder(RecipeOfTheDayWorkManager.class)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .build();
    }
}
