/*
 * Handles a menu-planner alarm when it fires. It deletes the alarm's row from AlarmDatabase by
 * request code, builds a launch intent with the recipe ids, and posts an insistent notification
 * with alarm sound that lists the recipe names. The meal label comes from "bk_menu_planner_type"
 * when that is non-zero; otherwise it comes from matching the description against the three
 * planner strings. The request code is also the notification id, so each alarm gets its own
 * notification, and the launched screen receives it as "notification_id_menu_planner".
 */
package cc.seltavik.com.chefchili.services;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.database.migrations.AlarmDatabase;
import app.database.migrations.RecipeDatabase;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import channel.ChannelCompat;
import channel.ChannelFactory;

public class AlarmReceivedBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        DeviceUtils.prepareReceiver(context);
        // Every extra below is read through intent.getExtras(), which this code expects to be
        // non-null.
        String recipeIds = intent.getExtras().getString("recipeIds");
        // If the request code extra is missing, this deletes with 0, whereas the notification id
        // below falls back to 1545.
        AlarmDatabase.getInstance(context).deleteAlarm(intent.getExtras().getInt("requestCode"));

        Intent launchIntent = DeviceUtils.getLaunchIntent(context, 1);
        Bundle bundle = new Bundle();
        bundle.putString("recipeIds", recipeIds);
        bundle.putBoolean("fromMenuPlannerAlarm", true);
        bundle.putBoolean("intentFromRecipeOfTheDay", false);
        int notificationId = intent.getExtras().getInt("requestCode", 1545);
        bundle.putInt("notification_id_menu_planner", notificationId);
        launchIntent.putExtras(bundle);
        // Using the current time in milliseconds as the action makes each alarm's launch intent
        // unequal to earlier ones. The request-code-0 PendingIntent is then new and carries this
        // alarm's extras.
        launchIntent.setAction(Long.toString(System.currentTimeMillis()));

        GlobalApplication.getPreferences(context).edit().putBoolean("sp_menu_planner_alarm_shown", false).apply();

        PendingIntent contentPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, launchIntent, DeviceUtils.getPendingIntentFlags());

        String notificationTitle = DeviceUtils.formatTitle(intent.getExtras().getString("title"), " ");
        String notificationText = context.getString(R.string.lunch_planner_choice);
        int bkMenuPlannerType = intent.getExtras().getInt("bk_menu_planner_type", 0);
        // Examples: type 1 gives breakfast and type 3 gives dinner. Any other non-zero value, such
        // as 5, gives lunch. Type 0 falls through to matching the description.
        if (bkMenuPlannerType != 0)
            switch (bkMenuPlannerType){
                case 1:
                    notificationText = context.getString(R.string.breakfast_planner_choice);
                    break;
                case 2:
                    notificationText = context.getString(R.string.lunch_planner_choice);
                    break;
                case 3:
                    notificationText = context.getString(R.string.dinner_planner_choice);
                    break;
                default:
                    notificationText = context.getString(R.string.lunch_planner_choice);
            }
        else {
            // The "" default means a missing description matches nothing, so the lunch text stays.
            // Lunch is tested first, so a description containing both the lunch and dinner strings
            // is labelled lunch.
            String description = intent.getExtras().getString("description", "");
            if (description != null) {
                if (description.contains(context.getString(R.string.lunch_planner_choice)))
                    notificationText = context.getString(R.string.lunch_planner_choice);
                else if (description.contains(context.getString(R.string.breakfast_planner_choice)))
                    notificationText = context.getString(R.string.breakfast_planner_choice);
                else if (description.contains(context.getString(R.string.dinner_planner_choice)))
                    notificationText = context.getString(R.string.dinner_planner_choice);
            }
        }

        StringBuilder recipeNames = new StringBuilder("");
        if (recipeIds != null) {
            // The ids are separated by a literal pipe, escaped because split takes a regex. For
            // example, "12|40" gives two lookups whose names are joined with ", ". A non-numeric
            // part, including the single "" from an empty string, throws NumberFormatException.
            // Nothing here catches it, so no notification is posted.
            String[] recipes = recipeIds.split("\\|");
            for (int i = 0; i < recipes.length; i++) {
                if (i > 0) recipeNames.append(", ");
                recipeNames.append(RecipeDatabase.getInstance(context).getRecipeName(Integer.parseInt(recipes[i])));
            }
        }
        // The result reads: meal text, then ":- ", then the prep text, a space, the recipe names,
        // and "!!".
        notificationText = notificationText + ":- " + context.getString(R.string.hey_its_time_for_prep) + " " + recipeNames + "!!";

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, " chefchili_menu_planner_notifications");
        builder.setContentIntent(contentPendingIntent)
                .setSmallIcon(DeviceUtils.getSmallIcon())
                .setTicker(notificationTitle)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.headerColor))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM), AudioManager.STREAM_ALARM)
                .setContentTitle(notificationTitle)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText))
                .setContentText(notificationText)
                .addAction(0, context.getResources().getString(R.string.view_recipes), contentPendingIntent);
        // A failure to load the large icon is only logged, and the notification is still posted
        // without it.
        try {
            Bitmap bitmap  = DeviceUtils.loadLargeIcon(context);
            builder.setLargeIcon(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Notification notification = builder.build();
        // Assigning flags replaces the builder's flags. FLAG_INSISTENT repeats the alarm sound
        // until the notification is cancelled or the shade is opened.
        notification.flags = Notification.FLAG_INSISTENT | Notification.FLAG_AUTO_CANCEL;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id matches the builder's, and the channel is created just before notify so
        // it exists when the notification is posted.
        if (DeviceUtils.needsNotificationChannel()) {
            ChannelCompat.ensureInit();
            NotificationChannel notificationChannel = ChannelFactory.create(" chefchili_menu_planner_notifications", context.getResources().getString(R.string.app_name) + " Daily Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Menu Planner Notifications");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableVibration(true);
            nm.createNotificationChannel(notificationChannel);
        }
        // Without the grant nothing is shown, even though the alarm row was already deleted above.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
            nm.notify(notificationId, notification);
    }
}
