/*
 * Gives one shared read-write handle to an alarm table in a SQLite file under the app's files
 * directory. The handle is opened lazily by `open()` and reopened after `close()`, so every public
 * operation goes through `open()`. `AlarmEntry` values are read from or written to rows of nine
 * fixed columns. `backup()` snapshots the table into `alarm_backup`, and `reset()` empties it.
 */
package app.database.migrations;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.AlarmEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// The menu planner's alarms in user.db (copied from the assets on first start).
public class AlarmDatabase {
    public static final String DB_NAME = "user.db";

    private static AlarmDatabase instance;

    /**
     * The absolute file path is fixed at construction, and each later open uses it.
     */
    private final String path;
    private SQLiteDatabase database;

    private AlarmDatabase(Context context) {
        path = new File(context.getFilesDir(), DB_NAME).getPath();
    }

    // opens user.db on its first use, and again after close()
    private synchronized SQLiteDatabase open() {
        // A closed handle is replaced with a new one rather than reused, so calls after `close()`
        // keep working.
        if (database == null || !database.isOpen()) {
            database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        }
        return database;
    }

    public static synchronized AlarmDatabase getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context means the singleton does not hold on to a
            // shorter-lived context such as an activity.
            instance = new AlarmDatabase(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Closes the handle and drops the singleton, so the next `getInstance` builds a fresh object
     * and opens the file again.
     */
    public static synchronized void resetInstance() {
        if (instance != null) {
            instance.close();
        }
        instance = null;
    }

    // keeps the alarms in alarm_backup before a new content database may change the recipes they name
    public void backup() {
        // Clearing the backup first leaves it holding only the current alarms. The `SELECT *` copy
        // needs `alarm_backup` to have the same columns as `alarm`, in the same order.
        open().execSQL("DELETE FROM alarm_backup");
        open().execSQL("INSERT INTO alarm_backup SELECT * FROM alarm");
    }

    public void reset() {
        open().execSQL("DELETE FROM alarm");
    }

    public synchronized void close() {
        if (database != null) {
            database.close();
        }
    }

    public List<AlarmEntry> getAllAlarms() {
        List<AlarmEntry> alarms = new ArrayList<>();
        // The column order here matches the `AlarmEntry` constructor arguments that follow, and
        // rows come back sorted by `request_code`.
        try (Cursor cursor = open().rawQuery("SELECT request_code, title, description, recipe_ids, year, month, day, hour, minute FROM alarm ORDER BY request_code", null)) {
            while (cursor.moveToNext()) {
                alarms.add(new AlarmEntry(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getInt(4), cursor.getInt(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8)));
            }
        }
        return alarms;
    }

    public void saveAlarm(AlarmEntry alarm) {
        // `OR REPLACE` turns a save whose row clashes with a unique or primary key into an
        // overwrite of that row instead of a failure.
        open().execSQL("INSERT OR REPLACE INTO alarm (request_code, title, description, recipe_ids, year, month, day, hour, minute) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{alarm.getRequestCode(), alarm.getTitle(), alarm.getDescription(), alarm.getRecipeIds(),
                        alarm.getYear(), alarm.getMonth(), alarm.getDay(), alarm.getHour(), alarm.getMinute()});
    }

    public void deleteAlarm(int requestCode) {
        open().execSQL("DELETE FROM alarm WHERE request_code = ?", new Object[]{requestCode});
    }
}
