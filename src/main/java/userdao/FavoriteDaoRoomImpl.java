/*
 * Room implementation of the query-less FavoriteDao: it holds the database it is given and offers
 * only an empty converter list.
 */
package userdao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class FavoriteDaoRoomImpl implements FavoriteDao {
    private final RoomDatabase database;

    public FavoriteDaoRoomImpl(final RoomDatabase database) {
        this.database = database;
    }

    // This DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
