/*
 * Room implementation of the query-less RecipeDao: it holds the database it is given and offers
 * only an empty converter list.
 */
package recipedao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class RecipeDaoRoomImpl implements RecipeDao {
    private final RoomDatabase database;

    public RecipeDaoRoomImpl(final RoomDatabase database) {
        this.database = database;
    }

    // This DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
