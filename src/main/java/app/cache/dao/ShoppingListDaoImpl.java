/*
 * Stores and reads shopping-list rows in the SQLite table shopping_list through Room, converting
 * each row to a DetailedRecord and back. Whole-record writes go through an insertion adapter and
 * an update adapter. Both share the private bind method, which fills the eleven column positions
 * in one fixed order. Deletes and single-column updates reuse SharedSQLiteStatement objects built
 * once in the constructor. Each of those methods checks the thread context, acquires and binds its
 * statement, runs it in a transaction that commits only if execution returns, and then releases
 * the statement. Read methods bind a pooled RoomSQLiteQuery and copy cursor columns into new
 * objects or integers, then close the cursor and release the query in a finally block.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DetailedRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one RoomDatabase and the adapters and shared statements created against it. Every field is
 * final and set once in the constructor, so one instance serves all calls.
 */
public final class ShoppingListDaoImpl implements ShoppingListDao {
    /**
     * Every method runs its thread check, transaction calls and cursor queries through this
     * database.
     */
    private final RoomDatabase database;

    /**
     * Writes one whole DetailedRecord with INSERT OR ABORT. Only insert uses it.
     */
    private final EntityInsertionAdapter<DetailedRecord> insertionAdapter;

    /**
     * Rewrites all eleven columns of the row whose id equals the record's sequence. Only update
     * uses it.
     */
    private final EntityDeletionOrUpdateAdapter<DetailedRecord> updateAdapter;

    /**
     * Matches on both recipeId and ingredientId, so every row holding that pair is deleted, not
     * just the first.
     */
    private final SharedSQLiteStatement deleteByRecipeAndIngredientStatement;

    /**
     * Deletes every row of one recipe, whatever its ingredient.
     */
    private final SharedSQLiteStatement deleteByRecipeStatement;

    /**
     * The comparison ignores letter case, so one call can remove rows stored with different
     * capitalisation.
     */
    private final SharedSQLiteStatement deleteByBaseIngTypeStatement;

    private final SharedSQLiteStatement updateRecipeAndIngredientStatement;

    /**
     * Sets purchased only on rows that match both a recipe and an ingredient.
     */
    private final SharedSQLiteStatement updatePurchasedStatement;

    /**
     * Sets purchased on every row of one ingredient across all recipes.
     */
    private final SharedSQLiteStatement updatePurchasedByIngredientStatement;

    /**
     * Sets the text quantity on rows that match a recipe and ingredient pair.
     */
    private final SharedSQLiteStatement updateQuantityStatement;

    /**
     * Deletes one ingredient from every recipe at once.
     */
    private final SharedSQLiteStatement deleteByIngredientStatement;

    /**
     * Rewrites the three base-ingredient columns on every row of one ingredientId.
     */
    private final SharedSQLiteStatement updateBaseIngredientStatement;

    /**
     * Selects rows by their ingredientName text rather than by id, then rewrites the ingredientId
     * and the base fields of those rows.
     */
    private final SharedSQLiteStatement updateIngredientByNameStatement;

    /**
     * Fills in baseIngType and baseIngSubType only on rows whose type counts as missing.
     */
    private final SharedSQLiteStatement clearInvalidBaseIngredientStatement;

    /**
     * Copies a recipe name onto all rows of that recipe.
     */
    private final SharedSQLiteStatement updateRecipeNameStatement;

    /**
     * Copies an ingredient name onto all rows of that ingredient.
     */
    private final SharedSQLiteStatement updateIngredientNameStatement;

    private final SharedSQLiteStatement updateBaseIngTypeStatement;

