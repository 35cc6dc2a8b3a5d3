/*
 * Defines the chain of Room schema migrations that upgrade the app's SQLite database one version
 * at a time, from version 1 to version 21. Each step is a Migration object whose migrate method
 * runs raw SQL through SupportSQLiteDatabase.execSQL. Every statement sits in its own try block,
 * so a failing statement is printed and skipped while the statements after it still run. Each step
 * also builds a progress line in a StringBuilder and prints it to standard output once at the end.
 * getMigrations hands all twenty steps to the caller for registration with Room, which picks them
 * by their start and end versions.
 */
package app.database.migrations;

import android.database.SQLException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cc.seltavik.com.chefchili.application.GlobalApplication;

/**
 * All members are static, so callers use the class and its Migration constants without creating an
 * instance.
 */
public abstract class DatabaseMigrations {
    /**
     * For adding tables: cross_app and cross_app_used
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // Room calls this when it opens a version 1 database under a version 2 schema. Room then
        // compares the resulting tables against its entity definitions, so the column names, types
        // and NOT NULL flags written here have to match those entities.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The report text is built up step by step and printed only once, so one step produces
            // one output line, apart from the stack traces.
            StringBuilder builder = new StringBuilder();
            // Each step begins its report with this kind of header; the label for a statement is
            // appended before the SQL runs, so the report shows which statement was attempted even
            // when it fails.
            builder.append("Database migrating from version 1 to 2:-");

            // create new table cross_app with primary key: appId of type INTEGER

            try {
                builder.append(" adding table: cross_app: ");
                // IF NOT EXISTS turns the statement into a no-op when cross_app already exists,
                // even if that table has different columns, so no exception is raised and the
                // report still says success. The seven INTEGER NOT NULL columns have no defaults,
                // so every insert must supply them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cross_app` ( " +
                        "`appId` INTEGER NOT NULL, " +
                        " `appName` TEXT, " +
                        " `appLogoUrl` TEXT, " +
                        " `factfileUrl` TEXT, " +
                        " `featuredUrl` TEXT, " +
                        "`flyerUrl` TEXT, " +
                        "`appStoreUrl` TEXT, " +
                        "`isFactfile` INTEGER NOT NULL, " +
                        "`isFeatured` INTEGER NOT NULL, " +
                        "`isFlyer` INTEGER NOT NULL, " +
                        "`factfileInterval` INTEGER NOT NULL, " +
                        "`featuredInterval` INTEGER NOT NULL, " +
                        "`flyerInterval` INTEGER NOT NULL, " +
                        " PRIMARY KEY(`appId`))");

                // Reached only when execSQL returned without throwing.
                builder.append("success-- ");
            } catch (SQLException e) {
                // android.database.SQLException is unchecked; catching it here keeps migrate from
                // aborting, so cross_app_used is still attempted after a failure here.
                builder.append("failed-- ");
                // The stack trace goes to standard error, separate from the report line printed at
                // the end.
                e.printStackTrace();
            }

            // create new table cross_app_used with primary key: appId of type INTEGER
            try {
                builder.append(", adding table: cross_app_used: ");
                // appId alone is the primary key, so a second row with the same appId violates the
                // key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cross_app_used` ( " +
                        "`appId` INTEGER NOT NULL, " +
                        "`appName` TEXT, " +
                        "`appStoreUrl` TEXT, " +
                        "PRIMARY KEY(`appId`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            // When both tables are created, the printed line reads 'Database migrating from
            // version 1 to 2:- adding table: cross_app: success-- , adding table: cross_app_used:
            // success-- '.
            System.out.println(builder);
        }
    };


    /**
     * For adding column in recipe table
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        // Adds three integer flag columns to recipe, each in its own try, so one failing column
        // does not stop the other two.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 2 to 3:-");
            // adding one integer column in recipe table
            try {
                builder.append(" adding column in recipe table: is_vegan: ");
                // SQLite refuses ADD COLUMN with NOT NULL unless a non-null default is given;
                // DEFAULT 0 also fills every existing recipe row with 0 for this column.
                database.execSQL("ALTER TABLE `recipe` ADD COLUMN `is_vegan` INTEGER NOT NULL DEFAULT 0");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }
            try {
                builder.append(", adding column: is_veg: ");
                // If is_veg already exists, SQLite raises a duplicate column error, which lands in
                // the catch below, appends 'failed-- ' and lets is_nonveg still be tried.
                database.execSQL("ALTER TABLE `recipe` ADD COLUMN `is_veg` INTEGER NOT NULL DEFAULT 0");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }
            try {
                builder.append(" adding column: is_nonveg: ");
                // Same pattern as the two columns above; existing recipes end up with all three
                // flags at 0 until the app writes real values.
                database.execSQL("ALTER TABLE `recipe` ADD COLUMN `is_nonveg` INTEGER NOT NULL DEFAULT 0");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            // A fully successful run prints the header followed by three labels, each with
            // 'success-- '.
            System.out.println(builder);
        }
    };


    /**
     * For adding isAnonymous in reviews table
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        // Adds one integer column to reviews; every existing review gets isAnonymous 0 through the
        // default.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 3 to 4:-");
            // adding one integer column in reviews table
            try {
                builder.append("column added in recipe:(reviews): ");
                database.execSQL(
                        "ALTER TABLE `reviews` ADD COLUMN `isAnonymous` INTEGER NOT NULL DEFAULT 0");

                builder.append("success-- ");
            } catch (SQLException e) {
                System.out.println("failed-- ");
                e.printStackTrace();
            }
            System.out.println(builder);
        }
    };

    /**
     * For adding new table: shopping_list
     */

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        // Creates shopping_list in a single statement that already contains the baseIngId,
        // baseIngType and baseIngSubType columns.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrated from version 4 to 5");
            // 1. create table: shopping_list with PRIMARY KEY: id of type INTEGER
            try {
                builder.append(" adding table shopping_list: ");
                // id, recipeId, ingredientId, purchased and baseIngId are NOT NULL without
                // defaults, so every insert has to supply them; the TEXT columns may hold null.
                database.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list` ( `id` INTEGER NOT NULL, "
                        + "`recipeId` INTEGER NOT NULL, "
                        + "`ingredientId` INTEGER NOT NULL, "
                        + "`recipeName` TEXT, "
                        + "`ingredientName` TEXT, "
                        + "`quantity` TEXT, "
                        + "`purchased` INTEGER NOT NULL, "
                        + "`ingredientUnit` TEXT, "
                        + "`baseIngId` INTEGER NOT NULL, "
                        + "`baseIngType` TEXT, "
                        + "`baseIngSubType` TEXT, "
                        + "PRIMARY KEY(`id`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            // The printed line holds the header, the table label and one outcome word.
            System.out.println(builder);
        }
    };


    /**
     * For adding userPhoto and userVideo in reviews table
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        // Adds two nullable TEXT columns to reviews; with no NOT NULL constraint no default is
        // needed, and existing rows read null for both.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 5 to 6:- recipe:");
            // adding text columns in reviews table
            try {
                builder.append("adding column: userPhoto");
                database.execSQL(
                        "ALTER TABLE `reviews` ADD COLUMN `userPhoto` TEXT");
                // The outcome words here carry a leading space and no trailing separator, so the
                // labels and outcomes join directly.
                builder.append(" success");
            } catch (SQLException e) {
                builder.append(" error");
                e.printStackTrace();
            }
            try {
                builder.append(", adding userVideo");
                database.execSQL(
                        "ALTER TABLE `reviews` ADD COLUMN `userVideo` TEXT");
                builder.append(" success");
            } catch (SQLException e) {
                builder.append(" error");
                e.printStackTrace();
            }

            // When both columns are added, the printed line reads 'Database migrating from version
            // 5 to 6:- recipe:adding column: userPhoto success, adding userVideo success'.
            System.out.println(builder);
        }
    };


    /**
     * For adding columns in shopping_list table
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        // Adds three columns to shopping_list, one per try block. A database that reached version
        // 5 through MIGRATION_4_5 already has all three, so on the path 4 to 5 to 6 to 7 each
        // ALTER here throws a duplicate column SQLException. Each failure is caught and appends '
        // error', and the step still completes.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrated from version 6 to 7:- shopping_list: ");
            // adding columns in shopping_list table: baseIngId, baseIngType, baseIngSubType
            try {
                builder.append("adding baseIngId column");
                // baseIngId is NOT NULL, so it needs DEFAULT 0, and existing shopping rows get 0;
                // the two TEXT columns below are nullable and need no default.
                database.execSQL("ALTER TABLE `shopping_list` ADD COLUMN `baseIngId` INTEGER NOT NULL DEFAULT 0");
                builder.append(" success");
            } catch (SQLException e) {
                builder.append(" error");
                e.printStackTrace();
            }
            try {
                builder.append(", adding baseIngType column");
                database.execSQL("ALTER TABLE `shopping_list` ADD COLUMN `baseIngType` TEXT");
                builder.append(" success");
            } catch (SQLException e) {
                builder.append(" error");
                e.printStackTrace();
            }
            try {
                builder.append(", adding baseIngSubType column");
                database.execSQL("ALTER TABLE `shopping_list` ADD COLUMN `baseIngSubType` TEXT");
                builder.append(" success");
            } catch (SQLException e) {
                builder.append(" error");
                e.printStackTrace();
            }

            System.out.println(builder);
        }
    };



    /**
     * For adding new table: menu_feature
     */

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        // Creates the menu_feature table in one statement, keyed by its integer id.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 7 to 8:-");
            // 1. create table: menu_feature with PRIMARY KEY: id of type INTEGER
            try {
                builder.append(" adding table menu_feature: ");
                // startDate and endDate are typed as lowercase text; SQLite type names are
                // case-insensitive, so these columns get TEXT affinity like the others.
                database.execSQL("CREATE TABLE IF NOT EXISTS `menu_feature` ( " +
                        "`id` INTEGER NOT NULL, " +
                        " `name` TEXT, " +
                        " `status` INTEGER NOT NULL, " +
                        " `startDate` text, " +
                        "`endDate` text, " +
                        " `query` TEXT, " +
                        "`iconUrl` TEXT, " +
                        "PRIMARY KEY(`id`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                // This catch appends 'error' without a trailing separator, so a failure leaves the
                // report ending in that word.
                builder.append("error");
                e.printStackTrace();
            }

            System.out.println(builder);
        }
    };


    /**
     * For adding calories in recipe table
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        // Adds one REAL column to recipe for calories.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 8 to 9:-");
            // adding one real column in recipe table
            try {
                builder.append(" adding column in recipe table: calories: ");
                // REAL NOT NULL needs a default when added to an existing table; with DEFAULT 0,
                // every existing recipe reads 0.0 for calories rather than null.
                database.execSQL("ALTER TABLE `recipe` ADD COLUMN `calories` REAL NOT NULL DEFAULT 0");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            System.out.println(builder);
        }
    };


    /**
     * For adding columns in tables: reviews, contributed_recipe
     * and new tables: reviews_relation, media_relation, media_vote_count
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        // Runs nine independent statements: five new reviews columns, one contributed_recipe
        // column and three new tables. Any of them may fail without stopping the rest, because
        // each has its own try block.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 9 to 10:-");
            // adding columns in reviews table
            try {
                builder.append("column added in reviews: reviewVoteUp ");
                // The reviewVoteUp, reviewVoteDown, isReviewVoted and baseTimeStamp columns are
                // all INTEGER NOT NULL DEFAULT 0, so existing reviews start at 0 for each.
                database.execSQL(
                        "ALTER TABLE `reviews` ADD COLUMN `reviewVoteUp` INTEGER NOT NULL DEFAULT 0");

                builder.append("success-- ");
            } catch (SQLException e) {
                System.out.println("failed-- ");
                e.printStackTrace();
            }
            try {
                builder.append(", column added in review:reviewVoteDown ");
                database.execSQL(
                        "ALTER TABLE `reviews` ADD COLUMN `reviewVoteDown` INTEGER NOT NULL DEFAULT 0");

                builder.append("success-- ");
            } catch (SQLException e) {
                System.out.println("failed-- ");
                e.printStackTrace();
            }
            try {
                builder.append(", column added in review:isReviewVoted ");
                database.execSQL(
                        "ALTER TABLE `reviews` ADD COLUMN `isReviewVoted` INTEGER NOT NULL DEFAULT 0");

                builder.append("success-- ");
            } catch (SQLException e) {
                System.out.println("failed-- ");
                e.printStackTrace();
            }
            try {
                builder.append(", column added in review:baseUserId ");
                // baseUserId is nullable TEXT, so it needs no default, unlike the integer columns
                // around it.
                database.execSQL("ALTER TABLE `reviews` ADD COLUMN `baseUserId` TEXT");

                builder.append("success-- ");
            } catch (SQLException e) {
                System.out.println("failed-- ");
                e.printStackTrace();
            }
            try {
                builder.append(", column added in review:baseTimeStamp ");
                database.execSQL(
                        "ALTER TABLE `reviews` ADD COLUMN `baseTimeStamp` INTEGER NOT NULL DEFAULT 0");

                builder.append("success-- ");
            } catch (SQLException e) {
                System.out.println("failed-- ");
                e.printStackTrace();
            }

            // for adding column in contribute recipe table
            try {
                builder.append(", column added in contributed_recipe:contributeTime ");
                // contributeTime is nullable TEXT; existing contributed recipes read null for it.
                database.execSQL("ALTER TABLE `contributed_recipe` ADD COLUMN `contributeTime` TEXT");

                builder.append("success-- ");
            } catch (SQLException e) {
                System.out.println("failed-- ");
                e.printStackTrace();
            }

            // For adding new tables : reviews_relation
            try {
                builder.append(", adding table review_relation: ");
                // The composite key (recipeId, userId) allows at most one reviews_relation row per
                // user per recipe. The two integer columns besides recipeId have no defaults.
                database.execSQL("CREATE TABLE IF NOT EXISTS `reviews_relation` ( " +
                        "`recipeId` INTEGER NOT NULL, " +
                        " `userId` TEXT NOT NULL, " +
                        " `likeStatus` INTEGER NOT NULL, " +
                        "`timestamp` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`recipeId`, `userId`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("error");
                e.printStackTrace();
            }

            // For adding new tables : media_relation
            try {
                builder.append(", adding table media_relation: ");
                // Putting timestamp in the key lets one user hold several rows for the same
                // recipe, one per distinct timestamp. For example, rows with recipeId 7, the same
                // userId and timestamps 100 and 200 can coexist, while a repeat of the same three
                // values violates the key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `media_relation` ( " +
                        "`recipeId` INTEGER NOT NULL, " +
                        " `userId` TEXT NOT NULL, " +
                        " `timestamp` INTEGER NOT NULL, " +
                        "`likeStatus` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`recipeId`, `userId`, `timestamp`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("error");
                e.printStackTrace();
            }

            // For adding new tables : media_vote_count
            try {
                builder.append(", adding table media_vote_count: ");
                // Keyed like media_relation, so vote rows are also distinct per recipe, user and
                // timestamp; voteUp and voteDown are NOT NULL with no defaults, so inserts must
                // give both.
                database.execSQL("CREATE TABLE IF NOT EXISTS `media_vote_count` ( " +
                        "`recipeId` INTEGER NOT NULL, " +
                        " `userId` TEXT NOT NULL, " +
                        " `voteUp` INTEGER NOT NULL, " +
                        " `voteDown` INTEGER NOT NULL, " +
                        "`timestamp` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`recipeId`, `userId`, `timestamp`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("error");
                e.printStackTrace();
            }


            System.out.println(builder);
        }
    };

    /**
     * For adding two tables: blocked_user and blocked_device
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        // Creates two small status tables, one keyed by user id and one keyed by device id, each
        // in its own try block.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 10 to 11:-");
            // 1. create table: blocked_user with PRIMARY KEY: userId  of type TEXT
            try {
                builder.append(" adding table: blocked_user: ");
                // userId is TEXT NOT NULL and the only key column, so each user id appears at most
                // once with a single status.
                database.execSQL("CREATE TABLE IF NOT EXISTS `blocked_user` ( " +
                        "`userId` TEXT NOT NULL, " +
                        " `status` INTEGER NOT NULL, " +
                        " PRIMARY KEY(`userId`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            // 2. create table: blocked_device with PRIMARY KEY: deviceId of type TEXT
            try {
                builder.append(", adding table: blocked_device: ");
                // Same shape as blocked_user but keyed by deviceId, so each device id holds one
                // status.
                database.execSQL("CREATE TABLE IF NOT EXISTS `blocked_device` ( " +
                        "`deviceId` TEXT NOT NULL, " +
                        " `status` INTEGER NOT NULL, " +
                        " PRIMARY KEY(`deviceId`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }


            System.out.println(builder);
        }
    };

    /**
     * For adding column in table: contributed_recipe: language
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        // Adds a single nullable column to contributed_recipe.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 11 to 12:-");

            try {
                builder.append(" adding column in contributed_recipe table: language: ");
                // No NOT NULL, so no default is needed and existing contributed recipes read null
                // for language.
                database.execSQL("ALTER TABLE `contributed_recipe` ADD COLUMN `language` text");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }


            System.out.println(builder);
        }
    };

    /**
     * For adding column in table: contributed_recipe: videoPath
     */
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 12 to 13:-");

            try {
                builder.append(" adding column in contributed_recipe table: videoPath: ");
                // Nullable, like language in the previous step; existing rows read null for
                // videoPath.
                database.execSQL("ALTER TABLE `contributed_recipe` ADD COLUMN `videoPath` text");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }


            System.out.println(builder);
        }
    };

    /**
     * For adding column in table: recipe: keto_phases
     */
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 13 to 14:-");

            try {
                builder.append(" adding column in recipe table: keto_phases: ");
                // keto_phases is nullable TEXT, so existing recipe rows read null for it.
                database.execSQL("ALTER TABLE `recipe` ADD COLUMN `keto_phases` TEXT");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }


            System.out.println(builder);
        }
    };

    /**
     * For adding column: favorite_count, current_view_count in recipe and table: type of diet
     */
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        // Adds two counter columns to recipe and creates type_of_diet; the three statements are
        // independent.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 14 to 15:-");

            try {
                builder.append(" adding column in recipe table: favorite_count: ");
                // NOT NULL with DEFAULT 0 starts every existing recipe's favorite_count at 0;
                // current_view_count below follows the same rule.
                database.execSQL("ALTER TABLE `recipe` ADD COLUMN `favorite_count` INTEGER NOT NULL DEFAULT 0");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }
            try {
                builder.append(" adding column in recipe table: current_view_count: ");
                database.execSQL("ALTER TABLE `recipe` ADD COLUMN `current_view_count` INTEGER NOT NULL DEFAULT 0");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            try {
                builder.append(" adding table type_of_diet: ");
                // selection and count are NOT NULL without defaults, so each insert into
                // type_of_diet must supply both; name may be null.
                database.execSQL("CREATE TABLE IF NOT EXISTS `type_of_diet` ( " +
                        "`id` INTEGER NOT NULL, " +
                        " `name` TEXT, " +
                        " `selection` INTEGER NOT NULL, " +
                        " `count` INTEGER NOT NULL, " +
                        " PRIMARY KEY(`id`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("error");
                e.printStackTrace();
            }

            System.out.println(builder);
        }
    };

    /**
     * Adding new table: frequent_activities
     * Adding new table: recipe_video
     * add preparationVideo in recipe table
     */
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        // Creates frequent_activities and recipe_video, then adds preparationVideo to recipe, each
        // in its own try block.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 15 to 16:-");
            // 1. create table: frequent_activities with PRIMARY KEY: activity of type TEXT
            try {
                builder.append(" adding table: frequent_activities: ");
                // The activity text itself is the primary key, so each activity has one count row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `frequent_activities` ( " +
                        "`activity` TEXT NOT NULL, " +
                        " `count` INTEGER NOT NULL, " +
                        " PRIMARY KEY(`activity`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }


            // 2. create table: recipe_video with PRIMARY KEY: recipeId of type INTEGER and url of type TEXT
            try {
                builder.append(", adding table recipe_video: ");
                // The composite key (recipeId, url) lets one recipe hold several videos but each
                // URL only once per recipe; language may be null.
                database.execSQL("CREATE TABLE IF NOT EXISTS `recipe_video` ( " +
                        "`recipeId` INTEGER NOT NULL, " +
                        " `url` TEXT NOT NULL, " +
                        " `language` TEXT, " +
                        "PRIMARY KEY(`recipeId`, `url`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("error");
                e.printStackTrace();
            }

            try {
                builder.append(" adding column in recipe table: current_view_count: ");
                // The column is nullable TEXT, so existing recipes read null; the trailing space
                // inside the SQL string has no effect on the statement.
                database.execSQL("ALTER TABLE `recipe` ADD COLUMN `preparationVideo` TEXT ");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }


            System.out.println(builder);
        }
    };

    /**
     * Adding new table: reported_user
     * Adding reportStatus column in reviews_relation and media_relation
     */
    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        // Creates reported_user and adds reportStatus to the two relation tables created in
        // MIGRATION_9_10.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 16 to 17:-");
            // 1. create table: reported_user with PRIMARY KEY: "userId" of type TEXT
            try {
                builder.append(" adding table: reported_user: ");
                // userId is the only key column, so a user has at most one report row, which
                // carries a status and a timestamp, both required.
                database.execSQL("CREATE TABLE IF NOT EXISTS `reported_user` ( " +
                        "`userId` TEXT NOT NULL, " +
                        " `status` INTEGER NOT NULL, " +
                        " `timestamp` INTEGER NOT NULL, " +
                        " PRIMARY KEY(`userId`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            // 2. add reportStatus column in reviews_relation table
            try {
                builder.append(" adding column reportStatus in table: review_relation: ");
                // Needs reviews_relation to exist; if it does not, ALTER throws, the catch appends
                // 'failed-- ', and the media_relation column is still tried. Existing rows get
                // reportStatus 0.
                database.execSQL("ALTER TABLE `reviews_relation` ADD COLUMN `reportStatus` INTEGER NOT NULL DEFAULT 0");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            // 3. add reportStatus column in media_relation table
            try {
                builder.append(" adding column reportStatus in table: media_relation: ");
                // Same as the previous column, applied to media_relation; existing rows get
                // reportStatus 0.
                database.execSQL("ALTER TABLE `media_relation` ADD COLUMN `reportStatus` INTEGER NOT NULL DEFAULT 0");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }


            System.out.println(builder);
        }
    };

    /**
     * For adding new table: festival
     * Adding columns: current_selection, festival, appliance in recipe table (individual apps only)
     * Adding column: eating_time in recipe table
     * Recreating table cross_app through a temporary table
     * Adding tables: channel_posts_liked, channel_post_comments_liked
     */
    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        // Runs seven numbered steps in order: create festival, add recipe columns, rebuild
        // cross_app through cross_app_temp, then create two liked tables. Step 2 also adds
        // current_selection, festival and appliance to recipe, but only when the app check below
        // returns false. Steps 3, 4 and 5 depend on their order for cross_app to survive with its
        // rows.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 17 to 18:-");
            // 1. create table festival
            try {
                builder.append(" adding table: festival: ");
                // `order` is quoted because ORDER is an SQL keyword; without the backticks the
                // CREATE statement fails to parse.
                database.execSQL("CREATE TABLE IF NOT EXISTS `festival` ( " +
                        "`id` INTEGER NOT NULL, " +
                        "`filterStatus` INTEGER NOT NULL, " +
                        "`order` INTEGER NOT NULL, " +
                        "`recipe_count` INTEGER NOT NULL, " +
                        "`recipe_count_veg` INTEGER NOT NULL, " +
                        "`recipe_count_vegan` INTEGER NOT NULL, " +
                        "`recipe_count_non_veg` INTEGER NOT NULL, " +
                        "`name` TEXT, " +
                        "`type` TEXT, " +
                        "`impact` TEXT, " +
                        "`image` TEXT, " +
                        "`filter_image` TEXT, " +
                        "`startTime` INTEGER NOT NULL, " +
                        "`endTime` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            // a failing check is treated as an individual app
            boolean mainApp;
            try {
                // The catch below is on Exception, broader than the SQLException catches
                // elsewhere, so any failure of the check is absorbed and cannot abort the
                // migration.
                mainApp = GlobalApplication.isChefchiliApp();
            } catch (Exception e) {
                e.printStackTrace();
                mainApp = false;
            }

            // When the check returns true, recipe gets none of the three columns below, so recipe
            // differs between the two kinds of build from this version on.
            if (mainApp) {
                System.out.println("Migration 17-18 for Chefchili main");
            } else {
                System.out.println("Migration 17-18 for individual apps");

                // add columns: 1. current_selection 2. festival 3. appliance in recipe table
                try {
                    builder.append(" adding column current_selection in table: recipe: ");
                    // current_selection is NOT NULL, so it needs DEFAULT 0; festival and appliance
                    // are nullable TEXT and need none.
                    database.execSQL("ALTER TABLE `recipe` ADD COLUMN `current_selection` INTEGER NOT NULL DEFAULT 0 ");

                    builder.append("success-- ");
                } catch (SQLException e) {
                    builder.append("failed-- ");
                    e.printStackTrace();
                }
                try {
                    builder.append(" adding column festival in table: recipe: ");
                    database.execSQL("ALTER TABLE `recipe` ADD COLUMN `festival` TEXT ");

                    builder.append("success-- ");
                } catch (SQLException e) {
                    builder.append("failed-- ");
                    e.printStackTrace();
                }
                try {
                    builder.append(" adding column appliance in table: recipe: ");
                    database.execSQL("ALTER TABLE `recipe` ADD COLUMN `appliance` TEXT ");

                    builder.append("success-- ");
                } catch (SQLException e) {
                    builder.append("failed-- ");
                    e.printStackTrace();
                }
            }

            // 2. add column: eating_time in recipe table
            try {
                builder.append(" adding column eating_time in table: recipe: ");
                // Runs in both branches, so every build gains eating_time, which is nullable for
                // existing rows.
                database.execSQL("ALTER TABLE `recipe` ADD COLUMN `eating_time` TEXT ");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            // 3. add new table: cross_app_temp, holding the rows of cross_app
            try {
                builder.append(" Create temp table: cross_app_temp: ");
                // cross_app_temp repeats the cross_app column list from MIGRATION_1_2 column for
                // column, and the copy below depends on that match.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cross_app_temp` ( " +
                        "`appId` INTEGER NOT NULL, " +
                        " `appName` TEXT, " +
                        " `appLogoUrl` TEXT, " +
                        " `factfileUrl` TEXT, " +
                        " `featuredUrl` TEXT, " +
                        "`flyerUrl` TEXT, " +
                        "`appStoreUrl` TEXT, " +
                        "`isFactfile` INTEGER NOT NULL, " +
                        "`isFeatured` INTEGER NOT NULL, " +
                        "`isFlyer` INTEGER NOT NULL, " +
                        "`factfileInterval` INTEGER NOT NULL, " +
                        "`featuredInterval` INTEGER NOT NULL, " +
                        "`flyerInterval` INTEGER NOT NULL, " +
                        " PRIMARY KEY(`appId`))");
                // SELECT * copies by column position, so this works only while cross_app has the
                // same thirteen columns in the same order; a count mismatch raises an
                // SQLException. The copy shares a try with the CREATE, so if the CREATE throws,
                // the copy is skipped.
                database.execSQL("INSERT INTO cross_app_temp SELECT * FROM cross_app");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }
            // 4. delete cross_app table
            try {
                builder.append(" Drop existing table: cross_app: ");
                // The copy must come before this drop, or the rows of cross_app would be lost. The
                // drop must also come before the rename, because SQLite refuses to rename a table
                // onto a name that is already in use.
                database.execSQL("DROP TABLE cross_app");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }
            // 5. rename cross_app_temp table to cross_app
            try {
                builder.append(" rename cross_app_temp table to cross_app: ");
                // After the rename, the table built from the temp definition carries the original
                // name cross_app, along with the copied rows.
                database.execSQL("ALTER TABLE cross_app_temp RENAME TO cross_app");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            // 6. Create table : channel_posts_liked
            try {
                builder.append(" adding table: channel_posts_liked: ");
                // Keyed by the integer id alone, so the same userId and postId pair may appear
                // under different ids.
                database.execSQL("CREATE TABLE IF NOT EXISTS `channel_posts_liked` ( " +
                        "`userId` TEXT NOT NULL, " +
                        " `id` INTEGER NOT NULL, " +
                        " `postId` TEXT NOT NULL, " +
                        " PRIMARY KEY(`id`))");

                // These outcome words carry no separator, so the next label follows directly after
                // 'success' or 'failed'.
                builder.append("success");
            } catch (SQLException e) {
                builder.append("failed");
                e.printStackTrace();
            }
            // 7. Create table : channel_post_comments_liked
            try {
                builder.append(" adding table: channel_posts_liked: ");
                // Keyed by id alone like channel_posts_liked; userId, postId and commentId are all
                // required TEXT.
                database.execSQL("CREATE TABLE IF NOT EXISTS `channel_post_comments_liked` ( " +
                        "`id` INTEGER NOT NULL, " +
                        " `userId` TEXT NOT NULL, " +
                        " `postId` TEXT NOT NULL, " +
                        " `commentId` TEXT NOT NULL, " +
                        " PRIMARY KEY(`id`))");

                builder.append("success");
            } catch (SQLException e) {
                builder.append("failed");
                e.printStackTrace();
            }

            // The closing marker makes the end of this long report easy to spot in the output.
            builder.append(" --- process completed ---");
            System.out.println(builder);
        }
    };

    /**
     * NOTE: migrations must be written w.r.t. Android Room database.
     * For adding columns: likeStatus and reportStatus in channel_post_comments_liked table
     */
    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        // Adds two integer status columns to channel_post_comments_liked, which MIGRATION_17_18
        // creates.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 17 to 18:-");

            try {
                builder.append(" adding column likeStatus in table: channel_post_comments_liked: ");
                // NOT NULL with DEFAULT 0 gives every existing liked-comment row likeStatus 0;
                // reportStatus below follows the same rule. If the table is missing, each ALTER
                // throws and is caught.
                database.execSQL("ALTER TABLE `channel_post_comments_liked` ADD COLUMN `likeStatus` INTEGER NOT NULL DEFAULT 0 ");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            try {
                builder.append(" adding column reportStatus in table: channel_post_comments_liked: ");
                database.execSQL("ALTER TABLE `channel_post_comments_liked` ADD COLUMN `reportStatus` INTEGER NOT NULL DEFAULT 0 ");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            builder.append(" --- process completed ---");
            // Printed after the closing marker, as in MIGRATION_17_18.
            System.out.println(builder);
        }
    };


    /**
     * NOTE: migrations must be written w.r.t. Android Room database.
     * For creating table: article_table
     */

    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        // Creates article_table in one statement.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 19 to 20:-");

            try {
                builder.append(" adding table: article_table: ");
                // articleId is the key and articleLike is required, so each article has one like
                // value.
                database.execSQL("CREATE TABLE IF NOT EXISTS `article_table` ( " +
                        "`articleId` INTEGER NOT NULL, " +
                        " `articleLike` INTEGER NOT NULL, " +
                        " PRIMARY KEY(`articleId`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            System.out.println(builder);
        }
    };

    /**
     * NOTE: migrations must be written w.r.t. Android Room database.
     * For creating table: notification_ids:
     */

    public static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        // Creates notification_ids in one statement.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            StringBuilder builder = new StringBuilder();
            builder.append("Database migrating from version 20 to 21:-");

            try {
                builder.append(" creating table notification_ids: ");
                // id is the key and communityId may be null, so a row can exist without a
                // community.
                database.execSQL("CREATE TABLE IF NOT EXISTS `notification_ids` ( " +
                        "`id` INTEGER NOT NULL, " +
                        "`communityId` TEXT, " +
                        "PRIMARY KEY(`id`))");

                builder.append("success-- ");
            } catch (SQLException e) {
                builder.append("failed-- ");
                e.printStackTrace();
            }

            // One line reports the header, the label and the outcome.
            System.out.println(builder);
        }
    };

    /**
     * Builds a new array on every call holding all twenty steps. Because each step ends at the
     * version where the next one starts, Room can chain them: a version 18 database opened under
     * version 21 runs 18_19, 19_20 and 20_21 in that order. Leaving one out would leave Room no
     * path across that gap for older databases.
     */
    public static Migration[] getMigrations() {
        return new Migration[]{
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_12_13,
                MIGRATION_13_14,
                MIGRATION_14_15,
                MIGRATION_15_16,
                MIGRATION_16_17,
                MIGRATION_17_18,
                MIGRATION_18_19,
                MIGRATION_19_20,
                MIGRATION_20_21
        };
    }
}
