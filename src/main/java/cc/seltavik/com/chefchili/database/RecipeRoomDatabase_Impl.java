/*
 * Defines the concrete Room database behind RecipeRoomDatabase, with twenty-two SQLite tables, the
 * checks on their layout, and the DAO objects that read and write them. createOpenHelper hands
 * Room a delegate that RoomOpenHelper drives as the file is opened. It creates the tables on a new
 * file and drops them on a destructive migration. It compares every table's live layout with the
 * expected one and, on open, stores the connection in mDatabase before starting the invalidation
 * tracker. The same twenty-two table names appear in every block: create, drop, validate,
 * invalidation tracking and clearing. Adding or renaming a table therefore means changing each of
 * those blocks together. Each DAO getter builds its implementation lazily, at most once per
 * database object, under a lock on the database itself.
 */
package cc.seltavik.com.chefchili.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import recipedao.DietDao;
import recipedao.DietDaoRoomImpl;
import recipedao.RecipeDao;
import recipedao.RecipeDaoRoomImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.dao.AppRepository;
import userdao.FavoriteDao;
import userdao.FavoriteDaoRoomImpl;
import app.cache.dao.RecipeDaoImpl;
import app.cache.dao.ShoppingListDao;
import app.cache.dao.ShoppingListDaoImpl;