    /**
     * Only creates objects here. Room compiles the SQL text returned by each createQuery when a
     * statement is acquired, not in the constructor.
     */
    public ShoppingListDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<DetailedRecord>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns a sequence of 0 into a NULL id. If id is the table's integer
                // primary key, SQLite then picks a fresh id; a nonzero sequence is stored as
                // given. OR ABORT makes a constraint clash, such as an id that already exists,
                // throw and undo this statement.
                return "INSERT OR ABORT INTO `shopping_list` (`id`,`recipeId`,`ingredientId`,`recipeName`,`ingredientName`,`quantity`,`purchased`,`ingredientUnit`,`baseIngId`,`baseIngType`,`baseIngSubType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final DetailedRecord entity) {
                // The qualified this is needed. The adapter declares its own bind with the same
                // parameter types, so an unqualified call would resolve to that method and recurse
                // without end.
                ShoppingListDaoImpl.this.bind(statement, entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DetailedRecord>(__db) {
            @Override
            protected String createQuery() {
                // Parameters 1 to 11 set every column, including id, from the record, and
                // parameter 12 picks the row by id. Both values come from getSequence, so the row
                // keeps its id. OR FAIL throws if a constraint is violated.
                return "UPDATE OR FAIL `shopping_list` SET `id` = ?,`recipeId` = ?,`ingredientId` = ?,`recipeName` = ?,`ingredientName` = ?,`quantity` = ?,`purchased` = ?,`ingredientUnit` = ?,`baseIngId` = ?,`baseIngType` = ?,`baseIngSubType` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final DetailedRecord entity) {
                // Fills positions 1 to 11 exactly as for the insert. The SET list names the same
                // columns in the same order as the INSERT column list, which lets one bind method
                // serve both. Reordering either SQL string would shift every value into the wrong
                // column.
                ShoppingListDaoImpl.this.bind(statement, entity);
                // WHERE `id` = ?
                statement.bindLong(12, entity.getSequence());
            }
        };

        this.deleteByRecipeAndIngredientStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from shopping_list where recipeId = ? and ingredientId = ?";
            }
        };
        this.deleteByRecipeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from shopping_list where recipeId = ?";
            }
        };
        this.deleteByBaseIngTypeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With collate nocase, 'Dairy' as the argument also matches rows stored as 'dairy'
                // or 'DAIRY'.
                return "delete from shopping_list where baseIngType = ? collate nocase";
            }
        };
        this.updateRecipeAndIngredientStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE shopping_list SET recipeId = ?, ingredientId = ?, recipeName = ?,ingredientName = ?, quantity = ?, purchased = ? WHERE recipeId = ? and ingredientId = ?";
            }
        };
        this.updatePurchasedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE shopping_list SET purchased = ? where recipeId = ? and ingredientId = ?";
            }
        };
        this.updatePurchasedByIngredientStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE shopping_list SET purchased = ? WHERE ingredientId = ?";
            }
        };
        this.updateQuantityStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE shopping_list SET quantity = ? where recipeId = ? and ingredientId = ?";
            }
        };
        this.deleteByIngredientStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from shopping_list where ingredientId = ?";
            }
        };
        this.updateBaseIngredientStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE shopping_list SET baseIngType = ?, baseIngSubType = ?, baseIngId = ?  where ingredientId = ? ";
            }
        };
        this.updateIngredientByNameStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every row with this exact name is rewritten, in every recipe. Rows stored under
                // a differently spelled name are not touched.
                return "UPDATE shopping_list SET ingredientId = ?, baseIngType = ?, baseIngSubType = ?, baseIngId = ?  where ingredientName = ? ";
            }
        };
        this.clearInvalidBaseIngredientStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A row matches when baseIngType is NULL, is empty or only spaces after trim, or
                // is the four-letter text null. For example, '  ' trims to '' of length 0 and
                // matches, while 'Dairy' does not.
                return "UPDATE shopping_list SET baseIngType = ?, baseIngSubType = ? where baseIngType is null or length(trim(baseIngType)) = 0 or baseIngType = 'null'";
            }
        };
        this.updateRecipeNameStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE shopping_list SET recipeName = ? where recipeId = ?";
            }
        };
        this.updateIngredientNameStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE shopping_list SET ingredientName = ? where ingredientId = ?";
            }
        };
        this.updateBaseIngTypeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE shopping_list SET baseIngType = ? where ingredientId = ?";
            }
        };
    }

    // This DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        // Collections.emptyList() returns an immutable shared list, so a caller that tries to add
        // to it gets an exception.
        return Collections.emptyList();
    }

    /**
     * Runs the insert in its own transaction. If the adapter throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the insert back before the exception reaches the caller.
     */
    @Override
    public void insert(final DetailedRecord record) {
        // Room's guard against running this blocking call inside a suspending transaction. It runs
        // before beginTransaction, so nothing is opened if it throws.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates the row whose id equals record.getSequence(). The row count that handle returns is
     * discarded, so if no row has that id, nothing changes and no error is raised.
     */
    @Override
    public void update(final DetailedRecord record) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds the record and runs UPDATE OR FAIL. A thrown constraint error
            // skips setTransactionSuccessful, so the change is rolled back.
            this.updateAdapter.handle(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Binding happens before the transaction starts, because it only touches the prepared
     * statement. For example, (4, 17) binds ?1 = 4 and ?2 = 17 and deletes every row with recipeId
     * 4 and ingredientId 17. A pair with no rows changes nothing.
     */
    @Override
    public void deleteByRecipeAndIngredient(final int recipeId, final int ingredientId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteByRecipeAndIngredientStatement.acquire();
        int _argIndex = 1;
        statement.bindLong(_argIndex, recipeId);
        _argIndex = 2;
        statement.bindLong(_argIndex, ingredientId);
        // The outer finally releases the shared statement even when beginTransaction or the delete
        // throws, so the next call can acquire it again.
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByRecipeAndIngredientStatement.release(statement);
        }
    }

    /**
     * Parameters are bound in the order they appear in the SQL, with the SET value before the
     * WHERE values, not in argument order. For example, updatePurchased(5, 9, 1) binds ?1 = 1, ?2
     * = 5 and ?3 = 9, so purchased becomes 1 where recipeId is 5 and ingredientId is 9.
     */
    @Override
    public void updatePurchased(final int recipeId, final int ingredientId, final int purchased) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.updatePurchasedStatement.acquire();
        int _argIndex = 1;
        statement.bindLong(_argIndex, purchased);
        _argIndex = 2;
        statement.bindLong(_argIndex, recipeId);
        _argIndex = 3;
        statement.bindLong(_argIndex, ingredientId);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updatePurchasedStatement.release(statement);
        }
    }

    /**
     * purchased goes to ?1 and ingredientId to ?2, following SET before WHERE. For example, (9, 1)
     * sets purchased to 1 on every row of ingredient 9 in all recipes.
     */
    @Override
    public void updatePurchasedByIngredient(final int ingredientId, final int purchased) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.updatePurchasedByIngredientStatement.acquire();
        int _argIndex = 1;
        statement.bindLong(_argIndex, purchased);
        _argIndex = 2;
        statement.bindLong(_argIndex, ingredientId);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updatePurchasedByIngredientStatement.release(statement);
        }
    }

    /**
     * quantity is stored as text. A null quantity is bound with bindNull and clears the column,
     * because bindString is only given non-null values. For example, (2, 8, "3 cups") binds ?1 =
     * "3 cups", ?2 = 2 and ?3 = 8.
     */
    @Override
    public void updateQuantity(final int recipeId, final int ingredientId, final String quantity) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.updateQuantityStatement.acquire();
        int _argIndex = 1;
        if (quantity == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, quantity);
        }
        _argIndex = 2;
        statement.bindLong(_argIndex, recipeId);
        _argIndex = 3;
        statement.bindLong(_argIndex, ingredientId);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateQuantityStatement.release(statement);
        }
    }

    /**
     * Deletes every row with this ingredientId across all recipes. An id with no rows deletes
     * nothing and does not throw.
     */
    @Override
    public void deleteByIngredient(final int ingredientId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteByIngredientStatement.acquire();
        int _argIndex = 1;
        statement.bindLong(_argIndex, ingredientId);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByIngredientStatement.release(statement);
        }
    }

    /**
     * Removes the whole recipe from the list in one statement. The release in the outer finally
     * runs only after endTransaction, so the statement is never handed back while the transaction
     * is still open.
     */
    @Override
    public void deleteByRecipe(final int recipeId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteByRecipeStatement.acquire();
        int _argIndex = 1;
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
            this.deleteByRecipeStatement.release(statement);
        }
    }

    /**
     * Deletes every row whose baseIngType equals the argument, ignoring case.
     */
    @Override
    public void deleteByBaseIngType(final String baseIngType) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteByBaseIngTypeStatement.acquire();
        int _argIndex = 1;
        // A null argument is bound as NULL. In SQL, baseIngType = NULL is never true, so passing
        // null deletes no rows, not the rows whose type is NULL.
        if (baseIngType == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, baseIngType);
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
            this.deleteByBaseIngTypeStatement.release(statement);
        }
    }

    /**
     * Writes the new name onto every row with this ingredientId, in all recipes. A null name is
     * bound as NULL and clears the column.
     */
    @Override
    public void updateIngredientName(final int ingredientId, final String name) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.updateIngredientNameStatement.acquire();
        int _argIndex = 1;
        if (name == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        statement.bindLong(_argIndex, ingredientId);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateIngredientNameStatement.release(statement);
        }
    }

    /**
     * Writes the new name onto every row of this recipe. A null name clears the column, and a
     * recipeId with no rows changes nothing.
     */
    @Override
    public void updateRecipeName(final int recipeId, final String name) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.updateRecipeNameStatement.acquire();
        int _argIndex = 1;
        if (name == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, name);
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
            this.updateRecipeNameStatement.release(statement);
        }
    }

    /**
     * Java arguments are bound in the SQL placeholder order, not in the order they are declared.
     * ingredientId goes to ?1, baseIngType to ?2, baseIngSubType to ?3, baseIngId to ?4 and
     * ingredientName to ?5. For example, ("Milk", 12, 3, "Dairy", "Fresh") sets ingredientId 12,
     * baseIngType "Dairy", baseIngSubType "Fresh" and baseIngId 3 on every row named "Milk".
     */
    @Override
    public void updateIngredientByName(final String ingredientName, final int ingredientId,
                                       final int baseIngId, final String baseIngType,
                                       final String baseIngSubType) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.updateIngredientByNameStatement.acquire();
        int _argIndex = 1;
        statement.bindLong(_argIndex, ingredientId);
        _argIndex = 2;
        if (baseIngType == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, baseIngType);
        }
        _argIndex = 3;
        if (baseIngSubType == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, baseIngSubType);
        }
        _argIndex = 4;
        statement.bindLong(_argIndex, baseIngId);
        _argIndex = 5;
        // A null ingredientName makes the WHERE clause compare with NULL, so no row is updated.
        if (ingredientName == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, ingredientName);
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
            this.updateIngredientByNameStatement.release(statement);
        }
    }

    /**
     * Binding follows the SQL order: baseIngType is ?1, baseIngSubType is ?2, baseIngId is ?3 and
     * ingredientId is ?4. For example, (12, 3, "Dairy", null) sets type "Dairy", a NULL subtype
     * and base id 3 on all rows of ingredient 12.
     */
    @Override
    public void updateBaseIngredient(final int ingredientId, final int baseIngId,
                                     final String baseIngType, final String baseIngSubType) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.updateBaseIngredientStatement.acquire();
        int _argIndex = 1;
        if (baseIngType == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, baseIngType);
        }
        _argIndex = 2;
        if (baseIngSubType == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, baseIngSubType);
        }
        _argIndex = 3;
        statement.bindLong(_argIndex, baseIngId);
        _argIndex = 4;
        statement.bindLong(_argIndex, ingredientId);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateBaseIngredientStatement.release(statement);
        }
    }

    /**
     * Only rows whose type is missing are changed; rows that already have a real type keep theirs.
     * If null is passed for baseIngType, NULL is written back, so the same rows still match on the
     * next call.
     */
    @Override
    public void clearInvalidBaseIngredient(final String baseIngType,
                                           final String baseIngSubType) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.clearInvalidBaseIngredientStatement.acquire();
        int _argIndex = 1;
        if (baseIngType == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, baseIngType);
        }
        _argIndex = 2;
        if (baseIngSubType == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, baseIngSubType);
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
            this.clearInvalidBaseIngredientStatement.release(statement);
        }
    }

    /**
     * Binds the argument, runs the query, and returns all matching rows with the highest id first.
     * The match ignores case, and a null argument returns an empty list because = NULL matches
     * nothing. For example, rows with ids 3, 7 and 5 come back as 7, 5, 3.
     */
    @Override
    public List<DetailedRecord> getByBaseIngType(final String baseIngType) {
        final String _sql = "SELECT * from shopping_list where baseIngType = ? collate nocase order by id desc";
        // The second argument of acquire is the number of ? placeholders in the SQL, here one.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (baseIngType == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, baseIngType);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so a schema mismatch fails here instead of producing
            // misplaced values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
            final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientId");
            final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeName");
            final int _cursorIndexOfIngredientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientName");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
            final int _cursorIndexOfIngredientUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientUnit");
            final int _cursorIndexOfBaseIngId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngId");
            final int _cursorIndexOfBaseIngType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngType");
            final int _cursorIndexOfBaseIngSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngSubType");
            // Sized to the row count up front. No match yields an empty list, never null.
            final List<DetailedRecord> _result = new ArrayList<DetailedRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DetailedRecord _item;
                // Each row becomes a new DetailedRecord whose setter names differ from the column
                // names. The column-to-field pairing must match bind, so that a record read here
                // writes back to the same columns.
                _item = new DetailedRecord();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setSequence(_tmpId);
                final int _tmpRecipeId;
                _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId);
                _item.setCount(_tmpRecipeId);
                final int _tmpIngredientId;
                _tmpIngredientId = _cursor.getInt(_cursorIndexOfIngredientId);
                _item.setLevel(_tmpIngredientId);
                final String _tmpRecipeName;
                // Text columns go through isNull so that SQL NULL becomes Java null. The int
                // columns are read with getInt without that check.
                if (_cursor.isNull(_cursorIndexOfRecipeName)) {
                    _tmpRecipeName = null;
                } else {
                    _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
                }
                _item.setTitle(_tmpRecipeName);
                final String _tmpIngredientName;
                if (_cursor.isNull(_cursorIndexOfIngredientName)) {
                    _tmpIngredientName = null;
                } else {
                    _tmpIngredientName = _cursor.getString(_cursorIndexOfIngredientName);
                }
                _item.setDescription(_tmpIngredientName);
                final String _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
                }
                _item.setSource(_tmpQuantity);
                final int _tmpPurchased;
                _tmpPurchased = _cursor.getInt(_cursorIndexOfPurchased);
                _item.setRank(_tmpPurchased);
                final String _tmpIngredientUnit;
                if (_cursor.isNull(_cursorIndexOfIngredientUnit)) {
                    _tmpIngredientUnit = null;
                } else {
                    _tmpIngredientUnit = _cursor.getString(_cursorIndexOfIngredientUnit);
                }
                _item.setNote(_tmpIngredientUnit);
                final int _tmpBaseIngId;
                _tmpBaseIngId = _cursor.getInt(_cursorIndexOfBaseIngId);
                _item.setDuration(_tmpBaseIngId);
                final String _tmpBaseIngType;
                if (_cursor.isNull(_cursorIndexOfBaseIngType)) {
                    _tmpBaseIngType = null;
                } else {
                    _tmpBaseIngType = _cursor.getString(_cursorIndexOfBaseIngType);
                }
                _item.setPath(_tmpBaseIngType);
                final String _tmpBaseIngSubType;
                if (_cursor.isNull(_cursorIndexOfBaseIngSubType)) {
                    _tmpBaseIngSubType = null;
                } else {
                    _tmpBaseIngSubType = _cursor.getString(_cursorIndexOfBaseIngSubType);
                }
                _item.setUrl(_tmpBaseIngSubType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every exit, including a throw from the mapping loop. It closes the cursor
            // and then returns the query to Room's pool.
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Reads every row with the same mapping as getByBaseIngType. With no ORDER BY, SQL does not
     * specify the row order, so callers that need an order must sort the list.
     */
    @Override
    public List<DetailedRecord> getAll() {
        final String _sql = "SELECT * from shopping_list ";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // The same query path is used by every read here: the thread check, then a Room query on
        // this database, then mapping inside try.
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
            final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientId");
            final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeName");
            final int _cursorIndexOfIngredientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientName");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
            final int _cursorIndexOfIngredientUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientUnit");
            final int _cursorIndexOfBaseIngId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngId");
            final int _cursorIndexOfBaseIngType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngType");
            final int _cursorIndexOfBaseIngSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngSubType");
            final List<DetailedRecord> _result = new ArrayList<DetailedRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DetailedRecord _item;
                _item = new DetailedRecord();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setSequence(_tmpId);
                final int _tmpRecipeId;
                _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId);
                _item.setCount(_tmpRecipeId);
                final int _tmpIngredientId;
                _tmpIngredientId = _cursor.getInt(_cursorIndexOfIngredientId);
                _item.setLevel(_tmpIngredientId);
                final String _tmpRecipeName;
                if (_cursor.isNull(_cursorIndexOfRecipeName)) {
                    _tmpRecipeName = null;
                } else {
                    _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
                }
                _item.setTitle(_tmpRecipeName);
                final String _tmpIngredientName;
                if (_cursor.isNull(_cursorIndexOfIngredientName)) {
                    _tmpIngredientName = null;
                } else {
                    _tmpIngredientName = _cursor.getString(_cursorIndexOfIngredientName);
                }
                _item.setDescription(_tmpIngredientName);
                final String _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
                }
                _item.setSource(_tmpQuantity);
                final int _tmpPurchased;
                _tmpPurchased = _cursor.getInt(_cursorIndexOfPurchased);
                _item.setRank(_tmpPurchased);
                final String _tmpIngredientUnit;
                if (_cursor.isNull(_cursorIndexOfIngredientUnit)) {
                    _tmpIngredientUnit = null;
                } else {
                    _tmpIngredientUnit = _cursor.getString(_cursorIndexOfIngredientUnit);
                }
                _item.setNote(_tmpIngredientUnit);
                final int _tmpBaseIngId;
                _tmpBaseIngId = _cursor.getInt(_cursorIndexOfBaseIngId);
                _item.setDuration(_tmpBaseIngId);
                final String _tmpBaseIngType;
                if (_cursor.isNull(_cursorIndexOfBaseIngType)) {
                    _tmpBaseIngType = null;
                } else {
                    _tmpBaseIngType = _cursor.getString(_cursorIndexOfBaseIngType);
                }
                _item.setPath(_tmpBaseIngType);
                final String _tmpBaseIngSubType;
                if (_cursor.isNull(_cursorIndexOfBaseIngSubType)) {
                    _tmpBaseIngSubType = null;
                } else {
                    _tmpBaseIngSubType = _cursor.getString(_cursorIndexOfBaseIngSubType);
                }
                _item.setUrl(_tmpBaseIngSubType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Returns every row of one recipe with the highest id first. For example, ids 3, 7 and 5 come
     * back as 7, 5, 3, and a recipe with no rows yields an empty list.
     */
    @Override
    public List<DetailedRecord> getByRecipe(final int recipeId) {
        final String _sql = "SELECT * from shopping_list where recipeId = ? order by id desc";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, recipeId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
            final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientId");
            final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeName");
            final int _cursorIndexOfIngredientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientName");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
            final int _cursorIndexOfIngredientUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientUnit");
            final int _cursorIndexOfBaseIngId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngId");
            final int _cursorIndexOfBaseIngType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngType");
            final int _cursorIndexOfBaseIngSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngSubType");
            final List<DetailedRecord> _result = new ArrayList<DetailedRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DetailedRecord _item;
                _item = new DetailedRecord();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setSequence(_tmpId);
                final int _tmpRecipeId;
                _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId);
                _item.setCount(_tmpRecipeId);
                final int _tmpIngredientId;
                _tmpIngredientId = _cursor.getInt(_cursorIndexOfIngredientId);
                _item.setLevel(_tmpIngredientId);
                final String _tmpRecipeName;
                if (_cursor.isNull(_cursorIndexOfRecipeName)) {
                    _tmpRecipeName = null;
                } else {
                    _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
                }
                _item.setTitle(_tmpRecipeName);
                final String _tmpIngredientName;
                if (_cursor.isNull(_cursorIndexOfIngredientName)) {
                    _tmpIngredientName = null;
                } else {
                    _tmpIngredientName = _cursor.getString(_cursorIndexOfIngredientName);
                }
                _item.setDescription(_tmpIngredientName);
                final String _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
                }
                _item.setSource(_tmpQuantity);
                final int _tmpPurchased;
                _tmpPurchased = _cursor.getInt(_cursorIndexOfPurchased);
                _item.setRank(_tmpPurchased);
                final String _tmpIngredientUnit;
                if (_cursor.isNull(_cursorIndexOfIngredientUnit)) {
                    _tmpIngredientUnit = null;
                } else {
                    _tmpIngredientUnit = _cursor.getString(_cursorIndexOfIngredientUnit);
                }
                _item.setNote(_tmpIngredientUnit);
                final int _tmpBaseIngId;
                _tmpBaseIngId = _cursor.getInt(_cursorIndexOfBaseIngId);
                _item.setDuration(_tmpBaseIngId);
                final String _tmpBaseIngType;
                if (_cursor.isNull(_cursorIndexOfBaseIngType)) {
                    _tmpBaseIngType = null;
                } else {
                    _tmpBaseIngType = _cursor.getString(_cursorIndexOfBaseIngType);
                }
                _item.setPath(_tmpBaseIngType);
                final String _tmpBaseIngSubType;
                if (_cursor.isNull(_cursorIndexOfBaseIngSubType)) {
                    _tmpBaseIngSubType = null;
                } else {
                    _tmpBaseIngSubType = _cursor.getString(_cursorIndexOfBaseIngSubType);
                }
                _item.setUrl(_tmpBaseIngSubType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Returns one record per distinct recipeId. The columns not in the GROUP BY come from a single
     * row that SQLite chooses in each group, so the ingredient fields on each record describe just
     * one of that recipe's rows. order by id desc then sorts the groups by the id of that chosen
     * row.
     */
    @Override
    public List<DetailedRecord> getGroupedByRecipe() {
        final String _sql = "SELECT * from shopping_list group by recipeId order by id desc";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
            final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientId");
            final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeName");
            final int _cursorIndexOfIngredientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientName");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
            final int _cursorIndexOfIngredientUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientUnit");
            final int _cursorIndexOfBaseIngId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngId");
            final int _cursorIndexOfBaseIngType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngType");
            final int _cursorIndexOfBaseIngSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngSubType");
            final List<DetailedRecord> _result = new ArrayList<DetailedRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DetailedRecord _item;
                _item = new DetailedRecord();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setSequence(_tmpId);
                final int _tmpRecipeId;
                _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId);
                _item.setCount(_tmpRecipeId);
                final int _tmpIngredientId;
                _tmpIngredientId = _cursor.getInt(_cursorIndexOfIngredientId);
                _item.setLevel(_tmpIngredientId);
                final String _tmpRecipeName;
                if (_cursor.isNull(_cursorIndexOfRecipeName)) {
                    _tmpRecipeName = null;
                } else {
                    _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
                }
                _item.setTitle(_tmpRecipeName);
                final String _tmpIngredientName;
                if (_cursor.isNull(_cursorIndexOfIngredientName)) {
                    _tmpIngredientName = null;
                } else {
                    _tmpIngredientName = _cursor.getString(_cursorIndexOfIngredientName);
                }
                _item.setDescription(_tmpIngredientName);
                final String _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
                }
                _item.setSource(_tmpQuantity);
                final int _tmpPurchased;
                _tmpPurchased = _cursor.getInt(_cursorIndexOfPurchased);
                _item.setRank(_tmpPurchased);
                final String _tmpIngredientUnit;
                if (_cursor.isNull(_cursorIndexOfIngredientUnit)) {
                    _tmpIngredientUnit = null;
                } else {
                    _tmpIngredientUnit = _cursor.getString(_cursorIndexOfIngredientUnit);
                }
                _item.setNote(_tmpIngredientUnit);
                final int _tmpBaseIngId;
                _tmpBaseIngId = _cursor.getInt(_cursorIndexOfBaseIngId);
                _item.setDuration(_tmpBaseIngId);
                final String _tmpBaseIngType;
                if (_cursor.isNull(_cursorIndexOfBaseIngType)) {
                    _tmpBaseIngType = null;
                } else {
                    _tmpBaseIngType = _cursor.getString(_cursorIndexOfBaseIngType);
                }
                _item.setPath(_tmpBaseIngType);
                final String _tmpBaseIngSubType;
                if (_cursor.isNull(_cursorIndexOfBaseIngSubType)) {
                    _tmpBaseIngSubType = null;
                } else {
                    _tmpBaseIngSubType = _cursor.getString(_cursorIndexOfBaseIngSubType);
                }
                _item.setUrl(_tmpBaseIngSubType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    @Override
    public List<DetailedRecord> getGroupedByBaseIngType() {
        // Returns one record per baseIngType, with case ignored, so 'Dairy' and 'dairy' form a
        // single group. All rows with a NULL type form one further group. The other columns come
        // from one row SQLite chooses within each group.
        final String _sql = "SELECT * from shopping_list group by baseIngType collate nocase order by id desc";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
            final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientId");
            final int _cursorIndexOfRecipeName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeName");
            final int _cursorIndexOfIngredientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientName");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
            final int _cursorIndexOfIngredientUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientUnit");
            final int _cursorIndexOfBaseIngId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngId");
            final int _cursorIndexOfBaseIngType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngType");
            final int _cursorIndexOfBaseIngSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIngSubType");
            final List<DetailedRecord> _result = new ArrayList<DetailedRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DetailedRecord _item;
                _item = new DetailedRecord();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setSequence(_tmpId);
                final int _tmpRecipeId;
                _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId);
                _item.setCount(_tmpRecipeId);
                final int _tmpIngredientId;
                _tmpIngredientId = _cursor.getInt(_cursorIndexOfIngredientId);
                _item.setLevel(_tmpIngredientId);
                final String _tmpRecipeName;
                if (_cursor.isNull(_cursorIndexOfRecipeName)) {
                    _tmpRecipeName = null;
                } else {
                    _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
                }
                _item.setTitle(_tmpRecipeName);
                final String _tmpIngredientName;
                if (_cursor.isNull(_cursorIndexOfIngredientName)) {
                    _tmpIngredientName = null;
                } else {
                    _tmpIngredientName = _cursor.getString(_cursorIndexOfIngredientName);
                }
                _item.setDescription(_tmpIngredientName);
                final String _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
                }
                _item.setSource(_tmpQuantity);
                final int _tmpPurchased;
                _tmpPurchased = _cursor.getInt(_cursorIndexOfPurchased);
                _item.setRank(_tmpPurchased);
                final String _tmpIngredientUnit;
                if (_cursor.isNull(_cursorIndexOfIngredientUnit)) {
                    _tmpIngredientUnit = null;
                } else {
                    _tmpIngredientUnit = _cursor.getString(_cursorIndexOfIngredientUnit);
                }
                _item.setNote(_tmpIngredientUnit);
                final int _tmpBaseIngId;
                _tmpBaseIngId = _cursor.getInt(_cursorIndexOfBaseIngId);
                _item.setDuration(_tmpBaseIngId);
                final String _tmpBaseIngType;
                if (_cursor.isNull(_cursorIndexOfBaseIngType)) {
                    _tmpBaseIngType = null;
                } else {
                    _tmpBaseIngType = _cursor.getString(_cursorIndexOfBaseIngType);
                }
                _item.setPath(_tmpBaseIngType);
                final String _tmpBaseIngSubType;
                if (_cursor.isNull(_cursorIndexOfBaseIngSubType)) {
                    _tmpBaseIngSubType = null;
                } else {
                    _tmpBaseIngSubType = _cursor.getString(_cursorIndexOfBaseIngSubType);
                }
                _item.setUrl(_tmpBaseIngSubType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * count(distinct(recipeId)) over rows that already match one recipeId can only be 0 or 1. For
     * example, four rows for recipe 12 give 1, and none give 0. The result acts as a presence
     * test, not a row count.
     */
    @Override
    public int countByRecipe(final int recipeId) {
        final String _sql = "SELECT count(distinct(recipeId)) from shopping_list where recipeId = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, recipeId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int _result;
            // An aggregate query without GROUP BY returns exactly one row. The 0 branch only
            // covers a cursor with no first row.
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
     * Counts rows holding this recipe and ingredient pair. Two rows with the same pair give 2, so
     * callers can use the result both as a presence test and to detect duplicates.
     */
    @Override
    public int countByRecipeAndIngredient(final int recipeId, final int ingredientId) {
        final String _sql = "SELECT count(*) from shopping_list where recipeId = ? and ingredientId = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        statement.bindLong(_argIndex, recipeId);
        _argIndex = 2;
        statement.bindLong(_argIndex, ingredientId);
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
     * Returns purchased from the first row the cursor yields, or 0 when no row matches, so a
     * missing pair reads the same as a stored 0. The query has no ORDER BY, so when several rows
     * match, which one comes first is not fixed.
     */
    @Override
    public int getPurchased(final int recipeId, final int ingredientId) {
        final String _sql = "SELECT purchased from shopping_list where recipeId = ? and ingredientId = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        statement.bindLong(_argIndex, recipeId);
        _argIndex = 2;
        statement.bindLong(_argIndex, ingredientId);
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
     * Returns one entry per distinct recipeId in no specified order. A NULL recipeId would appear
     * as a null element, because the loop checks isNull before getInt.
     */
    @Override
    public List<Integer> getDistinctRecipeIds() {
        final String _sql = "SELECT distinct(recipeId) from shopping_list";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Returns one entry per distinct ingredientId, following the same rules as
     * getDistinctRecipeIds: the order is not specified, and a NULL value becomes a null element.
     */
    @Override
    public List<Integer> getDistinctIngredientIds() {
        final String _sql = "SELECT distinct(ingredientId) from shopping_list";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Fills positions 1 to 11 in the column order shared by the INSERT column list and the UPDATE
     * SET list. For example, getCount goes to recipeId at 2, getRank to purchased at 7 and getPath
     * to baseIngType at 10. Adding or reordering a column means changing this method and both SQL
     * strings together.
     */
    private void bind(final SupportSQLiteStatement statement, final DetailedRecord value) {
        // getSequence fills the id position even for inserts. The INSERT wraps this position in
        // nullif, so a sequence of 0 is stored as NULL there.
        statement.bindLong(1, value.getSequence());
        statement.bindLong(2, value.getCount());
        statement.bindLong(3, value.getLevel());
        // bindString is only ever given non-null text. Each nullable string goes through bindNull
        // instead, so a null field is stored as SQL NULL.
        if (value.getTitle() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getDescription());
        }
        if (value.getSource() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getSource());
        }
        // purchased is bound from getRank as a plain integer, with no null case, because the
        // getter's value is bound directly with bindLong.
        statement.bindLong(7, value.getRank());
        if (value.getNote() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getNote());
        }
        // baseIngId is bound from getDuration, matching the reader, which fills setDuration from
        // the same column.
        statement.bindLong(9, value.getDuration());
        if (value.getPath() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.getPath());
        }
        if (value.getUrl() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.getUrl());
        }
    }
}
