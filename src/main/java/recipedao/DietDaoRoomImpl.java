package recipedao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class DietDaoRoomImpl implements DietDao {
    private final RoomDatabase database;

    public DietDaoRoomImpl(final RoomDatabase __db) {
        this.database = __db;
    }

    // This DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
