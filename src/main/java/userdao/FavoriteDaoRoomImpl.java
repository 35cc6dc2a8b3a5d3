package userdao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class FavoriteDaoRoomImpl implements FavoriteDao {
    private final RoomDatabase database;

    public FavoriteDaoRoomImpl(final RoomDatabase __db) {
        this.database = __db;
    }

    // This DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
