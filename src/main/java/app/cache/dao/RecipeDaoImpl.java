/*
 * Implements AppRepository on a RoomDatabase with hand-bound SQL. Most reads acquire a pooled
 * RoomSQLiteQuery, bind arguments by position and walk the cursor through a private converter.
 * They close the cursor and release the query in finally blocks. Writes use insertion adapters or
 * shared update statements built once in the constructor, each run in its own transaction that
 * commits only when no exception escapes. The converters copy columns into model setters, often
 * under different names, so this mapping lives only here. Every overriding method except flush
 * first asserts it is not inside a suspending transaction; flush asserts it is off the main
 * thread.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.CatalogItem;
import app.model.ContentInfo;
import app.model.ListItem;
import app.model.ReactionLog;
import app.model.Slide;
import app.model.UserReview;
import app.model.UserStatus;

import cc.seltavik.com.chefchili.dto.ContributedRecipe;

import model.ArticleLike;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecipeDaoImpl implements AppRepository {
    /**
     * All adapters, shared statements and queries run on this one database, and every write begins
     * and ends its transaction on it.
     */
    private final RoomDatabase database;

    /**
     * Uses INSERT OR ABORT. A row that breaks a table constraint makes insert throw, and the
     * surrounding transaction then ends without being marked successful, so nothing is written.
     */
    private final EntityInsertionAdapter<ContributedRecipe> contributionInsertionAdapter;

    /**
     * Uses INSERT OR REPLACE: a new row clashing with a stored one on a unique key replaces it
     * instead of failing.
     */
    private final EntityInsertionAdapter<ContentInfo> contentInfoInsertionAdapter;

    /**
     * Also INSERT OR REPLACE, so repeated saves that clash on a key keep only the latest like
     * value.
     */
    private final EntityInsertionAdapter<ArticleLike> articleLikeInsertionAdapter;

    /**
     * Compiled once and reused. acquire hands out the statement, and release must follow so the
     * next caller can get it again.
     */
    private final SharedSQLiteStatement updateVideoStatusStatement;

    /**
     * Marks review rows as 'user_list'; same acquire and release rule as the other shared
     * statements.
     */
    private final SharedSQLiteStatement markUserListFetchedStatement;

    /**
     * Rewrites one festival's start and end times by id.
     */
    private final SharedSQLiteStatement updateFestivalTimeStatement;

    /**
     * INSERT OR REPLACE into reported_user, so a status that clashes on a unique key overwrites
     * the stored one.
     */
    private final EntityInsertionAdapter<UserStatus> userStatusInsertionAdapter;

    /**
     * Only builds the holders; no SQL runs here. Each adapter and shared statement compiles its
     * SQL when first used and reuses it after that.
     */
    public RecipeDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.contributionInsertionAdapter = new EntityInsertionAdapter<ContributedRecipe>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) stores NULL instead of 0 in the id column, so a 0 in slot 1 is
                // never written as a literal id of 0.
                return "INSERT OR ABORT INTO `contributed_recipe` (`id`,`userId`,`userName`,`recipeName`,`recipeImageName`,`servings`,`cookingTime`,`ingredients`,`preparationSteps`,`fromDB`,`imagePath`,`videoPath`,`contributeTime`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ContributedRecipe entity) {
                // Slot order follows the column list: slot 1 is id and gets getServings, slot 2
                // userId gets getTitle, and so on up to slot 14, language, which gets
                // getSourceUrl.
                statement.bindLong(1, entity.getServings());
                // bindString cannot take null, so each nullable String is checked and bound with
                // bindNull instead; the same pattern repeats for every String slot below.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getImageUrl());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCategory());
                }
                if (entity.getCuisine() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCuisine());
                }
                // Slots 6 and 7, servings and cookingTime, take getCalories and getPrepMinutes
                // through bindLong with no null check.
                statement.bindLong(6, entity.getCalories());
                statement.bindLong(7, entity.getPrepMinutes());
                if (entity.getDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getDescription());
                }
                if (entity.getInstructions() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getInstructions());
                }
                // A tri-state Boolean: null stays NULL, true becomes 1 and false becomes 0, so
                // fromDB keeps unknown apart from false.
                final Integer _tmp = entity.getIsApproved() == null ? null : (entity.getIsApproved() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp);
                }
                // Slots 11 to 14 take getVideoUrl, getAuthorName, getRecipeKey and getSourceUrl
                // into imagePath, videoPath, contributeTime and language.
                if (entity.getVideoUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getVideoUrl());
                }
                if (entity.getAuthorName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getAuthorName());
                }
                if (entity.getRecipeKey() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getRecipeKey());
                }
                if (entity.getSourceUrl() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getSourceUrl());
                }
            }
        };
        this.contentInfoInsertionAdapter = new EntityInsertionAdapter<ContentInfo>(__db) {
            @Override
            protected String createQuery() {
                // Thirteen columns and thirteen slots: appId is slot 1, the three flags are slots
                // 8 to 10 and the intervals are slots 11 to 13.
                return "INSERT OR REPLACE INTO `cross_app` (`appId`,`appName`,`appLogoUrl`,`factfileUrl`,`featuredUrl`,`flyerUrl`,`appStoreUrl`,`isFactfile`,`isFeatured`,`isFlyer`,`factfileInterval`,`featuredInterval`,`flyerInterval`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ContentInfo entity) {
                // getPosition fills appId and is bound as-is, even when 0.
                statement.bindLong(1, entity.getPosition());
                if (entity.getLabel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLabel());
                }
                if (entity.getSubtitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSubtitle());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCode());
                }
                if (entity.getSummary() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSummary());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUrl());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getImageUrl());
                }
                // Booleans are stored as 1 or 0; the ContentInfo converter reads any nonzero value
                // back as true.
                final int _tmp8 = entity.isVisible() ? 1 : 0;
                statement.bindLong(8, _tmp8);
                final int _tmp9 = entity.isEnabled() ? 1 : 0;
                statement.bindLong(9, _tmp9);
                final int _tmp10 = entity.isLocked() ? 1 : 0;
                statement.bindLong(10, _tmp10);
                // The three interval columns take getPriority, getDuration and getTotal, in that
                // order.
                statement.bindLong(11, entity.getPriority());
                statement.bindLong(12, entity.getDuration());
                statement.bindLong(13, entity.getTotal());
            }
        };
        this.articleLikeInsertionAdapter = new EntityInsertionAdapter<ArticleLike>(__db) {
            @Override
            protected String createQuery() {
                // Both columns are numeric, so binding needs no null handling.
                return "INSERT OR REPLACE INTO `article_table` (`articleId`,`articleLike`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ArticleLike entity) {
                statement.bindLong(1, entity.getArticleId());
                statement.bindLong(2, entity.getArticleLike());
            }
        };
        this.updateVideoStatusStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is URL first, recipe id second, which updateVideoStatus must
                // follow when binding.
                return "UPDATE recipe SET preparationVideo = ? WHERE recipe_id = ?";
            }
        };
        this.markUserListFetchedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The table name value is fixed in the SQL; only recipeId and userId are bound.
                return "UPDATE reviews SET tableName = 'user_list' WHERE recipeId = ? AND userId = ?";
            }
        };
        this.updateFestivalTimeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is start, end, id, which updateFestivalTime must follow.
                return "UPDATE festival SET startTime = ?, endTime = ? WHERE id = ?";
            }
        };
        this.userStatusInsertionAdapter = new EntityInsertionAdapter<UserStatus>(__db) {
            @Override
            protected String createQuery() {
                // Columns userId, status and timestamp take getUserId, getUserStatus and
                // getTimeStamp.
                return "INSERT OR REPLACE INTO `reported_user` (`userId`,`status`,`timestamp`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserStatus entity) {
                // A null user id is stored as NULL, and since NULL never equals anything in SQL,
                // getReportStatus can never find that row by id.
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                statement.bindLong(2, entity.getUserStatus());
                statement.bindLong(3, entity.getTimeStamp());
            }
        };
    }

    /**
     * Binds startTime, endTime and id to slots 1 to 3 before opening the transaction. For example,
     * id 4 with 1000 and 2000 runs UPDATE festival SET startTime = 1000, endTime = 2000 WHERE id =
     * 4. An unknown id updates nothing and throws nothing.
     */
    @Override
    public void updateFestivalTime(final int id, final long startTime, final long endTime) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.updateFestivalTimeStatement.acquire();
        int _argIndex = 1;
        statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        statement.bindLong(_argIndex, endTime);
        _argIndex = 3;
        statement.bindLong(_argIndex, id);
        // The outer finally releases the shared statement even if beginTransaction or the update
        // throws, so it is never left checked out.
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only when the update did not throw. endTransaction then commits; without
                // this call it rolls back.
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateFestivalTimeStatement.release(statement);
        }
    }

    /**
     * Runs SQL built by the caller and maps every row to a Slide; the rows must carry id, name,
     * image, order and filter_image or the converter throws. The caller keeps the query, so it is
     * not released here.
     */
    @Override
    public List runQuery(final SupportSQLiteQuery query) {
        final SupportSQLiteQuery _internalQuery = query;
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is used as is with no copy, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(this.database, _internalQuery, false, null);
        try {
            // getCount sizes the list up front so it never regrows; an empty result gives an empty
            // list, never null.
            final List<Slide> _result = new ArrayList<Slide>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row and returns
            // false once none remain.
            while (_cursor.moveToNext()) {
                final Slide _item;
                _item = __entityCursorConverter_appModelSlide(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a converter throws partway through the
            // loop.
            _cursor.close();
        }
    }

    /**
     * Same flow as runQuery, but each row becomes a CatalogItem. Absent columns are tolerated and
     * just leave fields unset, so any projection of the recipe table works.
     */
    @Override
    public List runQueryList(final SupportSQLiteQuery query) {
        final SupportSQLiteQuery _internalQuery = query;
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _internalQuery, false, null);
        try {
            final List<CatalogItem> _result = new ArrayList<CatalogItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CatalogItem _item;
                _item = __entityCursorConverter_appModelCatalogItem(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Looks up one recipe by recipe_id. Returns null when no row matches, and only the first row
     * when several do.
     */
    @Override
    public CatalogItem getCatalogItem(final int recipeId) {
        final String _sql = "SELECT * FROM recipe WHERE recipe_id = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, recipeId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final CatalogItem _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_appModelCatalogItem(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query goes back to the pool after the cursor closes and must not be used
            // again.
            statement.release();
        }
    }

    /**
     * Returns every recipe whose favorite column is exactly 1, in no stated order since the SQL
     * has no ORDER BY.
     */
    @Override
    public List<CatalogItem> getRecipes() {
        final String _sql = "SELECT * FROM recipe WHERE favorite = 1";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final List<CatalogItem> _result = new ArrayList<CatalogItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CatalogItem _item;
                _item = __entityCursorConverter_appModelCatalogItem(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Sets preparationVideo for one recipe. A null url binds NULL and clears the column, and an
     * unknown recipeId changes no rows.
     */
    @Override
    public void updateVideoStatus(final int recipeId, final String url) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.updateVideoStatusStatement.acquire();
        int _argIndex = 1;
        if (url == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, url);
        }
        _argIndex = 2;
        statement.bindLong(_argIndex, recipeId);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateVideoStatusStatement.release(statement);
        }
    }

    /**
     * Reads every cross_app row into ContentInfo; these are the rows insertContentInfo writes.
     */
    @Override
    public List<ContentInfo> getSavedItems() {
        final String _sql = "SELECT * FROM cross_app";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final List<ContentInfo> _result = new ArrayList<ContentInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ContentInfo _item;
                _item = __entityCursorConverter_appModelContentInfo(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Reads cross_app_used rows into ListItem objects holding only appId, appName and appStoreUrl.
     */
    @Override
    public List getCollectionList() {
        final String _sql = "SELECT * FROM cross_app_used";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ListItem _item;
                _item = __entityCursorConverter_appModelListItem(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Reviews by one user, newest timeStamp first. A null userId binds NULL, and userId = NULL
     * matches no row, so the result is then an empty list.
     */
    @Override
    public List<UserReview> getLocalReviews(final String userId) {
        final String _sql = "SELECT * FROM reviews WHERE userId = ? ORDER BY timeStamp DESC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, userId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final List<UserReview> _result = new ArrayList<UserReview>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserReview _item;
                _item = __entityCursorConverter_appModelUserReview(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * All review rows, whatever the user, newest timeStamp first; an empty table gives an empty
     * list.
     */
    @Override
    public List<UserReview> getAllReviews() {
        final String _sql = "SELECT * FROM reviews ORDER BY timeStamp DESC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final List<UserReview> _result = new ArrayList<UserReview>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserReview _item;
                _item = __entityCursorConverter_appModelUserReview(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * The one review for a recipe and user pair, or null when none exists; a null userId always
     * gives null.
     */
    @Override
    public UserReview getUserReview(final int recipeId, final String userId) {
        final String _sql = "SELECT * FROM reviews WHERE recipeId = ? AND userId = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        statement.bindLong(_argIndex, recipeId);
        _argIndex = 2;
        if (userId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, userId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final UserReview _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_appModelUserReview(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Sets tableName to 'user_list' on review rows matching both recipeId and userId. Rows already
     * marked get the same value again, so repeating the call changes nothing more.
     */
    @Override
    public void markUserListFetched(final int recipeId, final String userId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.markUserListFetchedStatement.acquire();
        int _argIndex = 1;
        statement.bindLong(_argIndex, recipeId);
        _argIndex = 2;
        if (userId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, userId);
        }
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.markUserListFetchedStatement.release(statement);
        }
    }

    /**
     * Returns the given userId when blocked_user holds a row for it with status 1, otherwise null;
     * any status other than 1 counts as not blocked.
     */
    @Override
    public String getBlockedUserId(final String userId) {
        final String _sql = "SELECT userId FROM blocked_user WHERE userId = ? AND status = 1";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, userId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // A stored NULL userId also yields null, the same as no match.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the status column for the user, or 0 when no row exists, so a stored status of 0 and
     * a missing row look the same to the caller.
     */
    @Override
    public int getReportStatus(final String userId) {
        final String _sql = "SELECT status FROM reported_user WHERE userId = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, userId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Matches on user, recipe and an exact timestamp; a timestamp off by even 1 finds nothing, and
     * the result is null.
     */
    @Override
    public ReactionLog getReactionLog(final String userId, final int recipeId, final long timeStamp) {
        final String _sql = "SELECT * FROM reviews_relation WHERE userId = ? AND recipeId = ? AND timestamp = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        statement.bindLong(_argIndex, recipeId);
        _argIndex = 3;
        statement.bindLong(_argIndex, timeStamp);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final ReactionLog _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_appModelReactionLog(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Forces a FULL write-ahead-log checkpoint so the main database file holds all committed data.
     * assertNotMainThread throws on the main thread, where this disk-bound call would block the
     * UI.
     */
    @Override
    public void flush() {
        this.database.assertNotMainThread();
        final Cursor _cursor = this.database.getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)");
        _cursor.close();
    }

    /**
     * Inserts one contribution in its own transaction; a constraint conflict makes the OR ABORT
     * insert throw, and the transaction rolls back.
     */
    @Override
    public void insertContribution(final ContributedRecipe recipe) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.contributionInsertionAdapter.insert(recipe);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts or replaces one cross_app row in its own transaction.
     */
    @Override
    public void insertContentInfo(final ContentInfo info) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.contentInfoInsertionAdapter.insert(info);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Stores the like value for an article in its own transaction, overwriting any clashing row.
     */
    @Override
    public void insertArticleLike(final ArticleLike articleLike) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.articleLikeInsertionAdapter.insert(articleLike);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the stored like value, or null when no row exists or the column holds NULL; a stored
     * 0 comes back as 0, not null.
     */
    @Override
    public Integer getArticleLike(final int articleId) {
        final String _sql = "SELECT articleLike FROM article_table WHERE articleId = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, articleId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    // This DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Looks up each column by name and copies only those present. getColumnIndex gives -1 for a
     * column absent from the result, and that field is skipped, keeping the new CatalogItem's
     * value. So SELECT recipe_id, recipe_name yields an item with only code and name set.
     */
    private CatalogItem __entityCursorConverter_appModelCatalogItem(final Cursor cursor) {
        final CatalogItem _entity;
        final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndex(cursor, "recipe_id");
        final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndex(cursor, "recipe_name");
        final int _cursorIndexOfGlobalRate = CursorUtil.getColumnIndex(cursor, "globalRate");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(cursor, "favorite");
        final int _cursorIndexOfSyncedWithFirebase = CursorUtil.getColumnIndex(cursor, "syncedWithFirebase");
        final int _cursorIndexOfFree = CursorUtil.getColumnIndex(cursor, "free");
        final int _cursorIndexOfLiqueur = CursorUtil.getColumnIndex(cursor, "Liqueur");
        final int _cursorIndexOfTypeOfDiet = CursorUtil.getColumnIndex(cursor, "type_of_diet");
        final int _cursorIndexOfBeefFlag = CursorUtil.getColumnIndex(cursor, "beef_flag");
        final int _cursorIndexOfPorkFlag = CursorUtil.getColumnIndex(cursor, "pork_flag");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndex(cursor, "rank");
        final int _cursorIndexOfServings = CursorUtil.getColumnIndex(cursor, "servings");
        final int _cursorIndexOfCookingTime = CursorUtil.getColumnIndex(cursor, "cookingTime");
        final int _cursorIndexOfCourse = CursorUtil.getColumnIndex(cursor, "course");
        final int _cursorIndexOfFoodType = CursorUtil.getColumnIndex(cursor, "food_type");
        final int _cursorIndexOfTasteBud = CursorUtil.getColumnIndex(cursor, "taste_bud");
        final int _cursorIndexOfBaseIng = CursorUtil.getColumnIndex(cursor, "base_ing");
        final int _cursorIndexOfAction = CursorUtil.getColumnIndex(cursor, "action");
        final int _cursorIndexOfIsVegan = CursorUtil.getColumnIndex(cursor, "is_vegan");
        final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndex(cursor, "is_veg");
        final int _cursorIndexOfIsNonveg = CursorUtil.getColumnIndex(cursor, "is_nonveg");
        final int _cursorIndexOfCalories = CursorUtil.getColumnIndex(cursor, "calories");
        final int _cursorIndexOfKetoPhases = CursorUtil.getColumnIndex(cursor, "keto_phases");
        final int _cursorIndexOfFavoriteCount = CursorUtil.getColumnIndex(cursor, "favorite_count");
        final int _cursorIndexOfCurrentViewCount = CursorUtil.getColumnIndex(cursor, "current_view_count");
        final int _cursorIndexOfPreparationVideo = CursorUtil.getColumnIndex(cursor, "preparationVideo");
        final int _cursorIndexOfCurrentSelection = CursorUtil.getColumnIndex(cursor, "current_selection");
        final int _cursorIndexOfFestival = CursorUtil.getColumnIndex(cursor, "festival");
        final int _cursorIndexOfAppliance = CursorUtil.getColumnIndex(cursor, "appliance");
        final int _cursorIndexOfEatingTime = CursorUtil.getColumnIndex(cursor, "eating_time");
        // Created before any column is read, so a projection with none of these columns still
        // returns an item, never null.
        _entity = new CatalogItem();
        // recipe_id goes to setCode through getInt; a NULL id reads as 0.
        if (_cursorIndexOfRecipeId != -1) {
            final int _tmpRecipeId;
            _tmpRecipeId = cursor.getInt(_cursorIndexOfRecipeId);
            _entity.setCode(_tmpRecipeId);
        }
        if (_cursorIndexOfRecipeName != -1) {
            final String _tmpRecipeName;
            if (cursor.isNull(_cursorIndexOfRecipeName)) {
                _tmpRecipeName = null;
            } else {
                _tmpRecipeName = cursor.getString(_cursorIndexOfRecipeName);
            }
            _entity.setName(_tmpRecipeName);
        }
        if (_cursorIndexOfGlobalRate != -1) {
            final String _tmpGlobalRate;
            if (cursor.isNull(_cursorIndexOfGlobalRate)) {
                _tmpGlobalRate = null;
            } else {
                _tmpGlobalRate = cursor.getString(_cursorIndexOfGlobalRate);
            }
            _entity.setTitle(_tmpGlobalRate);
        }
        if (_cursorIndexOfImage != -1) {
            final String _tmpImage;
            if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
            }
            _entity.setImageUrl(_tmpImage);
        }
        // Boolean columns are read as ints and compared with 0: 0 or NULL gives false, and any
        // other value, such as 1 or 2, gives true.
        if (_cursorIndexOfFavorite != -1) {
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _entity.setFeatured(_tmpFavorite);
        }
        if (_cursorIndexOfSyncedWithFirebase != -1) {
            final boolean _tmpSyncedWithFirebase;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfSyncedWithFirebase);
            _tmpSyncedWithFirebase = _tmp != 0;
            _entity.setDiscounted(_tmpSyncedWithFirebase);
        }
        if (_cursorIndexOfFree != -1) {
            final boolean _tmpFree;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp != 0;
            _entity.setActive(_tmpFree);
        }
        if (_cursorIndexOfLiqueur != -1) {
            final boolean _tmpLiqueur;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfLiqueur);
            _tmpLiqueur = _tmp != 0;
            _entity.setFlagged(_tmpLiqueur);
        }
        if (_cursorIndexOfTypeOfDiet != -1) {
            final String _tmpTypeOfDiet;
            if (cursor.isNull(_cursorIndexOfTypeOfDiet)) {
                _tmpTypeOfDiet = null;
            } else {
                _tmpTypeOfDiet = cursor.getString(_cursorIndexOfTypeOfDiet);
            }
            _entity.setTag(_tmpTypeOfDiet);
        }
        // beef_flag and pork_flag go into setMin and setMax as raw ints, with no conversion.
        if (_cursorIndexOfBeefFlag != -1) {
            final int _tmpBeefFlag;
            _tmpBeefFlag = cursor.getInt(_cursorIndexOfBeefFlag);
            _entity.setMin(_tmpBeefFlag);
        }
        if (_cursorIndexOfPorkFlag != -1) {
            final int _tmpPorkFlag;
            _tmpPorkFlag = cursor.getInt(_cursorIndexOfPorkFlag);
            _entity.setMax(_tmpPorkFlag);
        }
        // rank goes to setRatingCount and servings to setQuantity.
        if (_cursorIndexOfRank != -1) {
            final int _tmpRank;
            _tmpRank = cursor.getInt(_cursorIndexOfRank);
            _entity.setRatingCount(_tmpRank);
        }
        if (_cursorIndexOfServings != -1) {
            final int _tmpServings;
            _tmpServings = cursor.getInt(_cursorIndexOfServings);
            _entity.setQuantity(_tmpServings);
        }
        // cookingTime is read as text rather than a number and stored through setSubtitle.
        if (_cursorIndexOfCookingTime != -1) {
            final String _tmpCookingTime;
            if (cursor.isNull(_cursorIndexOfCookingTime)) {
                _tmpCookingTime = null;
            } else {
                _tmpCookingTime = cursor.getString(_cursorIndexOfCookingTime);
            }
            _entity.setSubtitle(_tmpCookingTime);
        }
        if (_cursorIndexOfCourse != -1) {
            final String _tmpCourse;
            if (cursor.isNull(_cursorIndexOfCourse)) {
                _tmpCourse = null;
            } else {
                _tmpCourse = cursor.getString(_cursorIndexOfCourse);
            }
            _entity.setCategory(_tmpCourse);
        }
        if (_cursorIndexOfFoodType != -1) {
            final String _tmpFoodType;
            if (cursor.isNull(_cursorIndexOfFoodType)) {
                _tmpFoodType = null;
            } else {
                _tmpFoodType = cursor.getString(_cursorIndexOfFoodType);
            }
            _entity.setSize(_tmpFoodType);
        }
        if (_cursorIndexOfTasteBud != -1) {
            final String _tmpTasteBud;
            if (cursor.isNull(_cursorIndexOfTasteBud)) {
                _tmpTasteBud = null;
            } else {
                _tmpTasteBud = cursor.getString(_cursorIndexOfTasteBud);
            }
            _entity.setColor(_tmpTasteBud);
        }
        if (_cursorIndexOfBaseIng != -1) {
            final String _tmpBaseIng;
            if (cursor.isNull(_cursorIndexOfBaseIng)) {
                _tmpBaseIng = null;
            } else {
                _tmpBaseIng = cursor.getString(_cursorIndexOfBaseIng);
            }
            _entity.setKeyword(_tmpBaseIng);
        }
        if (_cursorIndexOfAction != -1) {
            final String _tmpAction;
            if (cursor.isNull(_cursorIndexOfAction)) {
                _tmpAction = null;
            } else {
                _tmpAction = cursor.getString(_cursorIndexOfAction);
            }
            _entity.setModel(_tmpAction);
        }
        if (_cursorIndexOfIsVegan != -1) {
            final int _tmpIsVegan;
            _tmpIsVegan = cursor.getInt(_cursorIndexOfIsVegan);
            _entity.setHeight(_tmpIsVegan);
        }
        if (_cursorIndexOfIsVeg != -1) {
            final int _tmpIsVeg;
            _tmpIsVeg = cursor.getInt(_cursorIndexOfIsVeg);
            _entity.setWidth(_tmpIsVeg);
        }
        if (_cursorIndexOfIsNonveg != -1) {
            final int _tmpIsNonveg;
            _tmpIsNonveg = cursor.getInt(_cursorIndexOfIsNonveg);
            _entity.setWeight(_tmpIsNonveg);
        }
        // calories is read with getFloat into setPrice, so a stored 250 becomes 250.0f.
        if (_cursorIndexOfCalories != -1) {
            final float _tmpCalories;
            _tmpCalories = cursor.getFloat(_cursorIndexOfCalories);
            _entity.setPrice(_tmpCalories);
        }
        if (_cursorIndexOfKetoPhases != -1) {
            final String _tmpKetoPhases;
            if (cursor.isNull(_cursorIndexOfKetoPhases)) {
                _tmpKetoPhases = null;
            } else {
                _tmpKetoPhases = cursor.getString(_cursorIndexOfKetoPhases);
            }
            _entity.setNotes(_tmpKetoPhases);
        }
        if (_cursorIndexOfFavoriteCount != -1) {
            final int _tmpFavoriteCount;
            _tmpFavoriteCount = cursor.getInt(_cursorIndexOfFavoriteCount);
            _entity.setReviewCount(_tmpFavoriteCount);
        }
        if (_cursorIndexOfCurrentViewCount != -1) {
            final int _tmpCurrentViewCount;
            _tmpCurrentViewCount = cursor.getInt(_cursorIndexOfCurrentViewCount);
            _entity.setViewCount(_tmpCurrentViewCount);
        }
        // preparationVideo, the column updateVideoStatus writes, comes back through setExtra.
        if (_cursorIndexOfPreparationVideo != -1) {
            final String _tmpPreparationVideo;
            if (cursor.isNull(_cursorIndexOfPreparationVideo)) {
                _tmpPreparationVideo = null;
            } else {
                _tmpPreparationVideo = cursor.getString(_cursorIndexOfPreparationVideo);
            }
            _entity.setExtra(_tmpPreparationVideo);
        }
        // current_selection goes to setStock as an int.
        if (_cursorIndexOfCurrentSelection != -1) {
            final int _tmpCurrentSelection;
            _tmpCurrentSelection = cursor.getInt(_cursorIndexOfCurrentSelection);
            _entity.setStock(_tmpCurrentSelection);
        }
        if (_cursorIndexOfFestival != -1) {
            final String _tmpFestival;
            if (cursor.isNull(_cursorIndexOfFestival)) {
                _tmpFestival = null;
            } else {
                _tmpFestival = cursor.getString(_cursorIndexOfFestival);
            }
            _entity.setSummary(_tmpFestival);
        }
        if (_cursorIndexOfAppliance != -1) {
            final String _tmpAppliance;
            if (cursor.isNull(_cursorIndexOfAppliance)) {
                _tmpAppliance = null;
            } else {
                _tmpAppliance = cursor.getString(_cursorIndexOfAppliance);
            }
            _entity.setBrand(_tmpAppliance);
        }
        // eating_time goes to setUnit as text.
        if (_cursorIndexOfEatingTime != -1) {
            final String _tmpEatingTime;
            if (cursor.isNull(_cursorIndexOfEatingTime)) {
                _tmpEatingTime = null;
            } else {
                _tmpEatingTime = cursor.getString(_cursorIndexOfEatingTime);
            }
            _entity.setUnit(_tmpEatingTime);
        }
        return _entity;
    }

    /**
     * Uses the same skip-if-absent rule as the CatalogItem converter, for the rows returned by
     * getLocalReviews, getAllReviews and getUserReview. recipeId, recipeName and recipeImage fill
     * the entity id, name and image fields.
     */
    private UserReview __entityCursorConverter_appModelUserReview(final Cursor cursor) {
        final UserReview _entity;
        final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndex(cursor, "recipeId");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
        final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndex(cursor, "recipeName");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndex(cursor, "rate");
        final int _cursorIndexOfReview = CursorUtil.getColumnIndex(cursor, "review");
        final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndex(cursor, "userPhoto");
        final int _cursorIndexOfUserVideo = CursorUtil.getColumnIndex(cursor, "userVideo");
        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(cursor, "timeStamp");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(cursor, "userName");
        final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndex(cursor, "userImageUrl");
        final int _cursorIndexOfRecipeImage = CursorUtil.getColumnIndex(cursor, "recipeImage");
        final int _cursorIndexOfTableName = CursorUtil.getColumnIndex(cursor, "tableName");
        final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(cursor, "appId");
        final int _cursorIndexOfAppName = CursorUtil.getColumnIndex(cursor, "appName");
        final int _cursorIndexOfFree = CursorUtil.getColumnIndex(cursor, "free");
        final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndex(cursor, "isAnonymous");
        final int _cursorIndexOfReviewVoteUp = CursorUtil.getColumnIndex(cursor, "reviewVoteUp");
        final int _cursorIndexOfReviewVoteDown = CursorUtil.getColumnIndex(cursor, "reviewVoteDown");
        final int _cursorIndexOfIsReviewVoted = CursorUtil.getColumnIndex(cursor, "isReviewVoted");
        final int _cursorIndexOfBaseUserId = CursorUtil.getColumnIndex(cursor, "baseUserId");
        final int _cursorIndexOfBaseTimeStamp = CursorUtil.getColumnIndex(cursor, "baseTimeStamp");
        _entity = new UserReview();
        if (_cursorIndexOfRecipeId != -1) {
            final int _tmpRecipeId;
            _tmpRecipeId = cursor.getInt(_cursorIndexOfRecipeId);
            _entity.setEntityId(_tmpRecipeId);
        }
        if (_cursorIndexOfUserId != -1) {
            final String _tmpUserId;
            if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
            } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
            }
            _entity.setUserId(_tmpUserId);
        }
        if (_cursorIndexOfRecipeName != -1) {
            final String _tmpRecipeName;
            if (cursor.isNull(_cursorIndexOfRecipeName)) {
                _tmpRecipeName = null;
            } else {
                _tmpRecipeName = cursor.getString(_cursorIndexOfRecipeName);
            }
            _entity.setEntityName(_tmpRecipeName);
        }
        // rate is read as a float.
        if (_cursorIndexOfRate != -1) {
            final float _tmpRate;
            _tmpRate = cursor.getFloat(_cursorIndexOfRate);
            _entity.setRate(_tmpRate);
        }
        if (_cursorIndexOfReview != -1) {
            final String _tmpReview;
            if (cursor.isNull(_cursorIndexOfReview)) {
                _tmpReview = null;
            } else {
                _tmpReview = cursor.getString(_cursorIndexOfReview);
            }
            _entity.setReview(_tmpReview);
        }
        if (_cursorIndexOfUserPhoto != -1) {
            final String _tmpUserPhoto;
            if (cursor.isNull(_cursorIndexOfUserPhoto)) {
                _tmpUserPhoto = null;
            } else {
                _tmpUserPhoto = cursor.getString(_cursorIndexOfUserPhoto);
            }
            _entity.setPhoto(_tmpUserPhoto);
        }
        if (_cursorIndexOfUserVideo != -1) {
            final String _tmpUserVideo;
            if (cursor.isNull(_cursorIndexOfUserVideo)) {
                _tmpUserVideo = null;
            } else {
                _tmpUserVideo = cursor.getString(_cursorIndexOfUserVideo);
            }
            _entity.setVideo(_tmpUserVideo);
        }
        // timeStamp is read as a long; it is the column the review queries sort on.
        if (_cursorIndexOfTimeStamp != -1) {
            final long _tmpTimeStamp;
            _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
            _entity.setTimeStamp(_tmpTimeStamp);
        }
        if (_cursorIndexOfUserName != -1) {
            final String _tmpUserName;
            if (cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
            } else {
                _tmpUserName = cursor.getString(_cursorIndexOfUserName);
            }
            _entity.setUserName(_tmpUserName);
        }
        if (_cursorIndexOfUserImageUrl != -1) {
            final String _tmpUserImageUrl;
            if (cursor.isNull(_cursorIndexOfUserImageUrl)) {
                _tmpUserImageUrl = null;
            } else {
                _tmpUserImageUrl = cursor.getString(_cursorIndexOfUserImageUrl);
            }
            _entity.setUserImageUrl(_tmpUserImageUrl);
        }
        if (_cursorIndexOfRecipeImage != -1) {
            final String _tmpRecipeImage;
            if (cursor.isNull(_cursorIndexOfRecipeImage)) {
                _tmpRecipeImage = null;
            } else {
                _tmpRecipeImage = cursor.getString(_cursorIndexOfRecipeImage);
            }
            _entity.setEntityImage(_tmpRecipeImage);
        }
        // tableName holds 'user_list' after markUserListFetched has run for this row.
        if (_cursorIndexOfTableName != -1) {
            final String _tmpTableName;
            if (cursor.isNull(_cursorIndexOfTableName)) {
                _tmpTableName = null;
            } else {
                _tmpTableName = cursor.getString(_cursorIndexOfTableName);
            }
            _entity.setTableName(_tmpTableName);
        }
        if (_cursorIndexOfAppId != -1) {
            final String _tmpAppId;
            if (cursor.isNull(_cursorIndexOfAppId)) {
                _tmpAppId = null;
            } else {
                _tmpAppId = cursor.getString(_cursorIndexOfAppId);
            }
            _entity.setAppId(_tmpAppId);
        }
        if (_cursorIndexOfAppName != -1) {
            final String _tmpAppName;
            if (cursor.isNull(_cursorIndexOfAppName)) {
                _tmpAppName = null;
            } else {
                _tmpAppName = cursor.getString(_cursorIndexOfAppName);
            }
            _entity.setAppName(_tmpAppName);
        }
        // free is stored as an int and read back as a boolean through setPublished, nonzero
        // meaning true.
        if (_cursorIndexOfFree != -1) {
            final boolean _tmpFree;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp != 0;
            _entity.setPublished(_tmpFree);
        }
        // isAnonymous stays an int rather than becoming a boolean.
        if (_cursorIndexOfIsAnonymous != -1) {
            final int _tmpIsAnonymous;
            _tmpIsAnonymous = cursor.getInt(_cursorIndexOfIsAnonymous);
            _entity.setAnonymous(_tmpIsAnonymous);
        }
        if (_cursorIndexOfReviewVoteUp != -1) {
            final int _tmpReviewVoteUp;
            _tmpReviewVoteUp = cursor.getInt(_cursorIndexOfReviewVoteUp);
            _entity.setReviewVoteUp(_tmpReviewVoteUp);
        }
        if (_cursorIndexOfReviewVoteDown != -1) {
            final int _tmpReviewVoteDown;
            _tmpReviewVoteDown = cursor.getInt(_cursorIndexOfReviewVoteDown);
            _entity.setReviewVoteDown(_tmpReviewVoteDown);
        }
        // isReviewVoted goes to setSortOrder as an int.
        if (_cursorIndexOfIsReviewVoted != -1) {
            final int _tmpIsReviewVoted;
            _tmpIsReviewVoted = cursor.getInt(_cursorIndexOfIsReviewVoted);
            _entity.setSortOrder(_tmpIsReviewVoted);
        }
        if (_cursorIndexOfBaseUserId != -1) {
            final String _tmpBaseUserId;
            if (cursor.isNull(_cursorIndexOfBaseUserId)) {
                _tmpBaseUserId = null;
            } else {
                _tmpBaseUserId = cursor.getString(_cursorIndexOfBaseUserId);
            }
            _entity.setBaseUserId(_tmpBaseUserId);
        }
        if (_cursorIndexOfBaseTimeStamp != -1) {
            final long _tmpBaseTimeStamp;
            _tmpBaseTimeStamp = cursor.getLong(_cursorIndexOfBaseTimeStamp);
            _entity.setBaseTimeStamp(_tmpBaseTimeStamp);
        }
        return _entity;
    }

    /**
     * Mirrors contentInfoInsertionAdapter: each column read here was written from the matching
     * getter. So a saved ContentInfo round-trips unchanged; for example, appId 3 written from
     * getPosition comes back through setPosition.
     */
    private ContentInfo __entityCursorConverter_appModelContentInfo(final Cursor cursor) {
        final ContentInfo _entity;
        final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(cursor, "appId");
        final int _cursorIndexOfAppName = CursorUtil.getColumnIndex(cursor, "appName");
        final int _cursorIndexOfAppLogoUrl = CursorUtil.getColumnIndex(cursor, "appLogoUrl");
        final int _cursorIndexOfFactfileUrl = CursorUtil.getColumnIndex(cursor, "factfileUrl");
        final int _cursorIndexOfFeaturedUrl = CursorUtil.getColumnIndex(cursor, "featuredUrl");
        final int _cursorIndexOfFlyerUrl = CursorUtil.getColumnIndex(cursor, "flyerUrl");
        final int _cursorIndexOfAppStoreUrl = CursorUtil.getColumnIndex(cursor, "appStoreUrl");
        final int _cursorIndexOfIsFactfile = CursorUtil.getColumnIndex(cursor, "isFactfile");
        final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndex(cursor, "isFeatured");
        final int _cursorIndexOfIsFlyer = CursorUtil.getColumnIndex(cursor, "isFlyer");
        final int _cursorIndexOfFactfileInterval = CursorUtil.getColumnIndex(cursor, "factfileInterval");
        final int _cursorIndexOfFeaturedInterval = CursorUtil.getColumnIndex(cursor, "featuredInterval");
        final int _cursorIndexOfFlyerInterval = CursorUtil.getColumnIndex(cursor, "flyerInterval");
        _entity = new ContentInfo();
        if (_cursorIndexOfAppId != -1) {
            final int _tmpAppId;
            _tmpAppId = cursor.getInt(_cursorIndexOfAppId);
            _entity.setPosition(_tmpAppId);
        }
        if (_cursorIndexOfAppName != -1) {
            final String _tmpAppName;
            if (cursor.isNull(_cursorIndexOfAppName)) {
                _tmpAppName = null;
            } else {
                _tmpAppName = cursor.getString(_cursorIndexOfAppName);
            }
            _entity.setLabel(_tmpAppName);
        }
        if (_cursorIndexOfAppLogoUrl != -1) {
            final String _tmpAppLogoUrl;
            if (cursor.isNull(_cursorIndexOfAppLogoUrl)) {
                _tmpAppLogoUrl = null;
            } else {
                _tmpAppLogoUrl = cursor.getString(_cursorIndexOfAppLogoUrl);
            }
            _entity.setSubtitle(_tmpAppLogoUrl);
        }
        if (_cursorIndexOfFactfileUrl != -1) {
            final String _tmpFactfileUrl;
            if (cursor.isNull(_cursorIndexOfFactfileUrl)) {
                _tmpFactfileUrl = null;
            } else {
                _tmpFactfileUrl = cursor.getString(_cursorIndexOfFactfileUrl);
            }
            _entity.setCode(_tmpFactfileUrl);
        }
        if (_cursorIndexOfFeaturedUrl != -1) {
            final String _tmpFeaturedUrl;
            if (cursor.isNull(_cursorIndexOfFeaturedUrl)) {
                _tmpFeaturedUrl = null;
            } else {
                _tmpFeaturedUrl = cursor.getString(_cursorIndexOfFeaturedUrl);
            }
            _entity.setSummary(_tmpFeaturedUrl);
        }
        if (_cursorIndexOfFlyerUrl != -1) {
            final String _tmpFlyerUrl;
            if (cursor.isNull(_cursorIndexOfFlyerUrl)) {
                _tmpFlyerUrl = null;
            } else {
                _tmpFlyerUrl = cursor.getString(_cursorIndexOfFlyerUrl);
            }
            _entity.setUrl(_tmpFlyerUrl);
        }
        if (_cursorIndexOfAppStoreUrl != -1) {
            final String _tmpAppStoreUrl;
            if (cursor.isNull(_cursorIndexOfAppStoreUrl)) {
                _tmpAppStoreUrl = null;
            } else {
                _tmpAppStoreUrl = cursor.getString(_cursorIndexOfAppStoreUrl);
            }
            _entity.setImageUrl(_tmpAppStoreUrl);
        }
        // The three flags are read back as nonzero-is-true, matching the 1 or 0 written on insert.
        if (_cursorIndexOfIsFactfile != -1) {
            final boolean _tmpIsFactfile;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsFactfile);
            _tmpIsFactfile = _tmp != 0;
            _entity.setVisible(_tmpIsFactfile);
        }
        if (_cursorIndexOfIsFeatured != -1) {
            final boolean _tmpIsFeatured;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp != 0;
            _entity.setEnabled(_tmpIsFeatured);
        }
        if (_cursorIndexOfIsFlyer != -1) {
            final boolean _tmpIsFlyer;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsFlyer);
            _tmpIsFlyer = _tmp != 0;
            _entity.setLocked(_tmpIsFlyer);
        }
        // The interval columns return to setPriority, setDuration and setTotal, the getters that
        // wrote them.
        if (_cursorIndexOfFactfileInterval != -1) {
            final int _tmpFactfileInterval;
            _tmpFactfileInterval = cursor.getInt(_cursorIndexOfFactfileInterval);
            _entity.setPriority(_tmpFactfileInterval);
        }
        if (_cursorIndexOfFeaturedInterval != -1) {
            final int _tmpFeaturedInterval;
            _tmpFeaturedInterval = cursor.getInt(_cursorIndexOfFeaturedInterval);
            _entity.setDuration(_tmpFeaturedInterval);
        }
        if (_cursorIndexOfFlyerInterval != -1) {
            final int _tmpFlyerInterval;
            _tmpFlyerInterval = cursor.getInt(_cursorIndexOfFlyerInterval);
            _entity.setTotal(_tmpFlyerInterval);
        }
        return _entity;
    }

    /**
     * Builds the ReactionLog returned by getReactionLog; absent columns are skipped as in the
     * other converters.
     */
    private ReactionLog __entityCursorConverter_appModelReactionLog(final Cursor cursor) {
        final ReactionLog _entity;
        final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndex(cursor, "recipeId");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
        final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndex(cursor, "likeStatus");
        final int _cursorIndexOfReportStatus = CursorUtil.getColumnIndex(cursor, "reportStatus");
        _entity = new ReactionLog();
        if (_cursorIndexOfRecipeId != -1) {
            final int _tmpRecipeId;
            _tmpRecipeId = cursor.getInt(_cursorIndexOfRecipeId);
            _entity.setEntityId(_tmpRecipeId);
        }
        if (_cursorIndexOfUserId != -1) {
            final String _tmpUserId;
            if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
            } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
            }
            _entity.setUserId(_tmpUserId);
        }
        // timestamp is read as a long, the same value getReactionLog matches exactly.
        if (_cursorIndexOfTimestamp != -1) {
            final long _tmpTimestamp;
            _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
            _entity.setTimeStamp(_tmpTimestamp);
        }
        if (_cursorIndexOfLikeStatus != -1) {
            final int _tmpLikeStatus;
            _tmpLikeStatus = cursor.getInt(_cursorIndexOfLikeStatus);
            _entity.setLikeStatus(_tmpLikeStatus);
        }
        if (_cursorIndexOfReportStatus != -1) {
            final int _tmpReportStatus;
            _tmpReportStatus = cursor.getInt(_cursorIndexOfReportStatus);
            _entity.setReportStatus(_tmpReportStatus);
        }
        return _entity;
    }

    /**
     * Unlike the converters above, getColumnIndexOrThrow throws IllegalArgumentException for an
     * absent column, so runQuery's SQL must select all five. NULL text comes through as null and
     * NULL ints as 0.
     */
    private Slide __entityCursorConverter_appModelSlide(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
        final int _cursorIndexOfFilterImage = CursorUtil.getColumnIndexOrThrow(cursor, "filter_image");
        // Values go to the Slide constructor by position: id, name, image, order, filter_image.
        return new Slide(cursor.getInt(_cursorIndexOfId), cursor.getString(_cursorIndexOfName), cursor.getString(_cursorIndexOfImage),
                cursor.getInt(_cursorIndexOfOrder), cursor.getString(_cursorIndexOfFilterImage));
    }

    /**
     * Reads three columns and throws if any is absent: appId to setRank, appName to setTitle and
     * appStoreUrl to setSubtitle. CourseListAdapter reads that same subtitle field as an image
     * file name.
     */
    private ListItem __entityCursorConverter_appModelListItem(final Cursor cursor) {
        final ListItem _entity;
        _entity = new ListItem();
        _entity.setRank(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "appId")));
        _entity.setTitle(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "appName")));
        _entity.setSubtitle(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "appStoreUrl")));
        return _entity;
    }

    /**
     * Writes a user's report status in its own transaction; getReportStatus reads the same status
     * column back and returns 0 until a row exists.
     */
    @Override
    public void saveUserStatus(final UserStatus status) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.userStatusInsertionAdapter.insert(status);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
