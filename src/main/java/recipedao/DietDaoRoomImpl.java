package recipedao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class DietDaoRoomImpl implements DietDao {
    private final RoomDatabase database;

    private final SharedSQLiteStatement refreshStatement;

    public DietDaoRoomImpl(final RoomDatabase __db) {
        this.database = __db;
        this.refreshStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM channel_posts_liked";
            }
        };
    }

    @Override
    public void refresh() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.refreshStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.refreshStatement.release(statement);
        }
    }

    // This DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
