/*
 * Handles the FireEventActivityBrodCast broadcast by posting a holiday notification with a
 * randomly chosen message. Tapping it opens SplashActivity with a thanksgiving extra. During a
 * short window of the year, it also arms an alarm that sends the same broadcast back to this
 * receiver four hours later. The notification is posted on every matching broadcast; only the
 * re-arming depends on the date and the internalNotification preference, so the repeat stops once
 * the window has passed.
 */
package cc.seltavik.com.chefchili.services;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import cc.seltavik.com.chefchili.activity.SplashActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import channel.ChannelFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StartEventBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equalsIgnoreCase("FireEventActivityBrodCast")) {

            SharedPreferences preferences = GlobalApplication.getPreferences(context);
            DeviceUtils.applySelectedLanguage(context);

            Calendar calendar = Calendar.getInstance();
            Date date = calendar.getTime();
            SimpleDateFormat monthParse = new SimpleDateFormat("MM");

            // MM gives the month counted from 1, for example 11, and dd gives a day such as 24.
            // Both are parsed to ints for the window check below.
            int currentMonth = Integer.parseInt(monthParse.format(date));
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
            int currentDay = Integer.parseInt(dateFormat.format(date));


            Intent splashIntent = new Intent(context, SplashActivity.class);
            // If the App is running & resume from previous state
            System.out.println("Checking App is running status");
            // When the app is already running, NEW_TASK with CLEAR_TOP opens SplashActivity in a
            // task with any activities above it cleared.
            if (DeviceUtils.isAppRunning(context, context.getPackageName())) {
                splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                System.out.println("App is Running");
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("thanksgiving", true);
            splashIntent.putExtras(bundle);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, splashIntent, DeviceUtils.getPendingIntentFlags());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd " + DeviceUtils.getTimePattern(context),DeviceUtils.getLocale(context));
            String[] thanksGivingMessages = context.getResources().getStringArray(R.array.thanks_giving_msgs);
            // Math.random() is below 1, so the index stays within 0 to length-1. With five
            // messages, 0.73 gives 3.65, which is cut to 3.
            int messageIndex = (int) (Math.random() * thanksGivingMessages.length);

            // The channel id has a leading space and must stay identical to the id used when the
            // channel is created below.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, " chefchili_daily_notifications")
                    .setContentTitle(context.getString(R.string.thanksgiving_title))
                    .setContentText(thanksGivingMessages[messageIndex])
                    .setTicker(simpleDateFormat.format(new Date()))
                    .setSmallIcon(DeviceUtils.getSmallIcon())
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            Notification thanksGivingNotification = notificationBuilder.build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel with an id that already exists does not add a second one, so
            // repeating this on each broadcast is harmless.
            if (DeviceUtils.needsNotificationChannel())
                notificationManager.createNotificationChannel(ChannelFactory.create(" chefchili_daily_notifications", context.getString(R.string.app_name) + " Daily Notifications", NotificationManager.IMPORTANCE_DEFAULT));

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // Id 0 is reused, so each new notification replaces the previous one. Without the
                // POST_NOTIFICATIONS grant nothing is shown, but the re-arming below still runs.
                notificationManager.notify(0, thanksGivingNotification);
            }


            // Month 11, days 23 to 25 inclusive, is the only window that re-arms. A broadcast on
            // day 26 posts its notification and arms nothing.
            if (currentMonth == 11 && currentDay >= 23 && currentDay <= 25) {
                if (preferences.getBoolean("internalNotification", false)) {

                    // re-alarm after four hours
                    int fourHours = 1000 * 60 * 60 * 4;
                    Intent notificationIntent = new Intent(context, StartEventBroadcastReceiver.class);
                    notificationIntent.setAction("FireEventActivityBrodCast");
                    PendingIntent pi = PendingIntent.getBroadcast(context, 0, notificationIntent, DeviceUtils.getPendingIntentFlags());
                    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    // fourHours is 14,400,000 ms. RTC, unlike RTC_WAKEUP, does not wake a sleeping
                    // device, so the broadcast arrives once it wakes. Because the request code is
                    // 0 and the action is the same, a later set replaces this pending alarm.
                    am.set(AlarmManager.RTC, System.currentTimeMillis() + fourHours, pi);
                }
            }
        }
    }
}
