/*
 * Worker that re-arms stored alarms with the system AlarmManager. Each AlarmEntry's stored date
 * and time is rebuilt in a Calendar. Future alarms are set as wake-up broadcasts to
 * AlarmReceivedBroadcastReceiver, and past ones are deleted from AlarmDatabase. doWork reports
 * success once the loop ends, whatever happened to each entry.
 */
package cc.seltavik.com.chefchili.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cc.seltavik.com.chefchili.utils.DeviceUtils;

import app.database.migrations.AlarmDatabase;
import app.model.AlarmEntry;

import java.util.Calendar;
import java.util.List;

public class ResetAlarmsService extends Worker {

    private final Context context;

    public ResetAlarmsService(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
    }

    @Override
    public ListenableWorker.Result doWork() {
        rescheduleAlarms();

        return ListenableWorker.Result.success();
    }

    private void rescheduleAlarms() {
        // Get all alarms from database
        AlarmDatabase db = AlarmDatabase.getInstance(context);
        List<AlarmEntry> alarms = db.getAllAlarms();
        // One Calendar is reused for all alarms. Every date and time field is set again for each
        // alarm, with seconds and milliseconds cleared.
        Calendar calendar = Calendar.getInstance();

        // Reset each alarm
        if (alarms != null && !alarms.isEmpty()) {
            for (AlarmEntry alarm : alarms) {

                calendar.set(Calendar.HOUR_OF_DAY, alarm.getHour());
                calendar.set(Calendar.MINUTE, alarm.getMinute());
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.YEAR, alarm.getYear());
                // Passed straight to Calendar.MONTH, which counts from 0, so stored months must
                // use that range.
                calendar.set(Calendar.MONTH, alarm.getMonth());
                calendar.set(Calendar.DATE, alarm.getDay());

                try {
                    long alarmTime = calendar.getTimeInMillis();
                    long currentTime = Calendar.getInstance().getTimeInMillis();

                    // An alarm at exactly the current millisecond is still scheduled. An earlier
                    // one, for example 07:30 when it is 08:00 on that day, is deleted by its
                    // request code.
                    if (alarmTime >= currentTime) {
                        scheduleAlarm(calendar, alarm);
                    } else {
                        AlarmDatabase.getInstance(context).deleteAlarm(alarm.getRequestCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The alarm's request code is also the PendingIntent request code. Running this again for the
     * same alarm yields an equal PendingIntent, which AlarmManager.set treats as replacing the
     * earlier alarm rather than adding one.
     */
    public void scheduleAlarm(Calendar calendar, AlarmEntry alarm) {
        Intent alarmIntent = new Intent(context, AlarmReceivedBroadcastReceiver.class);
        alarmIntent.putExtra("requestCode", alarm.getRequestCode());
        alarmIntent.putExtra("title", alarm.getTitle());
        alarmIntent.putExtra("recipeIds", alarm.getRecipeIds());
        alarmIntent.putExtra("description", alarm.getDescription());

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarm.getRequestCode(), alarmIntent, DeviceUtils.getPendingIntentFlags());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }
}
