/*
 * Reacts to the device finishing boot in two steps. It reschedules saved alarms through a one-time
 * ResetAlarmsService work request. When the recipe-of-the-day notification is switched on, it also
 * schedules the next one. Everything sits inside an outer try, so any failure is only logged.
 */
package cc.seltavik.com.chefchili.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import notifications.RecipeOfTheDayNotifier;

public class GetBootEventBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            System.out.println("GetBootEventBroadcastReceiver called");
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {

                //reschedule alarms
                WorkManager workManager = WorkManager.getInstance(context);
                try {
                    // Cancelling work queued under the same tag before enqueueing keeps repeated
                    // boot broadcasts from piling up pending reset requests.
                    workManager.cancelAllWorkByTag("RESET_ALARMS_SERVICE_TAG");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                OneTimeWorkRequest resetAlarmWorkRequest = new OneTimeWorkRequest.Builder(ResetAlarmsService.class).addTag("RESET_ALARMS_SERVICE_TAG").build();
                workManager.enqueue(resetAlarmWorkRequest);


                //rod notification
                SharedPreferences preferences = GlobalApplication.getPreferences(context);

                // Defaults to false here, so a device that never stored this setting gets nothing
                // scheduled at boot.
                if (preferences.getBoolean("showRecipeOfTheDayNotification", false)) {
                    try {
                        System.out.println("GetBootEventBroadcastReceiver notification first time");
                        // apply updates the in-memory preferences at once, so scheduleNext already
                        // sees rod_call_for_first_time set.
                        preferences.edit().putBoolean("rod_call_for_first_time", true).apply();
                        new RecipeOfTheDayNotifier(context).scheduleNext();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    System.out.println("Alarm service gets Stopped");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