/**
 * Concrete subclass of RecipeRoomDatabase that supplies the open helper, the invalidation tracker,
 * table clearing and one cached instance per DAO type. The suppressed warnings cover the unchecked
 * generic casts and deprecated Room members used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeRoomDatabase_Impl extends RecipeRoomDatabase {
  // Cached recipe DAO, null until getRecipeDao first runs. It is volatile so that the unlocked
  // read at the top of the getter sees an instance fully built by another thread, never a
  // half-constructed one.
  private volatile RecipeDao _recipeDao;

  // Cached favourites DAO, filled on the first call to getFavoriteDao and then reused for the life
  // of this database object.
  private volatile FavoriteDao _favoriteDao;

  // Cached diet DAO, filled by getDietDao under the shared lock on this object.
  private volatile DietDao _dietDao;

  // Cached AppRepository, whose implementation is RecipeDaoImpl. It is filled by getBookmarkDao,
  // not by a getter named after the field's type.
  private volatile AppRepository _appRepository;

  // Cached ShoppingListDao, whose implementation is ShoppingListDaoImpl. It is filled by
  // getIngredientDao.
  private volatile ShoppingListDao _shoppingListDao;

  // Builds, but does not open, the SupportSQLiteOpenHelper for this database. It wraps the schema
  // delegate below in a RoomOpenHelper and passes that as the helper's callback, so table
  // creation, migration checks and validation run when a connection is first requested. It returns
  // whatever helper the configured factory produces.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 21; the identity hashes let Room detect a changed schema on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Thirty-one columns keyed by recipe_id without AUTOINCREMENT, so every insert must supply
        // the id. Flags and counts are INTEGER NOT NULL, descriptive fields are nullable TEXT, and
        // calories is REAL NOT NULL. Each of these must appear with the same type and nullability
        // in _columnsRecipe further down.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recipe` (`recipe_id` INTEGER NOT NULL, `recipe_name` TEXT, `globalRate` TEXT, `image` TEXT, `favorite` INTEGER NOT NULL, `syncedWithFirebase` INTEGER NOT NULL, `free` INTEGER NOT NULL, `Liqueur` INTEGER NOT NULL, `type_of_diet` TEXT, `beef_flag` INTEGER NOT NULL, `pork_flag` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `servings` INTEGER NOT NULL, `cookingTime` TEXT, `course` TEXT, `food_type` TEXT, `taste_bud` TEXT, `base_ing` TEXT, `action` TEXT, `is_vegan` INTEGER NOT NULL, `is_veg` INTEGER NOT NULL, `is_nonveg` INTEGER NOT NULL, `calories` REAL NOT NULL, `keto_phases` TEXT, `favorite_count` INTEGER NOT NULL, `current_view_count` INTEGER NOT NULL, `preparationVideo` TEXT, `current_selection` INTEGER NOT NULL, `festival` TEXT, `appliance` TEXT, `eating_time` TEXT, PRIMARY KEY(`recipe_id`))");
        // The id uses AUTOINCREMENT, so SQLite never hands out an id that a deleted row once had.
        // recipe_id carries no foreign key, so a row here can name a recipe that is absent from
        // the recipe table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_recipes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_id` INTEGER NOT NULL)");
        // Surrogate AUTOINCREMENT key. cookingTime is INTEGER NOT NULL here but nullable TEXT in
        // the recipe table. fromDB is the one INTEGER column in this table that accepts NULL, and
        // the validation entry for it must keep notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contributed_recipe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `userName` TEXT, `recipeName` TEXT, `recipeImageName` TEXT, `servings` INTEGER NOT NULL, `cookingTime` INTEGER NOT NULL, `ingredients` TEXT, `preparationSteps` TEXT, `fromDB` INTEGER, `imagePath` TEXT, `videoPath` TEXT, `contributeTime` TEXT, `language` TEXT)");
        // The composite key (recipeId, userId) allows only one review row per user per recipe.
        // Inserting a second row for the same pair hits a key conflict unless the DAO statement
        // replaces or ignores it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reviews` (`recipeId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `recipeName` TEXT, `rate` REAL NOT NULL, `review` TEXT, `userPhoto` TEXT, `userVideo` TEXT, `timeStamp` INTEGER NOT NULL, `userName` TEXT, `userImageUrl` TEXT, `recipeImage` TEXT, `tableName` TEXT, `appId` TEXT, `appName` TEXT, `free` INTEGER NOT NULL, `isAnonymous` INTEGER NOT NULL, `reviewVoteUp` INTEGER NOT NULL, `reviewVoteDown` INTEGER NOT NULL, `isReviewVoted` INTEGER NOT NULL, `baseUserId` TEXT, `baseTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `userId`))");
        // Surrogate AUTOINCREMENT key with no uniqueness on recipeId or ingredientId, so the same
        // ingredient of the same recipe can appear in several rows. purchased and the numeric ids
        // are NOT NULL. quantity and unit are free TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipeId` INTEGER NOT NULL, `ingredientId` INTEGER NOT NULL, `recipeName` TEXT, `ingredientName` TEXT, `quantity` TEXT, `purchased` INTEGER NOT NULL, `ingredientUnit` TEXT, `baseIngId` INTEGER NOT NULL, `baseIngType` TEXT, `baseIngSubType` TEXT)");
        // Keyed by appId, with one row per app. The three is-flags and three interval columns are
        // INTEGER NOT NULL, and every URL column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cross_app` (`appId` INTEGER NOT NULL, `appName` TEXT, `appLogoUrl` TEXT, `factfileUrl` TEXT, `featuredUrl` TEXT, `flyerUrl` TEXT, `appStoreUrl` TEXT, `isFactfile` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `isFlyer` INTEGER NOT NULL, `factfileInterval` INTEGER NOT NULL, `featuredInterval` INTEGER NOT NULL, `flyerInterval` INTEGER NOT NULL, PRIMARY KEY(`appId`))");
        // Keyed by appId, with one row per app. It holds only the name and store URL columns, a
        // subset of the cross_app columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cross_app_used` (`appId` INTEGER NOT NULL, `appName` TEXT, `appStoreUrl` TEXT, PRIMARY KEY(`appId`))");
        // Keyed by id. startDate and endDate are stored as TEXT, not INTEGER, so any range
        // comparison on them is a string comparison in SQL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_feature` (`id` INTEGER NOT NULL, `name` TEXT, `status` INTEGER NOT NULL, `startDate` TEXT, `endDate` TEXT, `query` TEXT, `iconUrl` TEXT, PRIMARY KEY(`id`))");
        // The key (recipeId, userId) leaves out timestamp, so a user has at most one like or
        // report row per recipe and a newer action must overwrite the old one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reviews_relation` (`recipeId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `likeStatus` INTEGER NOT NULL, `reportStatus` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `userId`))");
        // timestamp is part of the key here, unlike in reviews_relation. The same user can
        // therefore hold several rows for one recipe, as long as their timestamps differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_relation` (`recipeId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `likeStatus` INTEGER NOT NULL, `reportStatus` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `userId`, `timestamp`))");
        // Same three-column key as media_relation. timestamp is declared last among the columns
        // but is still the third key column, which is why its validation entry uses key position
        // 3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_vote_count` (`recipeId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `voteUp` INTEGER NOT NULL, `voteDown` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `userId`, `timestamp`))");
        // One row per blocked user id, a TEXT key, with an INTEGER status.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blocked_user` (`userId` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // One row per device id, mirroring blocked_user but keyed by deviceId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blocked_device` (`deviceId` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`deviceId`))");
        // One row per reported user. A later report for the same userId conflicts on the key
        // rather than adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reported_user` (`userId` TEXT NOT NULL, `status` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Keyed by integer id. selection and count are INTEGER NOT NULL, so a row cannot be stored
        // without both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `type_of_diet` (`id` INTEGER NOT NULL, `name` TEXT, `selection` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the activity text itself, giving one counter row per distinct activity string.
        // Strings that differ only in case are separate keys under SQLite's default BINARY
        // collation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frequent_activities` (`activity` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`activity`))");
        // The key (recipeId, url) lets one recipe have several videos but lists each URL only once
        // per recipe. language is not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_video` (`recipeId` INTEGER NOT NULL, `url` TEXT NOT NULL, `language` TEXT, PRIMARY KEY(`recipeId`, `url`))");
        // `order` is an SQL keyword, so it is quoted with backticks here. Any hand-written query
        // that names this column must quote it as well. startTime and endTime are INTEGER NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `festival` (`id` INTEGER NOT NULL, `filterStatus` INTEGER NOT NULL, `order` INTEGER NOT NULL, `recipe_count` INTEGER NOT NULL, `recipe_count_veg` INTEGER NOT NULL, `recipe_count_vegan` INTEGER NOT NULL, `recipe_count_non_veg` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `impact` TEXT, `image` TEXT, `filter_image` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The only key is the AUTOINCREMENT id, so the table itself lets the same userId, postId
        // and commentId combination appear in more than one row. All three id columns are NOT NULL
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_post_comments_liked` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `postId` TEXT NOT NULL, `commentId` TEXT NOT NULL, `likeStatus` INTEGER NOT NULL, `reportStatus` INTEGER NOT NULL)");
        // id is declared second, after userId. Column order does not matter to validation, because
        // the expected columns are compared as a map keyed by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_posts_liked` (`userId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postId` TEXT NOT NULL)");
        // One row per article id holding an INTEGER articleLike value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_table` (`articleId` INTEGER NOT NULL, `articleLike` INTEGER NOT NULL, PRIMARY KEY(`articleId`))");
        // Integer id key with a nullable TEXT communityId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_ids` (`id` INTEGER NOT NULL, `communityId` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, which holds the schema identity hash that is compared on every
        // open. It is created here but not dropped by dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps exactly one hash row however often tables
        // are recreated. The stored string must equal the first hash argument passed to
        // RoomOpenHelper below, or opening the file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c2d5f9f7d3f54af1d469404e5979e36d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `recipe`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_recipes`");
        _db.execSQL("DROP TABLE IF EXISTS `contributed_recipe`");
        _db.execSQL("DROP TABLE IF EXISTS `reviews`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_list`");
        _db.execSQL("DROP TABLE IF EXISTS `cross_app`");
        _db.execSQL("DROP TABLE IF EXISTS `cross_app_used`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_feature`");
        _db.execSQL("DROP TABLE IF EXISTS `reviews_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `media_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `media_vote_count`");
        _db.execSQL("DROP TABLE IF EXISTS `blocked_user`");
        _db.execSQL("DROP TABLE IF EXISTS `blocked_device`");
        _db.execSQL("DROP TABLE IF EXISTS `reported_user`");
        _db.execSQL("DROP TABLE IF EXISTS `type_of_diet`");
        _db.execSQL("DROP TABLE IF EXISTS `frequent_activities`");
        _db.execSQL("DROP TABLE IF EXISTS `recipe_video`");
        _db.execSQL("DROP TABLE IF EXISTS `festival`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_post_comments_liked`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_posts_liked`");
        _db.execSQL("DROP TABLE IF EXISTS `article_table`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_ids`");
        // mCallbacks is null when no callback was added on the builder, so the null check guards
        // the loop. The indexed loop visits the callbacks in the order they were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, because the invalidation tracker set up on the next line
        // and any later query on this database use mDatabase.
        mDatabase = _db;
        // Sets up the tracker's change-recording state on this connection. Callbacks that write in
        // their onOpen run after this line, so their changes are tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity argument only sizes the HashMap. It must not be read as a column count
        // check, and correctness does not depend on it.
        final HashMap<String, TableInfo.Column> _columnsRecipe = new HashMap<String, TableInfo.Column>(31);
        // notNull true with key position 1 matches `recipe_id INTEGER NOT NULL` and PRIMARY
        // KEY(`recipe_id`) as the sole key column. Changing either value without changing the
        // CREATE statement makes validation fail on every open.
        _columnsRecipe.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("recipe_name", new TableInfo.Column("recipe_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("globalRate", new TableInfo.Column("globalRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("syncedWithFirebase", new TableInfo.Column("syncedWithFirebase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("free", new TableInfo.Column("free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("Liqueur", new TableInfo.Column("Liqueur", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("type_of_diet", new TableInfo.Column("type_of_diet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("beef_flag", new TableInfo.Column("beef_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("pork_flag", new TableInfo.Column("pork_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("servings", new TableInfo.Column("servings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("cookingTime", new TableInfo.Column("cookingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("course", new TableInfo.Column("course", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("food_type", new TableInfo.Column("food_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("taste_bud", new TableInfo.Column("taste_bud", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("base_ing", new TableInfo.Column("base_ing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("is_vegan", new TableInfo.Column("is_vegan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("is_veg", new TableInfo.Column("is_veg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("is_nonveg", new TableInfo.Column("is_nonveg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL with notNull true matches `calories REAL NOT NULL`. Declaring it INTEGER here would
        // mismatch the live table.
        _columnsRecipe.put("calories", new TableInfo.Column("calories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("keto_phases", new TableInfo.Column("keto_phases", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("favorite_count", new TableInfo.Column("favorite_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("current_view_count", new TableInfo.Column("current_view_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("preparationVideo", new TableInfo.Column("preparationVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("current_selection", new TableInfo.Column("current_selection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("festival", new TableInfo.Column("festival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("appliance", new TableInfo.Column("appliance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("eating_time", new TableInfo.Column("eating_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no table declares foreign keys or indices. An index created
        // on the live table but not listed here would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipe = new TableInfo("recipe", _columnsRecipe, _foreignKeysRecipe, _indicesRecipe);
        // Reads the actual columns, foreign keys and indices of the live table from SQLite. For a
        // missing table the result holds no columns and cannot equal the expected info.
        final TableInfo _existingRecipe = TableInfo.read(_db, "recipe");
        // Any difference in a column's name, type affinity, nullability, key position or default,
        // or in the foreign key or index sets, returns invalid here. Room then refuses to use the
        // file instead of running queries against a wrong layout.
        if (! _infoRecipe.equals(_existingRecipe)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe(cc.seltavik.com.chefchili.dto.RecipeListPojo).\n"
                  + " Expected:\n" + _infoRecipe + "\n"
                  + " Found:\n" + _existingRecipe);
        }
        // Two columns. Position 1 marks id as the key, and TableInfo holds no field for the
        // AUTOINCREMENT keyword itself.
        final HashMap<String, TableInfo.Column> _columnsRecentRecipes = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentRecipes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRecipes.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentRecipes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentRecipes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentRecipes = new TableInfo("recent_recipes", _columnsRecentRecipes, _foreignKeysRecentRecipes, _indicesRecentRecipes);
        final TableInfo _existingRecentRecipes = TableInfo.read(_db, "recent_recipes");
        if (! _infoRecentRecipes.equals(_existingRecentRecipes)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_recipes(cc.seltavik.com.chefchili.dto.RecentRecipesEntity).\n"
                  + " Expected:\n" + _infoRecentRecipes + "\n"
                  + " Found:\n" + _existingRecentRecipes);
        }
        final HashMap<String, TableInfo.Column> _columnsContributedRecipe = new HashMap<String, TableInfo.Column>(14);
        _columnsContributedRecipe.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributedRecipe.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributedRecipe.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributedRecipe.put("recipeName", new TableInfo.Column("recipeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributedRecipe.put("recipeImageName", new TableInfo.Column("recipeImageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributedRecipe.put("servings", new TableInfo.Column("servings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER here, matching this table's CREATE statement, even though the recipe table's
        // cookingTime column is TEXT. Each table is validated only against its own definition.
        _columnsContributedRecipe.put("cookingTime", new TableInfo.Column("cookingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributedRecipe.put("ingredients", new TableInfo.Column("ingredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributedRecipe.put("preparationSteps", new TableInfo.Column("preparationSteps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false, matching the nullable `fromDB INTEGER` declaration.
        _columnsContributedRecipe.put("fromDB", new TableInfo.Column("fromDB", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributedRecipe.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributedRecipe.put("videoPath", new TableInfo.Column("videoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributedRecipe.put("contributeTime", new TableInfo.Column("contributeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributedRecipe.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContributedRecipe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContributedRecipe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContributedRecipe = new TableInfo("contributed_recipe", _columnsContributedRecipe, _foreignKeysContributedRecipe, _indicesContributedRecipe);
        final TableInfo _existingContributedRecipe = TableInfo.read(_db, "contributed_recipe");
        if (! _infoContributedRecipe.equals(_existingContributedRecipe)) {
          return new RoomOpenHelper.ValidationResult(false, "contributed_recipe(cc.seltavik.com.chefchili.dto.ContributedRecipe).\n"
                  + " Expected:\n" + _infoContributedRecipe + "\n"
                  + " Found:\n" + _existingContributedRecipe);
        }
        final HashMap<String, TableInfo.Column> _columnsReviews = new HashMap<String, TableInfo.Column>(21);
        // Key positions 1 and 2 for recipeId and userId reflect the order inside PRIMARY
        // KEY(`recipeId`, `userId`). Swapping the two numbers would fail the check even though the
        // same two columns form the key.
        _columnsReviews.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("recipeName", new TableInfo.Column("recipeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL NOT NULL, so a review row always carries a numeric rate.
        _columnsReviews.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("review", new TableInfo.Column("review", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("userVideo", new TableInfo.Column("userVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("userImageUrl", new TableInfo.Column("userImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("recipeImage", new TableInfo.Column("recipeImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("tableName", new TableInfo.Column("tableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("free", new TableInfo.Column("free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("reviewVoteUp", new TableInfo.Column("reviewVoteUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("reviewVoteDown", new TableInfo.Column("reviewVoteDown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("isReviewVoted", new TableInfo.Column("isReviewVoted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("baseUserId", new TableInfo.Column("baseUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("baseTimeStamp", new TableInfo.Column("baseTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReviews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviews = new TableInfo("reviews", _columnsReviews, _foreignKeysReviews, _indicesReviews);
        final TableInfo _existingReviews = TableInfo.read(_db, "reviews");
        if (! _infoReviews.equals(_existingReviews)) {
          return new RoomOpenHelper.ValidationResult(false, "reviews(cc.seltavik.com.chefchili.dto.FbsReviews).\n"
                  + " Expected:\n" + _infoReviews + "\n"
                  + " Found:\n" + _existingReviews);
        }
        final HashMap<String, TableInfo.Column> _columnsShoppingList = new HashMap<String, TableInfo.Column>(11);
        // id is the AUTOINCREMENT key. The remaining eleven entries mirror the shopping_list
        // CREATE statement column for column.
        _columnsShoppingList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("ingredientId", new TableInfo.Column("ingredientId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("recipeName", new TableInfo.Column("recipeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("ingredientName", new TableInfo.Column("ingredientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("purchased", new TableInfo.Column("purchased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("ingredientUnit", new TableInfo.Column("ingredientUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("baseIngId", new TableInfo.Column("baseIngId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("baseIngType", new TableInfo.Column("baseIngType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("baseIngSubType", new TableInfo.Column("baseIngSubType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingList = new TableInfo("shopping_list", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList);
        final TableInfo _existingShoppingList = TableInfo.read(_db, "shopping_list");
        if (! _infoShoppingList.equals(_existingShoppingList)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list(cc.seltavik.com.chefchili.dto.ShoppingList).\n"
                  + " Expected:\n" + _infoShoppingList + "\n"
                  + " Found:\n" + _existingShoppingList);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossApp = new HashMap<String, TableInfo.Column>(13);
        // appId is the sole key, at position 1. Every other column in this map is outside the key,
        // with position 0.
        _columnsCrossApp.put("appId", new TableInfo.Column("appId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossApp.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossApp.put("appLogoUrl", new TableInfo.Column("appLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossApp.put("factfileUrl", new TableInfo.Column("factfileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossApp.put("featuredUrl", new TableInfo.Column("featuredUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossApp.put("flyerUrl", new TableInfo.Column("flyerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossApp.put("appStoreUrl", new TableInfo.Column("appStoreUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossApp.put("isFactfile", new TableInfo.Column("isFactfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossApp.put("isFeatured", new TableInfo.Column("isFeatured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossApp.put("isFlyer", new TableInfo.Column("isFlyer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossApp.put("factfileInterval", new TableInfo.Column("factfileInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossApp.put("featuredInterval", new TableInfo.Column("featuredInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossApp.put("flyerInterval", new TableInfo.Column("flyerInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossApp = new TableInfo("cross_app", _columnsCrossApp, _foreignKeysCrossApp, _indicesCrossApp);
        final TableInfo _existingCrossApp = TableInfo.read(_db, "cross_app");
        if (! _infoCrossApp.equals(_existingCrossApp)) {
          return new RoomOpenHelper.ValidationResult(false, "cross_app(cc.seltavik.com.chefchili.dto.FbsCrossApp).\n"
                  + " Expected:\n" + _infoCrossApp + "\n"
                  + " Found:\n" + _existingCrossApp);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossAppUsed = new HashMap<String, TableInfo.Column>(3);
        // Three columns, matching the three in the cross_app_used CREATE statement.
        _columnsCrossAppUsed.put("appId", new TableInfo.Column("appId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossAppUsed.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossAppUsed.put("appStoreUrl", new TableInfo.Column("appStoreUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossAppUsed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossAppUsed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossAppUsed = new TableInfo("cross_app_used", _columnsCrossAppUsed, _foreignKeysCrossAppUsed, _indicesCrossAppUsed);
        final TableInfo _existingCrossAppUsed = TableInfo.read(_db, "cross_app_used");
        if (! _infoCrossAppUsed.equals(_existingCrossAppUsed)) {
          return new RoomOpenHelper.ValidationResult(false, "cross_app_used(cc.seltavik.com.chefchili.dto.FbsCrossAppUsed).\n"
                  + " Expected:\n" + _infoCrossAppUsed + "\n"
                  + " Found:\n" + _existingCrossAppUsed);
        }
        final HashMap<String, TableInfo.Column> _columnsMenuFeature = new HashMap<String, TableInfo.Column>(7);
        // Seven columns. Only id and status are NOT NULL.
        _columnsMenuFeature.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuFeature.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuFeature.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuFeature.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuFeature.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuFeature.put("query", new TableInfo.Column("query", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuFeature.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuFeature = new TableInfo("menu_feature", _columnsMenuFeature, _foreignKeysMenuFeature, _indicesMenuFeature);
        final TableInfo _existingMenuFeature = TableInfo.read(_db, "menu_feature");
        if (! _infoMenuFeature.equals(_existingMenuFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_feature(cc.seltavik.com.chefchili.dto.FbsMenuFeature).\n"
                  + " Expected:\n" + _infoMenuFeature + "\n"
                  + " Found:\n" + _existingMenuFeature);
        }
        final HashMap<String, TableInfo.Column> _columnsReviewsRelation = new HashMap<String, TableInfo.Column>(5);
        _columnsReviewsRelation.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsRelation.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // timestamp has key position 0 here, which matches its absence from this table's primary
        // key.
        _columnsReviewsRelation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsRelation.put("likeStatus", new TableInfo.Column("likeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewsRelation.put("reportStatus", new TableInfo.Column("reportStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviewsRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReviewsRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviewsRelation = new TableInfo("reviews_relation", _columnsReviewsRelation, _foreignKeysReviewsRelation, _indicesReviewsRelation);
        final TableInfo _existingReviewsRelation = TableInfo.read(_db, "reviews_relation");
        if (! _infoReviewsRelation.equals(_existingReviewsRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "reviews_relation(cc.seltavik.com.chefchili.dto.FbsReviewsRelation).\n"
                  + " Expected:\n" + _infoReviewsRelation + "\n"
                  + " Found:\n" + _existingReviewsRelation);
        }
        final HashMap<String, TableInfo.Column> _columnsMediaRelation = new HashMap<String, TableInfo.Column>(5);
        _columnsMediaRelation.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaRelation.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // timestamp is key position 3 here, the last part of the three-column key, unlike in
        // reviews_relation.
        _columnsMediaRelation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaRelation.put("likeStatus", new TableInfo.Column("likeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaRelation.put("reportStatus", new TableInfo.Column("reportStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaRelation = new TableInfo("media_relation", _columnsMediaRelation, _foreignKeysMediaRelation, _indicesMediaRelation);
        final TableInfo _existingMediaRelation = TableInfo.read(_db, "media_relation");
        if (! _infoMediaRelation.equals(_existingMediaRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "media_relation(cc.seltavik.com.chefchili.dto.FbsMediaRelation).\n"
                  + " Expected:\n" + _infoMediaRelation + "\n"
                  + " Found:\n" + _existingMediaRelation);
        }
        final HashMap<String, TableInfo.Column> _columnsMediaVoteCount = new HashMap<String, TableInfo.Column>(5);
        _columnsMediaVoteCount.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaVoteCount.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaVoteCount.put("voteUp", new TableInfo.Column("voteUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaVoteCount.put("voteDown", new TableInfo.Column("voteDown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Put into the map after voteUp and voteDown, yet still key position 3. Only the position
        // number is compared, not the order of insertion into the map.
        _columnsMediaVoteCount.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaVoteCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaVoteCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaVoteCount = new TableInfo("media_vote_count", _columnsMediaVoteCount, _foreignKeysMediaVoteCount, _indicesMediaVoteCount);
        final TableInfo _existingMediaVoteCount = TableInfo.read(_db, "media_vote_count");
        if (! _infoMediaVoteCount.equals(_existingMediaVoteCount)) {
          return new RoomOpenHelper.ValidationResult(false, "media_vote_count(cc.seltavik.com.chefchili.dto.FbsMediaVoteCount).\n"
                  + " Expected:\n" + _infoMediaVoteCount + "\n"
                  + " Found:\n" + _existingMediaVoteCount);
        }
        final HashMap<String, TableInfo.Column> _columnsBlockedUser = new HashMap<String, TableInfo.Column>(2);
        // The TEXT userId with position 1 is the whole key, and it is notNull as the CREATE
        // statement requires.
        _columnsBlockedUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockedUser.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockedUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlockedUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlockedUser = new TableInfo("blocked_user", _columnsBlockedUser, _foreignKeysBlockedUser, _indicesBlockedUser);
        final TableInfo _existingBlockedUser = TableInfo.read(_db, "blocked_user");
        if (! _infoBlockedUser.equals(_existingBlockedUser)) {
          return new RoomOpenHelper.ValidationResult(false, "blocked_user(cc.seltavik.com.chefchili.dto.FbsBlockedUser).\n"
                  + " Expected:\n" + _infoBlockedUser + "\n"
                  + " Found:\n" + _existingBlockedUser);
        }
        final HashMap<String, TableInfo.Column> _columnsBlockedDevice = new HashMap<String, TableInfo.Column>(2);
        // Same shape as blocked_user, keyed by deviceId instead.
        _columnsBlockedDevice.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockedDevice.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockedDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlockedDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlockedDevice = new TableInfo("blocked_device", _columnsBlockedDevice, _foreignKeysBlockedDevice, _indicesBlockedDevice);
        final TableInfo _existingBlockedDevice = TableInfo.read(_db, "blocked_device");
        if (! _infoBlockedDevice.equals(_existingBlockedDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "blocked_device(cc.seltavik.com.chefchili.dto.FbsBlockedDevice).\n"
                  + " Expected:\n" + _infoBlockedDevice + "\n"
                  + " Found:\n" + _existingBlockedDevice);
        }
        final HashMap<String, TableInfo.Column> _columnsReportedUser = new HashMap<String, TableInfo.Column>(3);
        // Three columns. userId alone forms the key, and the timestamp column is not part of it.
        _columnsReportedUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportedUser.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportedUser.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportedUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportedUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportedUser = new TableInfo("reported_user", _columnsReportedUser, _foreignKeysReportedUser, _indicesReportedUser);
        final TableInfo _existingReportedUser = TableInfo.read(_db, "reported_user");
        if (! _infoReportedUser.equals(_existingReportedUser)) {
          return new RoomOpenHelper.ValidationResult(false, "reported_user(cc.seltavik.com.chefchili.dto.FbsReportedUser).\n"
                  + " Expected:\n" + _infoReportedUser + "\n"
                  + " Found:\n" + _existingReportedUser);
        }
        final HashMap<String, TableInfo.Column> _columnsTypeOfDiet = new HashMap<String, TableInfo.Column>(4);
        // Four columns keyed by id. selection and count must stay NOT NULL on both sides.
        _columnsTypeOfDiet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeOfDiet.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeOfDiet.put("selection", new TableInfo.Column("selection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeOfDiet.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTypeOfDiet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTypeOfDiet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTypeOfDiet = new TableInfo("type_of_diet", _columnsTypeOfDiet, _foreignKeysTypeOfDiet, _indicesTypeOfDiet);
        final TableInfo _existingTypeOfDiet = TableInfo.read(_db, "type_of_diet");
        if (! _infoTypeOfDiet.equals(_existingTypeOfDiet)) {
          return new RoomOpenHelper.ValidationResult(false, "type_of_diet(cc.seltavik.com.chefchili.dto.TypeOfDiet).\n"
                  + " Expected:\n" + _infoTypeOfDiet + "\n"
                  + " Found:\n" + _existingTypeOfDiet);
        }
        final HashMap<String, TableInfo.Column> _columnsFrequentActivities = new HashMap<String, TableInfo.Column>(2);
        // The activity string is the key. count is the only other column.
        _columnsFrequentActivities.put("activity", new TableInfo.Column("activity", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequentActivities.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrequentActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrequentActivities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrequentActivities = new TableInfo("frequent_activities", _columnsFrequentActivities, _foreignKeysFrequentActivities, _indicesFrequentActivities);
        final TableInfo _existingFrequentActivities = TableInfo.read(_db, "frequent_activities");
        if (! _infoFrequentActivities.equals(_existingFrequentActivities)) {
          return new RoomOpenHelper.ValidationResult(false, "frequent_activities(cc.seltavik.com.chefchili.dto.FrequentActivities).\n"
                  + " Expected:\n" + _infoFrequentActivities + "\n"
                  + " Found:\n" + _existingFrequentActivities);
        }
        final HashMap<String, TableInfo.Column> _columnsRecipeVideo = new HashMap<String, TableInfo.Column>(3);
        _columnsRecipeVideo.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // url is key position 2, after recipeId, and is notNull like every key column here.
        // language is outside the key.
        _columnsRecipeVideo.put("url", new TableInfo.Column("url", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeVideo.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipeVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipeVideo = new TableInfo("recipe_video", _columnsRecipeVideo, _foreignKeysRecipeVideo, _indicesRecipeVideo);
        final TableInfo _existingRecipeVideo = TableInfo.read(_db, "recipe_video");
        if (! _infoRecipeVideo.equals(_existingRecipeVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe_video(cc.seltavik.com.chefchili.dto.RecipeVideo).\n"
                  + " Expected:\n" + _infoRecipeVideo + "\n"
                  + " Found:\n" + _existingRecipeVideo);
        }
        final HashMap<String, TableInfo.Column> _columnsFestival = new HashMap<String, TableInfo.Column>(14);
        _columnsFestival.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("filterStatus", new TableInfo.Column("filterStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is plain "order". Backticks are needed only in SQL text, not in the names
        // TableInfo compares.
        _columnsFestival.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("recipe_count", new TableInfo.Column("recipe_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("recipe_count_veg", new TableInfo.Column("recipe_count_veg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("recipe_count_vegan", new TableInfo.Column("recipe_count_vegan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("recipe_count_non_veg", new TableInfo.Column("recipe_count_non_veg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("impact", new TableInfo.Column("impact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("filter_image", new TableInfo.Column("filter_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestival.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFestival = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFestival = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFestival = new TableInfo("festival", _columnsFestival, _foreignKeysFestival, _indicesFestival);
        final TableInfo _existingFestival = TableInfo.read(_db, "festival");
        if (! _infoFestival.equals(_existingFestival)) {
          return new RoomOpenHelper.ValidationResult(false, "festival(cc.seltavik.com.chefchili.dto.FestivalPojo).\n"
                  + " Expected:\n" + _infoFestival + "\n"
                  + " Found:\n" + _existingFestival);
        }
        final HashMap<String, TableInfo.Column> _columnsChannelPostCommentsLiked = new HashMap<String, TableInfo.Column>(6);
        // The surrogate id is the only key column. userId, postId and commentId are notNull but
        // carry key position 0.
        _columnsChannelPostCommentsLiked.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPostCommentsLiked.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPostCommentsLiked.put("postId", new TableInfo.Column("postId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPostCommentsLiked.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPostCommentsLiked.put("likeStatus", new TableInfo.Column("likeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPostCommentsLiked.put("reportStatus", new TableInfo.Column("reportStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelPostCommentsLiked = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelPostCommentsLiked = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelPostCommentsLiked = new TableInfo("channel_post_comments_liked", _columnsChannelPostCommentsLiked, _foreignKeysChannelPostCommentsLiked, _indicesChannelPostCommentsLiked);
        final TableInfo _existingChannelPostCommentsLiked = TableInfo.read(_db, "channel_post_comments_liked");
        if (! _infoChannelPostCommentsLiked.equals(_existingChannelPostCommentsLiked)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_post_comments_liked(cc.seltavik.com.chefchili.userChannel.dto.CommentLikesListPojo).\n"
                  + " Expected:\n" + _infoChannelPostCommentsLiked + "\n"
                  + " Found:\n" + _existingChannelPostCommentsLiked);
        }
        final HashMap<String, TableInfo.Column> _columnsChannelPostsLiked = new HashMap<String, TableInfo.Column>(3);
        // userId comes first in the map just as it does in the CREATE statement, though name-based
        // comparison would accept any order.
        _columnsChannelPostsLiked.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the key at position 1 even though it is not the first declared column.
        _columnsChannelPostsLiked.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPostsLiked.put("postId", new TableInfo.Column("postId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelPostsLiked = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelPostsLiked = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelPostsLiked = new TableInfo("channel_posts_liked", _columnsChannelPostsLiked, _foreignKeysChannelPostsLiked, _indicesChannelPostsLiked);
        final TableInfo _existingChannelPostsLiked = TableInfo.read(_db, "channel_posts_liked");
        if (! _infoChannelPostsLiked.equals(_existingChannelPostsLiked)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_posts_liked(cc.seltavik.com.chefchili.userChannel.dto.PostLikesListPojo).\n"
                  + " Expected:\n" + _infoChannelPostsLiked + "\n"
                  + " Found:\n" + _existingChannelPostsLiked);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleTable = new HashMap<String, TableInfo.Column>(2);
        // articleId is the key. articleLike is an INTEGER NOT NULL value column.
        _columnsArticleTable.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("articleLike", new TableInfo.Column("articleLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleTable = new TableInfo("article_table", _columnsArticleTable, _foreignKeysArticleTable, _indicesArticleTable);
        final TableInfo _existingArticleTable = TableInfo.read(_db, "article_table");
        if (! _infoArticleTable.equals(_existingArticleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "article_table(cc.seltavik.com.chefchili.dto.ArticleTable).\n"
                  + " Expected:\n" + _infoArticleTable + "\n"
                  + " Found:\n" + _existingArticleTable);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationIds = new HashMap<String, TableInfo.Column>(2);
        // The last table checked. communityId is nullable TEXT.
        _columnsNotificationIds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationIds.put("communityId", new TableInfo.Column("communityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationIds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationIds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationIds = new TableInfo("notification_ids", _columnsNotificationIds, _foreignKeysNotificationIds, _indicesNotificationIds);
        final TableInfo _existingNotificationIds = TableInfo.read(_db, "notification_ids");
        if (! _infoNotificationIds.equals(_existingNotificationIds)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_ids(cc.seltavik.com.chefchili.dto.NotificationIds).\n"
                  + " Expected:\n" + _infoNotificationIds + "\n"
                  + " Found:\n" + _existingNotificationIds);
        }
        // Reached only when all twenty-two tables matched. The null message signals success to
        // RoomOpenHelper.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c2d5f9f7d3f54af1d469404e5979e36d", "533f4e36beee135d2edc86ed30c87bcd");
    // The helper configuration takes the context and file name from the Room configuration and
    // installs the RoomOpenHelper as the callback. That callback is how the delegate above
    // receives its create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides the concrete helper class. No connection is opened
    // here; the delegate runs only when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The list repeats the twenty-two entity table names in the same order used by create, drop
    // and clear. room_master_table is left out because no query observes it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recipe","recent_recipes","contributed_recipe","reviews","shopping_list","cross_app","cross_app_used","menu_feature","reviews_relation","media_relation","media_vote_count","blocked_user","blocked_device","reported_user","type_of_diet","frequent_activities","recipe_video","festival","channel_post_comments_liked","channel_posts_liked","article_table","notification_ids");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when this is called on the main thread, unless main-thread queries were
    // allowed on the builder, because the deletes and VACUUM can take long.
    super.assertNotMainThread();
    // Fetching the writable database opens the file if it is not yet open. That can run creation
    // or migration through the delegate before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase's beginTransaction, rather than the raw connection, lets the
      // invalidation tracker see the deletes once the transaction ends.
      super.beginTransaction();
      // An unconditional DELETE removes every row but keeps the table. AUTOINCREMENT counters kept
      // by SQLite are not reset, so new ids continue above the old highest id.
      _db.execSQL("DELETE FROM `recipe`");
      _db.execSQL("DELETE FROM `recent_recipes`");
      _db.execSQL("DELETE FROM `contributed_recipe`");
      _db.execSQL("DELETE FROM `reviews`");
      _db.execSQL("DELETE FROM `shopping_list`");
      _db.execSQL("DELETE FROM `cross_app`");
      _db.execSQL("DELETE FROM `cross_app_used`");
      _db.execSQL("DELETE FROM `menu_feature`");
      _db.execSQL("DELETE FROM `reviews_relation`");
      _db.execSQL("DELETE FROM `media_relation`");
      _db.execSQL("DELETE FROM `media_vote_count`");
      _db.execSQL("DELETE FROM `blocked_user`");
      _db.execSQL("DELETE FROM `blocked_device`");
      _db.execSQL("DELETE FROM `reported_user`");
      _db.execSQL("DELETE FROM `type_of_diet`");
      _db.execSQL("DELETE FROM `frequent_activities`");
      _db.execSQL("DELETE FROM `recipe_video`");
      _db.execSQL("DELETE FROM `festival`");
      _db.execSQL("DELETE FROM `channel_post_comments_liked`");
      _db.execSQL("DELETE FROM `channel_posts_liked`");
      _db.execSQL("DELETE FROM `article_table`");
      _db.execSQL("DELETE FROM `notification_ids`");
      // Marks the batch as successful. If any DELETE above throws, this line is skipped and
      // endTransaction rolls every table back, so the tables are never left partly cleared.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful ran. Because it sits
      // in finally, it also runs after an exception.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main database file before VACUUM
      // rebuilds that file. The cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. When the caller was already inside an outer
      // transaction, the connection is still in one at this point and the compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to return the space freed by the deletes to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppRepository.class, RecipeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingListDao.class, ShoppingListDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DietDao.class, DietDaoRoomImpl.getRequiredConverters());
    _typeConvertersMap.put(RecipeDao.class, RecipeDaoRoomImpl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDaoRoomImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RecipeDao getRecipeDao() {
    if (_recipeDao != null) {
      return _recipeDao;
    } else {
      // The lock is this database object, the same one every other DAO getter uses. Two different
      // DAOs requested at the same moment are therefore built one after the other, not at once.
      synchronized(this) {
        if(_recipeDao == null) {
          _recipeDao = new RecipeDaoRoomImpl(this);
        }
        return _recipeDao;
      }
    }
  }

  @Override
  public FavoriteDao getFavoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDaoRoomImpl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public DietDao getDietDao() {
    if (_dietDao != null) {
      return _dietDao;
    } else {
      synchronized(this) {
        if(_dietDao == null) {
          _dietDao = new DietDaoRoomImpl(this);
        }
        return _dietDao;
      }
    }
  }

  @Override
  public AppRepository getBookmarkDao() {
    if (_appRepository != null) {
      return _appRepository;
    } else {
      synchronized(this) {
        if(_appRepository == null) {
          _appRepository = new RecipeDaoImpl(this);
        }
        return _appRepository;
      }
    }
  }

  @Override
  public ShoppingListDao getIngredientDao() {
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          _shoppingListDao = new ShoppingListDaoImpl(this);
        }
        return _shoppingListDao;
      }
    }
  }
}
