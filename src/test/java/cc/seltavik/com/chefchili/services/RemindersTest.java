/*
 * Robolectric tests of the app's scheduled notifications: boot-time alarm restore, the recipe of
 * the day worker, the activity reminder worker and its OK and Stop actions, the event broadcast
 * and the locale-change receiver. Each test starts from ContentPack.install with notification
 * posting granted, triggers a broadcast or enqueues a worker, then reads what was scheduled. It
 * reads alarms from the AlarmManager shadow through menuPlannerAlarm, and unique work from
 * WorkManager's own database through pending, where initialDelay and input data are visible.
 * Time-based steps advance the main looper clock with idleFor rather than waiting.
 */
package cc.seltavik.com.chefchili.services;

import static cc.seltavik.com.chefchili.ContentPack.inBackground;
import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.database.migrations.AlarmDatabase;
import app.database.migrations.RecipeDatabase;
import app.model.AlarmEntry;
import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.activity.DailyPerformActivity;
import cc.seltavik.com.chefchili.activity.SplashActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.notifications.healthNotification.NotificationWorkManager;

import com.seltavik.cc.allnonveg.R;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    private GlobalApplication app;
    private SharedPreferences prefs;
    private ShadowNotificationManager notifications;

    @Before
    public void installContent() throws Exception {
        app = ContentPack.install();
        prefs = GlobalApplication.getPreferences(app);
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Without the grant, posts could be refused on API levels that require the runtime
        // permission, and the notification lookups below would find nothing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void bootSetsTheFutureAlarmAgainDeletesThePastOneAndSchedulesTheRecipeOfTheDay() throws Exception {
        // Yesterday at the current time, a reminder already gone by.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.DATE, -1);
        Calendar future = Calendar.getInstance();
        future.add(Calendar.DATE, 1);
        // Tomorrow at 13:30:00.000; seconds and milliseconds are zeroed because AlarmEntry keeps
        // only year to minute, so the restored trigger can equal getTimeInMillis exactly.
        future.set(Calendar.HOUR_OF_DAY, 13);
        future.set(Calendar.MINUTE, 30);
        future.set(Calendar.SECOND, 0);
        future.set(Calendar.MILLISECOND, 0);
        AlarmDatabase alarms = AlarmDatabase.getInstance(app);
        alarms.saveAlarm(alarm(101, "Dal Tadka", "Dinner", "3", past));
        alarms.saveAlarm(alarm(102, "Paneer Tikka", "Lunch", "2", future));
        // With this flag set, boot also schedules the recipe of the day, checked at the end.
        prefs.edit().putBoolean("showRecipeOfTheDayNotification", true).commit();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Boot is done when the receiver's alarm is set and the past alarm row, 101, has been
        // deleted, leaving one row.
        waitFor(() -> menuPlannerAlarm() != null && alarms.getAllAlarms().size() == 1);

        assertEquals(102, alarms.getAllAlarms().get(0).getRequestCode());
        ScheduledAlarm set = menuPlannerAlarm();
        assertEquals(future.getTimeInMillis(), set.getTriggerAtMs());
        assertEquals(102, shadowOf(set.operation).getSavedIntent().getIntExtra("requestCode", 0));
        // The alarm's PendingIntent carries the entry's request code and recipe ids, so the
        // receiver can tell which reminder fired.
        assertEquals("2", shadowOf(set.operation).getSavedIntent().getStringExtra("recipeIds"));

        // the first recipe of the day comes at the coming midnight
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DATE, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        waitFor(() -> pending("RECIPE_OF_THE_DAY") != null);
        // Now plus the delay must land on the coming midnight; the 60000 ms tolerance covers the
        // time that passes between scheduling and this check.
        assertEquals(midnight.getTimeInMillis(), System.currentTimeMillis() + pending("RECIPE_OF_THE_DAY").initialDelay, 60000);
        // The first-time flag is cleared once the first run has been scheduled, so a later boot
        // does not schedule it as a first run again.
        assertFalse(prefs.getBoolean("rod_call_for_first_time", true));
    }

    @Test
    public void recipeOfTheDayWorkerResetsTheDailyCountersPostsTheRecipeAndSchedulesTheNextRun() throws Exception {
        // A daily counter at 3 that the worker is expected to reset to 0.
        prefs.edit().putInt("edubank_daily_value", 3).commit();

        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(RecipeOfTheDayWorkManager.class));
        waitFor(() -> pending("RECIPE_OF_THE_DAY") != null);

        assertEquals(0, prefs.getInt("edubank_daily_value", -1));
        // The next run follows exactly one day later, 86,400,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(1), pending("RECIPE_OF_THE_DAY").initialDelay);
        Notification notification = notifications.getNotification(12685);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("intentFromRecipeOfTheDay", false));
        RecipeFrom recipe = open.getParcelableExtra("recipe_from_parcelable");
        // The recipe's first step holds a recipe id; its name from the recipe database must be
        // both the title and part of the text.
        String name = RecipeDatabase.getInstance(app).getRecipeName((Integer) recipe.getSteps().get(0));
        assertEquals(name, notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT).contains(name));
    }

    @Test
    public void activityReminderPostsTheReminderAndTheContinueQuestionWhoseOkSchedulesTheNext() throws Exception {
        remindOfWalking();

        Notification reminder = notifications.getNotification(1251);
        assertEquals(app.getString(R.string.activity_tracker_activity_reminder_title), reminder.extras.getString(Notification.EXTRA_TITLE));
        DailyPerformActivity activity = Robolectric.buildActivity(DailyPerformActivity.class,
                shadowOf(reminder.contentIntent).getSavedIntent()).setup().get();
        assertEquals("Walking", activity.binding.activityName.getText().toString());

        // Action 1 is OK and action 0 is Stop on the continue-question notification, id 1249,
        // separate from reminder 1251.
        Notification.Action ok = notifications.getNotification(1249).actions[1];
        assertEquals(app.getString(R.string.ok_all_caps), ok.title.toString());
        ok.actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> pending("ACTIVITY_REMINDER") != null);

        WorkSpec next = pending("ACTIVITY_REMINDER");
        assertEquals(NotificationWorkManager.class.getName(), next.workerClassName);
        assertEquals("Walking", next.input.getString("title"));
        // The next reminder keeps the title as input and waits ten minutes, 600,000 ms.
        assertEquals(TimeUnit.MINUTES.toMillis(10), next.initialDelay);
    }

    @Test
    public void unansweredReminderSchedulesTheNextTenMinutesLater() throws Exception {
        remindOfWalking();

        // Advancing the main looper clock ten minutes runs the worker's delayed step as though no
        // answer came.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        waitFor(() -> pending("ACTIVITY_REMINDER") != null);
        assertEquals("Walking", pending("ACTIVITY_REMINDER").input.getString("title_english"));
    }

    @Test
    public void stopAfterOkEndsTheActivityWithItsNotificationsAndNextReminders() throws Exception {
        remindOfWalking();
        Notification.Action[] actions = notifications.getNotification(1249).actions;
        actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> pending("ACTIVITY_REMINDER") != null);

        assertEquals(app.getString(R.string.stop), actions[0].title.toString());
        actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        // Stop removes every notification and cancels the pending reminder.
        assertEquals(0, notifications.size());
        assertNull(pending("ACTIVITY_REMINDER"));
        // nor the one the worker schedules when its question goes unanswered
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // Ten more minutes on the clock must schedule nothing, so Stop also ends the
        // unanswered-question path.
        assertNull(pending("ACTIVITY_REMINDER"));
    }

    @Test
    public void eventBroadcastPostsTheThanksgivingNotificationThatOpensTheSplash() {
        // The action string is matched exactly as the receiver registers it.
        app.sendBroadcast(new Intent("FireEventActivityBrodCast"));
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = notifications.getNotification(0);
        assertEquals(app.getString(R.string.thanksgiving_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(Arrays.asList(app.getResources().getStringArray(R.array.thanks_giving_msgs))
                .contains(notification.extras.getString(Notification.EXTRA_TEXT)));
        // The channel must exist, since posting on an unknown channel fails from Android 8 on.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("thanksgiving", false));
    }

    @Test
    public void localeChangeFlagsTheRestartOnlyWhenTheDeviceLanguageDiffersFromTheApps() {
        // With the app set to en, matching the test device's language, the change flags no
        // restart.
        prefs.edit().putString("sp_selected_app_language_locale", "en").commit();
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("restart_app_after_locale_change", false));

        // With fr the languages differ; the restart is flagged and the asked flag is reset to
        // false.
        prefs.edit().putString("sp_selected_app_language_locale", "fr")
                .putBoolean("is_language_preference_asked_after_locale_change", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("restart_app_after_locale_change", false));
        assertFalse(prefs.getBoolean("is_language_preference_asked_after_locale_change", true));
    }

    // the worker has run to its end, its next reminder posted on the main looper
    private void remindOfWalking() throws Exception {
        OneTimeWorkRequest reminder = new OneTimeWorkRequest.Builder(NotificationWorkManager.class)
                .setInputData(new Data.Builder().putString("title", "Walking").putString("title_english", "Walking").build()).build();
        WorkManager.getInstance(app).enqueue(reminder);
        // Polls until the worker's state is finished; get() throws checked exceptions, which the
        // lambda wraps in RuntimeException.
        waitFor(() -> {
            try {
                return WorkManager.getInstance(app).getWorkInfoById(reminder.getId()).get().getState().isFinished();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    private static AlarmEntry alarm(int requestCode, String title, String meal, String recipeIds, Calendar time) {
        // Calendar.MONTH is zero-based and is passed unchanged, so AlarmEntry must read it the
        // same way when rebuilding the time.
        return new AlarmEntry(requestCode, title, meal, recipeIds, time.get(Calendar.YEAR), time.get(Calendar.MONTH),
                time.get(Calendar.DATE), time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
    }

    // the alarm set on AlarmReceivedBroadcastReceiver (WorkManager sets one of its own too)
    private ScheduledAlarm menuPlannerAlarm() {
        for (ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // Alarms with a null operation are skipped; the first alarm whose saved intent targets
            // AlarmReceivedBroadcastReceiver is returned, or null if none.
            if (alarm.operation != null && AlarmReceivedBroadcastReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        return null;
    }

    // the waiting run of a unique work, as WorkManager stores it
    private WorkSpec pending(String name) {
        try {
            // Only an ENQUEUED run counts, so finished or cancelled work gives null. Its WorkSpec
            // comes from WorkManager's database, where initialDelay and input can be read.
            for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()) {
                if (info.getState() == WorkInfo.State.ENQUEUED) {
                    return inBackground(() -> WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString()));
                }
            }
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
