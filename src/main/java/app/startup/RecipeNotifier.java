/*
 * Builds and posts the recipe-of-the-day notification and, when the resources enable it, starts a
 * background step-history sync. generateNotification takes the recipe from RecipeDatabase, fills
 * its sentence template with a randomly chosen value and the recipe name, and wraps a launch
 * intent carrying the recipe id in a PendingIntent. A notification channel is created first where
 * DeviceUtils reports one is needed, and the notification is posted only while POST_NOTIFICATIONS
 * is granted. The step sync runs on a one-shot single-thread executor and only when the last
 * signed-in account holds the fitness permissions.
 */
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

    /**
     * The constructor also applies the user's selected language to this context, so strings read
     * from it later come out in that language.
     */
    private final Context context;

    public RecipeNotifier(Context context) {
        this.context = context;
        DeviceUtils.applySelectedLanguage(context);
    }

    /**
     * Compares the calendar day of the last recorded step update with today and, when at least one
     * whole day lies between them, asks AppUtils to sync that many days of history and marks a
     * sync as in progress.
     */
    private void syncGoogleFitSteps() {
        SharedPreferences prefs = GlobalApplication.getPreferences(context);
        // With no stored time the default is the current time, so a first run sees a gap of zero
        // days and syncs nothing.
        String lastTime = prefs.getString("date_steps_data_updated_last_late_night", String.valueOf(System.currentTimeMillis()));
        String currentTime = String.valueOf(System.currentTimeMillis());

        Date lastDate = null;
        Date localTime = null;
        try {
            long millis = Long.parseLong(lastTime);
            lastDate = new Date(millis);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            long currentMillis = Long.parseLong(currentTime);
            localTime = new Date(currentMillis);
            sdf = new SimpleDateFormat("dd/MM/yyyy");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Date.getMonth() is zero-based while getMonthValue() is one-based
        String lastDay = lastDate.getDate() + "/" + (lastDate.getMonth() + 1) + "/" + lastDate.getYear();
        ZonedDateTime nowZone = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault());
        int day = nowZone.getDayOfMonth();
        int year = nowZone.getYear();
        int month = nowZone.getMonthValue();
        String currentDay = day + "/" + month + "/" + localTime.getYear();
        String pattern = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date currentDate = null;
        Date lastSyncDate = null;
        try {
            currentDate = sdf.parse(currentDay);
            lastSyncDate = sdf.parse(lastDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both dates were parsed from day-only strings, so they sit at midnight, and convert
        // truncates the millisecond gap to whole days; e.g. 86,400,000 ms gives 1.
        long difference = currentDate.getTime() - lastSyncDate.getTime();
        long deltaDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        // Only a positive gap starts the sync; the same day or a stored day after today gives 0 or
        // less and nothing happens.
        if (deltaDays > 0) {
            AppUtils.syncHistoricStepsData(context, GlobalApplication.getPreferences(context), deltaDays);
            GlobalApplication.getPreferences(context).edit().putBoolean("is_syncing_in_progress_historic_steps_data_google_fit", true).apply();
        }
    }

    /**
     * Reads today's recipe, builds and shows the notification when one is found, then checks the
     * step-sync resource flag whether or not a recipe was found.
     */
    public void generateNotification() {
        System.out.println("generateNotification called");
        NamedValues recipeOfTheDay = null;
        if (context != null) {
            recipeOfTheDay = RecipeDatabase.getInstance(context).getRecipeOfTheDay();
        }
        if (recipeOfTheDay != null) {
            // NamedValues fields are used by role here: prefix names the placeholder, value holds
            // the delimited candidates, label is the sentence template, suffix is the delimiter,
            // key is the recipe name and sequence its id.
            String label = recipeOfTheDay.getPrefix();
            String value = recipeOfTheDay.getValue();
            String sentence = recipeOfTheDay.getLabel();
            String delimiter = recipeOfTheDay.getSuffix();
            // Without a delimiter the template is kept as is and only @name is replaced below.
            if (delimiter != null) {
                value = DeviceUtils.cleanDelimitedValues(value, delimiter);
                String values[] = null;
                // split takes a regular expression, so a pipe must be escaped to split on the
                // literal character; other delimiters are passed through as regular expressions.
                if (delimiter.equalsIgnoreCase("|")) {
                    values = value.split("\\|");
                } else {
                    values = value.split(delimiter);
                }
                // nextInt(values.length) yields an index from 0 to length-1; e.g. "a,b,c" with
                // delimiter "," gives three candidates, each equally likely.
                int valueIndex = new Random().nextInt(values.length);
                value = values[valueIndex];
                // For ingredients each candidate is itself pipe-separated and its third field
                // (index 2) is the text shown; e.g. "x|y|Garlic" yields "Garlic".
                if (label.equalsIgnoreCase("ingredients")) {
                    value = value.split("\\|")[2];
                }
                // Every "@" plus label occurrence in the template takes the picked value, e.g.
                // "@ingredients" becomes "Garlic".
                sentence = sentence.replaceAll("@" + label, value);
            }
            System.out.println("Recipe of the day:" + recipeOfTheDay.getSequence() + " : " + recipeOfTheDay.getKey());
            // The recipe name fills every @name placeholder, e.g. "Try @name tonight" becomes "Try
            // Soup tonight".
            String notificationBody = sentence.replaceAll("@name", recipeOfTheDay.getKey());
            Intent intent = DeviceUtils.getLaunchIntent(context, 1);
            Bundle extras = new Bundle();
            extras.putString("title", context.getString(R.string.recipe_of_the_day_text));
            extras.putBoolean("intentFromRecipeOfTheDay", true);
            extras.putBoolean("fromMenuPlannerAlarm", false);
            extras.putInt("notification_id_rod", 12685);
            intent.putExtras(extras);
            // The shown flag is cleared each time a new notification is built.
            GlobalApplication.getPreferences(context).edit().putBoolean("sp_recipe_of_the_day_shown", false).apply();
            ArrayList<Integer> recipeIds = new ArrayList<>();
            recipeIds.add(recipeOfTheDay.getSequence());
            // The recipe id travels as a one-element list inside a parcelable RecipeFrom tagged
            // with the same source string used for the boolean extra.
            RecipeFrom recipeFrom = new RecipeFrom.Builder("intentFromRecipeOfTheDay").setSteps(recipeIds).build();
            intent.putExtra("recipe_from_parcelable", recipeFrom);
            // A unique action per call keeps this intent from matching an earlier pending intent,
            // since extras are not part of Android's intent comparison, so the fresh extras reach
            // the activity.
            intent.setAction(Long.toString(System.currentTimeMillis()));
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, DeviceUtils.getPendingIntentFlags());
            // The channel id, leading space included, must match the id of the channel created
            // below exactly, or the notification targets a channel that does not exist.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, " chefchili_daily_notifications")
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(DeviceUtils.getSmallIcon());

            String notificationTitle = DeviceUtils.formatTitle(recipeOfTheDay.getKey(), " ");

            builder.setTicker(notificationTitle)
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(context, R.color.headerColor))
                    .setContentTitle(notificationTitle)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(notificationBody))
                    .setContentText(notificationBody);

            // The action button reuses the same PendingIntent as tapping the notification body.
            builder.addAction(0, context.getResources().getString(R.string.view_recipes), pendingIntent);
            // A failure while loading the large icon is caught so the notification is still shown
            // without it.
            try {
                builder.setLargeIcon(DeviceUtils.loadLargeIcon(context));

            } catch (Exception e) {
                e.printStackTrace();
            }
            Notification notification = builder.build();
            // Plain assignment replaces any flags the builder set, leaving only auto-cancel.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating the channel on every call is allowed; Android keeps an existing channel's
            // user settings and only updates its name and description.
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
            // Without this permission the notification is built but not posted.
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

    /**
     * Each call creates its own executor; shutdown right after execute lets the queued sync finish
     * and then ends the thread.
     */
    public void scheduleStepsSync() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::syncGoogleFitSteps);
        executor.shutdown();
    }

    /**
     * The step sync starts only when the last signed-in account has been granted the fitness
     * options from DeviceUtils.
     */
    public void startFitSyncIfPermitted() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (GoogleSignIn.hasPermissions(account, DeviceUtils.getFitnessOptions())) {
            scheduleStepsSync();
        }
    }
}
