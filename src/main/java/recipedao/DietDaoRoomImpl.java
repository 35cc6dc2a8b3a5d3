/*
 * Keeps liked posts in the channel_posts_liked table, one row per user id and post id, on Room.
 * Each write runs one precompiled statement inside its own transaction, and the read fills a list
 * straight from a cursor. The shared statements and the insertion adapter are built once in the
 * constructor, and each call acquires and releases them so the compiled SQL is reused.
 */
package recipedao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cc.seltavik.com.chefchili.userChannel.dto.PostLikesListPojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DietDaoRoomImpl implements DietDao {
    private final RoomDatabase database;

    /**
     * Reused compiled statement: release() must follow every acquire(), or later callers keep
     * compiling fresh copies instead of reusing this one.
     */
    private final SharedSQLiteStatement deleteAllLikedPostsStatement;

    private final EntityInsertionAdapter<PostLikesListPojo> likedPostInsertionAdapter;

    private final SharedSQLiteStatement deleteLikedPostStatement;

    public DietDaoRoomImpl(final RoomDatabase database) {
        this.database = database;
        this.deleteAllLikedPostsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM channel_posts_liked";
            }
        };
        // Binds userId to the first placeholder and postId to the second, matching the column
        // order in the INSERT.
        this.likedPostInsertionAdapter = new EntityInsertionAdapter<PostLikesListPojo>(database) {
            @Override
            protected String createQuery() {
                return "INSERT INTO `channel_posts_liked` (`userId`,`postId`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PostLikesListPojo entity) {
                statement.bindString(1, entity.getUserId());
                statement.bindString(2, entity.getPostId());
            }
        };
        this.deleteLikedPostStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM channel_posts_liked WHERE userId = ? AND postId = ?";
            }
        };
    }

    @Override
    public void deleteAllLikedPosts() {
        // Room rejects this blocking call when it is made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteAllLikedPostsStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                // Clears every user's likes, not only the current user's; an exception skips
                // setTransactionSuccessful, so endTransaction rolls the delete back.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Release sits in the outer finally so the statement goes back even when
            // beginTransaction or the delete throws.
            this.deleteAllLikedPostsStatement.release(statement);
        }
    }

    @Override
    public void insertLikedPost(final PostLikesListPojo likedPost) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.likedPostInsertionAdapter.insert(likedPost);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteLikedPost(final String userId, final String postId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteLikedPostStatement.acquire();
        // Both ids are bound before the transaction starts; a pair with no matching row deletes
        // nothing and raises no error.
        statement.bindString(1, userId);
        statement.bindString(2, postId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released only after endTransaction, so the statement is not handed to another caller
            // while still in use.
            this.deleteLikedPostStatement.release(statement);
        }
    }

    @Override
    public List<PostLikesListPojo> getLikedPosts(final String userId) {
        final String sql = "SELECT userId, postId FROM channel_posts_liked WHERE userId = ?";
        // Borrows a pooled query sized for one argument; the release() in the finally gives it
        // back.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindString(1, userId);
        this.database.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal; an unknown user gives an empty list, never
        // null.
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final List<PostLikesListPojo> result = new ArrayList<PostLikesListPojo>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position, so index 0 is userId and 1 is postId, in the order
                // the SELECT lists them.
                result.add(new PostLikesListPojo(cursor.getString(0), cursor.getString(1)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    // This DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
