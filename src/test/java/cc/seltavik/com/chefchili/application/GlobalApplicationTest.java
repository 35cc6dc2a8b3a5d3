/*
 * Checks what GlobalApplication.onCreate sets up: the default theme and database path stored in
 * preferences, the user's dark mode choice applied to AppCompatDelegate, and the Room migration
 * from schema 20 to 21 with its data kept. Every test starts after clearProcessState, and each
 * test calls onCreate itself, so preferences can be written before it runs.
 */
package cc.seltavik.com.chefchili.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.model.DetailedRecord;
import cc.seltavik.com.chefchili.AppRestart;

@RunWith(RobolectricTestRunner.class)
public class GlobalApplicationTest {
    private GlobalApplication app;

    @Before
    public void newProcess() throws Exception {
        AppRestart.clearProcessState();
        app = (GlobalApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void onCreateSetsUpPreferencesStoresAndTheme() {
        app.onCreate();

        SharedPreferences prefs = GlobalApplication.getPreferences(app);
        // A fresh start stores theme mode 0. The default of -1 makes an unset key fail.
        assertEquals(0, prefs.getInt("sp_theme_mode", -1));
        String dbPath = GlobalApplication.getDbPath(app);
        // The path ends with a slash and equals the string stored under dbPath.
        assertTrue(dbPath.endsWith("/"));
        assertEquals(dbPath, prefs.getString("dbPath", null));
    }

    @Test
    public void darkModeChosenByTheUserIsApplied() {
        // The system-default theme is turned off and dark mode on before onCreate reads them.
        GlobalApplication.getPreferences(app).edit()
                .putBoolean("is_theme_system_default", false).putBoolean("is_dark_mode_enabled", true).commit();

        app.onCreate();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, GlobalApplication.getPreferences(app).getInt("sp_theme_mode", -1));
    }

    @Test
    public void roomDatabaseAtVersion20MigratesTo21AndKeepsTheShoppingList() throws Exception {
        app.onCreate();
        DetailedRecord lentils = new DetailedRecord();
        // Count 7 and level 3 are the values later passed to updatePurchased for this row.
        lentils.setCount(7);
        lentils.setLevel(3);
        lentils.setTitle("Dal");
        lentils.setDescription("Lentils");
        inBackground(() -> {
            GlobalApplication.getIngredientDao().insert(lentils);
            return null;
        });

        // the same file as an app version that stopped at schema 20 left it
        AppRestart.clearProcessState();
        File file = app.getDatabasePath("recipeDB");
        SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Dropping notification_ids and setting version 20 leaves the file so that only the
        // migration to 21 can bring the table back.
        old.execSQL("DROP TABLE notification_ids");
        old.setVersion(20);
        old.close();

        // Reopening through onCreate runs the migration; the row inserted earlier must survive it.
        app.onCreate();
        List<DetailedRecord> rows = inBackground(() -> {
            // After updatePurchased(7, 3, 1), the lentils row must read back with rank 1.
            GlobalApplication.getIngredientDao().updatePurchased(7, 3, 1);
            return GlobalApplication.getIngredientDao().getAll();
        });

        assertEquals(1, rows.size());
        assertEquals("Lentils", rows.get(0).getDescription());
        assertEquals(1, rows.get(0).getRank());
        SQLiteDatabase migrated = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(21, migrated.getVersion());
        // The migrated file is at version 21 and has the notification_ids table again.
        assertEquals(1, DatabaseUtils.queryNumEntries(migrated, "sqlite_master", "name = 'notification_ids'"));
        migrated.close();
    }

    // Room refuses to run queries on the main thread
    private static <T> T inBackground(Callable<T> work) throws Exception {
        // Blocks until work finishes; an exception thrown in work comes back wrapped in
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
