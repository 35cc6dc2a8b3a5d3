package app.database.migrations;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class RecipeDatabase {
    public static final String DB_NAME = "chefchili.db";

    private static RecipeDatabase instance;

    private final SQLiteDatabase database;

    private RecipeDatabase(Context context) {
        File file = new File(context.getFilesDir(), DB_NAME);
        database = file.exists() ? SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE) : null;
    }

    public static synchronized RecipeDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new RecipeDatabase(context.getApplicationContext());
        }
        return instance;
    }

    // the content pack holds the keto plan when its recipes carry keto phases
    public boolean isSubscribed() {
        if (database == null) return false;
        try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM recipe WHERE keto_phases IS NOT NULL AND keto_phases <> ''", null)) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }
}
