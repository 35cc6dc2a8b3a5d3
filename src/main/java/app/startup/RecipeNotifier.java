package app.startup;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.database.migrations.RecipeDatabase;
import app.model.NamedValues;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class RecipeNotifier {

    private final Context context;

    public RecipeNotifier(Context context) {
        this.context = context;
        DeviceUtils.applySelectedLanguage(context);
    }

    private void syncGoogleFitSteps() {
        SharedPreferences prefs = GlobalApplication.getPreferences(context);
        String lastTime = prefs.getString("date_steps_data_updated_last_late_night", String.valueOf(System.currentTimeMillis()));
        String currentTime = String.valueOf(System.currentTimeMillis());

        Date d = null;
        Date localTime = null;
        try {
            long millis = Long.parseLong(lastTime);
            d = new Date(millis);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            long millis1 = Long.parseLong(currentTime);
            localTime = new Date(millis1);
            sdf = new SimpleDateFormat("dd/MM/yyyy");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Date.getMonth() is zero-based while getMonthValue() is one-based
        String a_lastTime = d.getDate() + "/" + (d.getMonth() + 1) + "/" + d.getYear();
        ZonedDateTime nowZone = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault());
        int day = nowZone.getDayOfMonth();
        int year = nowZone.getYear();
        int month = nowZone.getMonthValue();
        String a_currentTime = day + "/" + month + "/" + localTime.getYear();
        String pattern = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date last = null;
        Date now = null;
        try {
            last = sdf.parse(a_currentTime);
            now = sdf.parse(a_lastTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long difference = last.getTime() - now.getTime();
        long deltaDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        if (deltaDays > 0) {
            AppUtils.syncHistoricStepsData(context, GlobalApplication.getPreferences(context), deltaDays);
            GlobalApplication.getPreferences(context).edit().putBoolean("is_syncing_in_progress_historic_steps_data_google_fit", true).apply();
        }
    }

    public void generateNotification() {
        System.out.println("generateNotification called");
        NamedValues ro = null;
        if (context != null) {
            ro = RecipeDatabase.getInstance(context).getRecipeOfTheDay();
        }
        if (ro != null) {
            String ro_label = ro.getPrefix();
            String ro_value = ro.getValue();
            String sentanceFormat = ro.getLabel();
            String dilimeter = ro.getSuffix();
            if (dilimeter != null) {
                ro_value = DeviceUtils.cleanDelimitedValues(ro_value, dilimeter);
                String ro_value_list[] = null;
                if (dilimeter.equalsIgnoreCase("|")) {
                    ro_value_list = ro_value.split("\\|");
                } else {
                    ro_value_list = ro_value.split(dilimeter);
                }
                int value_index = new Random().nextInt(ro_value_list.length);
                ro_value = ro_value_list[value_index];
                if (ro_label.equalsIgnoreCase("ingredients")) {
                    ro_value = ro_value.split("\\|")[2];
                }
                sentanceFormat = sentanceFormat.replaceAll("@" + ro_label, ro_value);
            }
            System.out.println("Recipe of the day:" + ro.getSequence() + " : " + ro.getKey());
            String body_notification = sentanceFormat.replaceAll("@name", ro.getKey());
            Intent intent = DeviceUtils.getLaunchIntent(context, 1);
            Bundle b = new Bundle();
            b.putString("title", context.getString(R.string.recipe_of_the_day_text));
            b.putBoolean("intentFromRecipeOfTheDay", true);
            b.putBoolean("fromMenuPlannerAlarm", false);
            b.putInt("notification_id_rod", 12685);
            intent.putExtras(b);
            GlobalApplication.getPreferences(context).edit().putBoolean("sp_recipe_of_the_day_shown", false).apply();
            ArrayList<Integer> iRecipeSeqNos = new ArrayList<>();
            iRecipeSeqNos.add(ro.getSequence());
            RecipeFrom recipeFrom = new RecipeFrom.Builder("intentFromRecipeOfTheDay").setSteps(iRecipeSeqNos).build();
            intent.putExtra("recipe_from_parcelable", recipeFrom);
            intent.setAction(Long.toString(System.currentTimeMillis()));
            PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, DeviceUtils.getPendingIntentFlags());
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, " chefchili_daily_notifications")
                    .setContentIntent(pIntent)
                    .setSmallIcon(DeviceUtils.getSmallIcon());

            String title_notification = DeviceUtils.formatTitle(ro.getKey(), " ");

            builder.setTicker(title_notification)
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(context, R.color.headerColor))
                    .setContentTitle(title_notification)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(body_notification))
                    .setContentText(body_notification);

            builder.addAction(0, context.getResources().getString(R.string.view_recipes), pIntent);
            try {
                builder.setLargeIcon(DeviceUtils.loadLargeIcon(context));

            } catch (Exception e) {
                e.printStackTrace();
            }
            Notification notification = builder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (DeviceUtils.needsNotificationChannel()) {
                String NOTIFICATION_CHANNEL_NAME = context.getResources().getString(R.string.app_name) + " Daily Notifications";
                NotificationChannel notificationChannel = new NotificationChannel(" chefchili_daily_notifications", NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription("Pristine Recipe of the day to make your taste buds tingle!");
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.enableVibration(true);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, safe to show the notification
                if (notificationManager != null)
                    notificationManager.notify(12685, notification);
            }
        }
        if (context.getResources().getBoolean(R.bool.googleFitApplied)) {
            startFitSyncIfPermitted();
        }
    }

    public void scheduleStepsSync() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::syncGoogleFitSteps);
        executor.shutdown();
    }

    public void startFitSyncIfPermitted() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (GoogleSignIn.hasPermissions(account, DeviceUtils.getFitnessOptions())) {
            scheduleStepsSync();
        }
    }
}
