/*
 * A WorkManager worker that posts two activity-tracker notifications and, ten minutes later, asks
 * ActivityReminder to schedule the next reminder. The constructor copies "title" and
 * "title_english" from the input data into one payload Bundle, and every intent built in doWork
 * carries it. doWork first posts a reminder (id 1251) that opens DailyPerformActivity. It then
 * posts a second notification (id 1249) whose Stop and OK actions go to NotificationReceiver and
 * DelayNotificationReceiver. The follow-up runs on the static main-looper Handler, which lives
 * longer than any single worker instance.
 */
package cc.seltavik.com.chefchili.notifications.healthNotification;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cc.seltavik.com.chefchili.activity.DailyPerformActivity;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import channel.ChannelCompat;
import channel.ChannelFactory;

import reminder.ActivityReminder;

public class NotificationWorkManager extends Worker {
  private Context context;
  /**
   * Built once in the constructor. A missing input key is stored as a null string, not left out.
   */
  private final Bundle payload;

  private NotificationManagerCompat notificationManagerCompat;

  // the next reminder of an unanswered question, taken back when the activity is stopped
  public static final Handler nextReminder = new Handler(Looper.getMainLooper());

  public NotificationWorkManager(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
    this.context = context;
    notificationManagerCompat = NotificationManagerCompat.from(context);

    payload = new Bundle();
    payload.putString("title", workerParams.getInputData().getString("title"));
    payload.putString("title_english", workerParams.getInputData().getString("title_english"));
  }

  /**
   * The channel id must equal the one passed to both builders in doWork, because on Android 8 and
   * later a notification posted to a channel that does not exist is not shown.
   */
  private NotificationChannel createChannel() {
    ChannelCompat.ensureInit();
    NotificationChannel notificationChannel = ChannelFactory.create(" chefchili_activity_tracker_notifications", context.getResources().getString(R.string.app_name) + " Activity Tracker", NotificationManager.IMPORTANCE_DEFAULT);
    notificationChannel.setDescription("Activity Tracker Notifications");
    notificationChannel.enableLights(true);
    notificationChannel.setLightColor(Color.BLUE);
    notificationChannel.enableVibration(true);
    return notificationChannel;
  }

  @Override
  public ListenableWorker.Result doWork() {
    try {
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, " chefchili_activity_tracker_notifications");
      String notificationTitle = context.getString(R.string.activity_tracker_activity_reminder_title);
      String notificationText = context.getString(R.string.activity_tracker_activity_reminder_message);

      builder.setSmallIcon(DeviceUtils.getSmallIcon())
              .setTicker(notificationTitle)
              .setContentTitle(notificationTitle)
              .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText))
              .setContentText(notificationText)
              .setAutoCancel(true)
              .setPriority(0);

      Intent intent = new Intent(context, DailyPerformActivity.class);
      intent.putExtras(payload);
      // If DailyPerformActivity is already in the task, the activities above it are cleared and it
      // receives this intent instead of a new copy being stacked.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // Both activity PendingIntents in this method use request code 0 and the same component, and
      // Intent matching ignores extras, so the system treats them as one PendingIntent.
      builder.setContentIntent(PendingIntent.getActivity(context, 0,
              intent, DeviceUtils.getPendingIntentFlags()));

      NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // Creating a channel that already exists is allowed and does not reset the user's settings
      // for it, so doing this on every run is harmless.
      if (DeviceUtils.needsNotificationChannel())
        nm.createNotificationChannel(createChannel());
      // Without the grant the notify call is skipped silently, but the rest of doWork still runs,
      // including the ten-minute follow-up.
      if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
        nm.notify(1251, builder.build());
      }

      // The stop and continue intents target different receiver classes. Even with the same
      // request code 0, they therefore produce two separate broadcast PendingIntents.
      Intent stopActivityIntent = new Intent(context, NotificationReceiver.class);
      stopActivityIntent.putExtras(payload);
      final PendingIntent stopPendingIntent =
              PendingIntent.getBroadcast(context, 0, stopActivityIntent, DeviceUtils.getPendingIntentFlags());

      Intent continueActivityIntent = new Intent(context, DelayNotificationReceiver.class);
      continueActivityIntent.putExtras(payload);
      final PendingIntent continuePendingIntent =
              PendingIntent.getBroadcast(context, 0, continueActivityIntent, DeviceUtils.getPendingIntentFlags());

      String continueTitle = context.getString(R.string.activity_tracker_activity_continue_title);
      String continueText = context.getString(R.string.activity_tracker_activity_continue_message);
      NotificationCompat.Builder continueBuilder = new NotificationCompat.Builder(context, " chefchili_activity_tracker_notifications")
              .setSmallIcon(DeviceUtils.getSmallIcon())
              .setContentTitle(continueTitle)
              .setTicker(continueTitle)
              .setContentText(continueText)
              .setStyle(new NotificationCompat.BigTextStyle()
                      .bigText(continueText))
              .setAutoCancel(true)
              .addAction(0, context.getString(R.string.stop), stopPendingIntent)
              .addAction(0, context.getString(R.string.ok_all_caps), continuePendingIntent);

      Intent intentContinue = new Intent(context, DailyPerformActivity.class);
      intentContinue.putExtras(payload);
      continueBuilder.setContentIntent(PendingIntent.getActivity(context, 0,
              intentContinue, DeviceUtils.getPendingIntentFlags()));

      if (DeviceUtils.needsNotificationChannel())
        notificationManagerCompat.createNotificationChannel(createChannel());

      if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
        // A different id from the first notification, so both stay visible. Reusing 1251 would
        // replace the reminder.
        notificationManagerCompat.notify(1249, continueBuilder.build());
      }

      // 10 * 60 * 1000 = 600,000 ms, which is ten minutes. It runs on the main looper only if the
      // process is still alive then, because doWork returns without waiting for it.
      nextReminder.postDelayed(() -> scheduleNextReminder(), 10 * 60 * 1000L);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return ListenableWorker.Result.success();
  }

  private void scheduleNextReminder() {
    new ActivityReminder(context, payload).scheduleNext();
  }


}
