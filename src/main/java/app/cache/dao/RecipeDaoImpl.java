package app.cache.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class RecipeDaoImpl implements AppRepository {
    private final RoomDatabase database;

    public RecipeDaoImpl(final RoomDatabase __db) {
        this.database = __db;
    }

    // This DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
