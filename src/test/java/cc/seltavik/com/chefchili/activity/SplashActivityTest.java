/*
 * Covers the start path: SplashActivity does its work, finishes and starts HomeActivity, and the
 * tests build the home screen from that intent. Each test begins from a newly created application
 * after AppRestart.clearProcessState. Some tests imitate a later launch by clearing state and
 * calling onCreate again while the preferences and files stay in place. Results are read from
 * adapter counts, the recipe table in Room, JobScheduler, the alarm database, AlarmManager and
 * NotificationManager. Two further tests check that a home screen opened with no splash goes back
 * to SplashActivity, and that an uncaught exception reaches the default handler set before start.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.database.migrations.AlarmDatabase;
import app.model.AlarmEntry;
import cc.seltavik.com.chefchili.AppRestart;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.FilterSelection;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private GlobalApplication app;

    @Before
    public void newProcess() throws Exception {
        AppRestart.clearProcessState();
        app = (GlobalApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
    }

    @Test
    public void freshInstallExtractsTheContentAndOpensHomeWithItsLists() throws Exception {
        HomeActivity home = startHome();

        assertFalse(home.isFinishing());
        waitFor(() -> count(home.binding.courseRecipeList) > 0);
        // The expected counts come from the installed content: three appliances, three courses,
        // two recipes in the first course, and all nine recipes selected when no home filter is
        // saved.
        assertEquals(3, count(home.binding.applianceList));
        assertEquals(3, count(home.binding.courseList));
        assertEquals(2, count(home.binding.courseRecipeList));
        assertEquals(9, selectedRecipes());
        // the weekly cross-app sync is scheduled
        assertNotNull(((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(10088));
    }

    @Test
    public void savedHomeFilterIsAppliedWhenTheNextVersionStarts() throws Exception {
        startSplash();
        SharedPreferences prefs = GlobalApplication.getPreferences(app);
        // Saves a cuisine selection at position 2 under the home filter key and marks the filter
        // applied. currentAppVersion 0 makes the next start run as a new version.
        FilterSelection italian = new FilterSelection();
        italian.setPosition(2);
        ArrayList cuisines = new ArrayList();
        cuisines.add(italian);
        DeviceUtils.saveFilterSelections(prefs, "sp_home_filter_cuisine_list", cuisines);
        prefs.edit().putBoolean("sp_home_filter_applied", true).putInt("currentAppVersion", 0).commit();

        // Clearing process state and running onCreate again imitates a new launch that keeps the
        // preferences and files.
        AppRestart.clearProcessState();
        app.onCreate();
        startSplash();

        // Only three of the nine recipes match the saved cuisine.
        assertEquals(3, selectedRecipes());
    }

    @Test
    public void signedInUserWithoutHomeFilterGetsHomeAfterTheDatabaseIsRebuiltForANewLanguage() throws Exception {
        startSplash();
        // Marks a signed-in user with a pending post-language-change call and no saved home
        // filter; the restart must still reach home with all nine recipes selected.
        GlobalApplication.getPreferences(app).edit().putBoolean("is_firebase_login", true)
                .putBoolean("is_post_language_change_call", true).commit();

        AppRestart.clearProcessState();
        app.onCreate();
        startSplash();

        assertEquals(9, selectedRecipes());
    }

    @Test
    public void menuPlannerInTheFirstSessionSavesAnAlarmWhoseNotificationNamesTheRecipeAndRemovesTheRow() throws Exception {
        // Notification permission is granted up front so that the alarm can post its notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = startHome();
        waitFor(() -> home.binding.courseRecipeList.getChildCount() > 0);
        tap(home.binding.courseRecipeList.getChildAt(0));
        RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.recipe != null);

        tap(detail.binding.menuPlannerButton);
        // Item 2 of the menu planner dialog is the slot the notification text later names as
        // Dinner.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is set to 19:45 before confirming; the stored alarm keeps hour 19.
        time.updateTime(19, 45);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));

        List<AlarmEntry> alarms = AlarmDatabase.getInstance(app).getAllAlarms();
        assertEquals(1, alarms.size());
        assertEquals("Paneer Tikka", alarms.get(0).getTitle());
        assertEquals(19, alarms.get(0).getHour());

        ShadowAlarmManager alarmManager = shadowOf(app.getSystemService(AlarmManager.class));
        // Fires the next scheduled alarm directly. Handling it removes the alarm row, which is
        // polled, and posts a notification under the alarm's request code.
        alarmManager.fireAlarm(alarmManager.peekNextScheduledAlarm());
        waitFor(() -> AlarmDatabase.getInstance(app).getAllAlarms().isEmpty());
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(alarms.get(0).getRequestCode());
        assertEquals("Dinner:- hey its time for prep Paneer Tikka!!", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void screenOpenedBeforeAnySplashGoesBackToTheSplash() {
        // Built with no splash intent, before any splash has run in this process, so home finishes
        // itself and starts SplashActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUncaughtExceptionAfterTheStartIsHandedOnToTheSystemsHandler() throws Exception {
        // The previous default handler is kept and put back in finally, so later tests run with
        // it.
        Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        // the system's handler, which ends the process
        List<Throwable> ended = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> ended.add(e));
        try {
            // The worker throws only after the app has started; exactly one exception must reach
            // the handler set above, which records it in ended.
            startHome();
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("broken");
            });
            worker.start();
            // join waits until the worker dies, so the handler has already run when the size is
            // checked.
            worker.join();

            assertEquals(1, ended.size());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        }
    }

    /**
     * Home is built from the splash's own intent, so it gets whatever extras the splash passed.
     */
    private HomeActivity startHome() throws Exception {
        return Robolectric.buildActivity(HomeActivity.class, startSplash()).setup().get();
    }

    // the splash's work done, the intent it opens home with
    private Intent startSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls until the splash has finished its work; the intent it started must then target
        // HomeActivity.
        waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    // a tap and its click effect
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Counts adapter items rather than child views, so rows that are not laid out are included; a
     * list without an adapter counts as 0.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    // recipes the home filter keeps, from Room (which refuses the main thread)
    private static int selectedRecipes() throws Exception {
        // A new single-thread executor runs the count off the main thread; get() blocks and
        // rethrows any failure wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(() -> {
            try (Cursor cursor = GlobalApplication.getRoomDatabase().getOpenHelper().getReadableDatabase()
                    .query("SELECT COUNT(*) FROM recipe WHERE current_selection = 0")) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        }).get();
    }
}
