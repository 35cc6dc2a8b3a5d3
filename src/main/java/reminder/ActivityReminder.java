package reminder;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cc.seltavik.com.chefchili.notifications.healthNotification.NotificationWorkManager;

import java.util.concurrent.TimeUnit;

// The activity tracker's next reminder: a NotificationWorkManager run for the activity in the extras (title, title_english).
public class ActivityReminder {

    private final Context context;
    private final Bundle extras;

    public ActivityReminder(Context context, Bundle extras) {
        this.context = context;
        this.extras = extras;
    }

    // OK on the "continue?" notification: the activity goes on and is reminded of again later
    public void handleDelay() {
        // Goes through scheduleNext, so while a reminder is still pending nothing new is queued.
        scheduleNext();
    }

    // Stop on the "continue?" notification, or ten minutes on: the activity ends with its reminders and notifications
    public void handleStop() {
        // Cancels the pending work, then the handler's queued callbacks, then both notifications
        // by their fixed ids.
        WorkManager.getInstance(context).cancelUniqueWork("ACTIVITY_REMINDER");
        NotificationWorkManager.nextReminder.removeCallbacksAndMessages(null);
        NotificationManagerCompat.from(context).cancel(1251);
        NotificationManagerCompat.from(context).cancel(1249);
    }

    // ten minutes on; one reminder is pending at a time
    public void scheduleNext() {
        Data data = new Data.Builder()
                .putString("title", extras.getString("title"))
                .putString("title_english", extras.getString("title_english"))
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationWorkManager.class)
                .setInitialDelay(10, TimeUnit.MINUTES)
                .setInputData(data)
                .build();
        // KEEP drops this request while one is pending, so a second call does not restart the ten
        // minutes.
        WorkManager.getInstance(context).enqueueUniqueWork("ACTIVITY_REMINDER", ExistingWorkPolicy.KEEP, request);
    }
}
