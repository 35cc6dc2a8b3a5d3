/*
 * Wraps a SQLite content database opened from the app files directory, together with the app's
 * Room database. The content file is read directly for categories, articles, pantry, nutrients and
 * the recipe of the day. It is also attached to Room as `content`, so that recipes, festivals and
 * diets can be copied over and the home filter can mark recipes. A second group of methods only
 * builds SQL text for callers to run on Room's `recipe` and `festival` tables. Every category
 * match uses `LIKE '%|id|%'` against the pipe-delimited columns. When the file is absent the
 * handle is null: `isSubscribed` then returns `false`, and the other methods expect the file to
 * exist.
 */
package app.database.migrations;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.cache.dao.ShoppingListDao;
import app.model.CatalogItem;
import app.model.RecipeSection;
import app.model.ListEntry;
import app.model.ListItem;
import app.model.NamedValues;
import app.model.NutrientRow;
import app.model.RecipeCard;
import app.model.Slide;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.FilterSelection;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;

import model.FilterItem;
import model.RecipeViewEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

// The content database chefchili.db (unzipped from the content pack) and the Room tables copied from it.
// Category columns of a recipe hold "|id|id|" lists of the ids in the category table.
public class RecipeDatabase {
    public static final String DB_NAME = "chefchili.db";
    /**
     * These names serve both as `category.type` values and as recipe column names.
     * `searchByFilters`, `getRecipeQuery` and `getRecipesOfNamed` put a category into SQL text as
     * a column only when it appears in this list.
     */
    private static final List<String> CATEGORIES = Arrays.asList("course", "food_type", "action", "appliance", "taste_bud", "ethnicity", "type_of_diet");
    /**
     * `setupDatabase` prefixes this list with `c.` by replacing each `", "`, so the names must
     * stay separated by exactly a comma and one space.
     */
    private static final String RECIPE_COLUMNS = "recipe_id, recipe_name, globalRate, image, free, Liqueur, type_of_diet, beef_flag, pork_flag, rank, servings, cookingTime, course, food_type, taste_bud, base_ing, action, is_vegan, is_veg, is_nonveg, calories, keto_phases, preparationVideo, festival, appliance, eating_time";

    private static RecipeDatabase instance;

    private final Context context;
    /**
     * Final and fixed at construction, so a content file that appears later is only opened after
     * `resetInstance()` followed by `getInstance()`.
     */
    private final SQLiteDatabase database;

    private RecipeDatabase(Context context) {
        this.context = context;
        File file = new File(context.getFilesDir(), DB_NAME);
        database = file.exists() ? SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE) : null;
    }

    public static synchronized RecipeDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new RecipeDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized void resetInstance() {
        // Closing and dropping the singleton lets the next `getInstance` reopen whatever content
        // file is then on disk.
        if (instance != null && instance.database != null) {
            instance.database.close();
        }
        instance = null;
    }

    // the content pack holds the keto plan when its recipes carry keto phases
    public boolean isSubscribed() {
        if (database == null) return false;
        // A recipe counts only when its `keto_phases` is neither NULL nor an empty string.
        try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM recipe WHERE keto_phases IS NOT NULL AND keto_phases <> ''", null)) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    // Counts the recipes of every category and copies the content into Room's recipe, festival and type_of_diet tables,
    // keeping what the user set on a recipe (favorite, views, home filter).
    public void setupDatabase(boolean postLanguageChange, String baseIngredientDefaultType) {
        System.out.println("RecipeDatabase setupDatabase, post language change:" + postLanguageChange);
        for (String category : CATEGORIES) {
            // A correlated subquery fills each category's count for its own type. For example,
            // course id 3 counts recipes whose `course` contains `|3|`, so `|3|12|` matches but
            // `|13|` does not. These counts must be refreshed before the `type_of_diet` copy below
            // reads `recipe_count`.
            database.execSQL("UPDATE category SET recipe_count = (SELECT COUNT(*) FROM recipe WHERE " + category + " LIKE '%|' || category.id || '|%') WHERE type = ?", new Object[]{category});
        }
        // The attach has to be undone in `finally`, because attaching the name `content` again
        // while it is still attached makes SQLite fail.
        SupportSQLiteDatabase room = attachContent();
        try {
            // Upserts every content recipe. The `LEFT JOIN` on the existing Room row carries over
            // `favorite`, view counts and `current_selection`, and new recipes get 0. Room rows
            // whose recipe is no longer in the content are not touched.
            room.execSQL("INSERT OR REPLACE INTO recipe (" + RECIPE_COLUMNS + ", favorite, syncedWithFirebase, favorite_count, current_view_count, current_selection)"
                    + " SELECT c." + RECIPE_COLUMNS.replace(", ", ", c.") + ", IFNULL(r.favorite, 0), IFNULL(r.syncedWithFirebase, 0), IFNULL(r.favorite_count, 0), IFNULL(r.current_view_count, 0), IFNULL(r.current_selection, 0)"
                    + " FROM content.recipe c LEFT JOIN main.recipe r ON r.recipe_id = c.recipe_id");
            // The `LEFT JOIN` keeps festivals that have no recipes: `COUNT(r.recipe_id)` gives 0
            // for them and `IFNULL` turns their NULL sums into 0. `filterStatus` is reset to 0 on
            // every refresh.
            room.execSQL("INSERT OR REPLACE INTO festival (id, filterStatus, `order`, recipe_count, recipe_count_veg, recipe_count_vegan, recipe_count_non_veg, name, type, impact, image, filter_image, startTime, endTime)"
                    + " SELECT f.id, 0, f.`order`, COUNT(r.recipe_id), IFNULL(SUM(r.is_veg), 0), IFNULL(SUM(r.is_vegan), 0), IFNULL(SUM(r.is_nonveg), 0), f.name, f.type, f.impact, f.image, f.filter_image, f.startTime, f.endTime"
                    + " FROM content.festival f LEFT JOIN content.recipe r ON r.festival LIKE '%|' || f.id || '|%' GROUP BY f.id");
            // Diets come from content categories of type `type_of_diet`. They keep the user's
            // `selection` and take the `recipe_count` just computed above.
            room.execSQL("INSERT OR REPLACE INTO type_of_diet (id, name, selection, count)"
                    + " SELECT c.id, c.name, IFNULL(d.selection, 0), c.recipe_count FROM content.category c LEFT JOIN main.type_of_diet d ON d.id = c.id WHERE c.type = 'type_of_diet'");
        } finally {
            room.execSQL("DETACH DATABASE content");
        }
        ShoppingListDao shoppingList = GlobalApplication.getIngredientDao();
        // The same default type is passed as both the type and the subtype.
        shoppingList.clearInvalidBaseIngredient(baseIngredientDefaultType, baseIngredientDefaultType);
        // After a language change, each recipe on the shopping list is renamed to its name in the
        // content file. An id missing there gets null from `getRecipeName`.
        if (postLanguageChange) {
            for (Integer recipeId : shoppingList.getDistinctRecipeIds()) {
                shoppingList.updateRecipeName(recipeId, getRecipeName(recipeId));
            }
        }
    }

    // Room's recipeDB with chefchili.db attached as "content"
    private SupportSQLiteDatabase attachContent() {
        // The path is bound as a parameter, so the file path never has to be quoted into the SQL
        // text.
        SupportSQLiteDatabase room = GlobalApplication.getRoomDatabase().getOpenHelper().getWritableDatabase();
        room.execSQL("ATTACH DATABASE ? AS content", new Object[]{database.getPath()});
        return room;
    }

    // Marks the recipes the home filter keeps (current_selection 0) and the chosen diets; four nulls clear the filter.
    public void applyHomeFilters(ArrayList cuisines, ArrayList allergies, ArrayList diets, ArrayList courses) {
        // Each part is either empty or begins with `" AND "`, so they can be concatenated in any
        // order. Categories are ANDed together, and the choices within one category are ORed.
        String where = anyOf("ethnicity", cuisines) + anyOf("type_of_diet", diets) + anyOf("course", courses);
        if (allergies != null) {
            // Each allergy removes recipes whose `food_type` holds its id. `IFNULL` keeps recipes
            // with a NULL `food_type`, because `NULL NOT LIKE` yields NULL and would otherwise
            // drop them.
            for (Object allergy : allergies) {
                where += " AND IFNULL(food_type, '') NOT LIKE '%|" + ((FilterSelection) allergy).getPosition() + "|%'";
            }
        }
        // Starting with `"0"` keeps the `IN` list from ever being empty. For example, diets 2 and
        // 5 give `"0,2,5"`, and with no diets only id 0 is matched.
        String dietIds = "0";
        if (diets != null) {
            for (Object diet : diets) {
                dietIds += "," + ((FilterSelection) diet).getPosition();
            }
        }
        SupportSQLiteDatabase room = attachContent();
        try {
            // `WHERE 1` lets every filter part start with `AND`. Recipes found in the filtered
            // content get 0 and all others get 1, including Room recipes that are absent from the
            // content.
            room.execSQL("UPDATE recipe SET current_selection = CASE WHEN recipe_id IN (SELECT recipe_id FROM content.recipe WHERE 1" + where + ") THEN 0 ELSE 1 END");
            room.execSQL("UPDATE type_of_diet SET selection = CASE WHEN id IN (" + dietIds + ") THEN 1 ELSE 0 END");
        } finally {
            room.execSQL("DETACH DATABASE content");
        }
    }

    /**
     * For example, ethnicity positions 4 and 7 give `" AND (ethnicity LIKE '%|4|%' OR ethnicity
     * LIKE '%|7|%')"`. A null or empty list adds no condition.
     */
    private static String anyOf(String column, ArrayList selections) {
        if (selections == null || selections.isEmpty()) return "";
        String condition = "";
        for (Object selection : selections) {
            condition += (condition.isEmpty() ? "" : " OR ") + column + " LIKE '%|" + ((FilterSelection) selection).getPosition() + "|%'";
        }
        return " AND (" + condition + ")";
    }

    // Counts per category the recipes of the user's current keto phase.
    public void updateKetoPhaseCounts() {
        // Uses the same per-category counting as `setupDatabase`, further restricted to recipes
        // whose `keto_phases` contains `|phase|`.
        int phase = GlobalApplication.getKetoPhase(GlobalApplication.getPreferences(context));
        for (String category : CATEGORIES) {
            database.execSQL("UPDATE category SET keto_count = (SELECT COUNT(*) FROM recipe WHERE " + category + " LIKE '%|' || category.id || '|%'"
                    + " AND keto_phases LIKE '%|" + phase + "|%') WHERE type = ?", new Object[]{category});
        }
    }

    public boolean hasCategoryData(String category) {
        try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM category WHERE type = ?", new String[]{category})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    public String getFilterName(String category, int position) {
        return readString("SELECT name FROM category WHERE type = ? AND id = ?", category, String.valueOf(position));
    }

    public String getRecipeName(int recipeId) {
        return readString("SELECT recipe_name FROM recipe WHERE recipe_id = ?", String.valueOf(recipeId));
    }

    public String getBaseIngredient(int ingredientId) {
        return readString("SELECT b.name FROM ingredient i JOIN base_ingredient b ON b.id = i.base_ingredient_id WHERE i.id = ?", String.valueOf(ingredientId));
    }

    /**
     * Returns the first column of the first row, and null when there is no row or the value is
     * NULL.
     */
    private String readString(String sql, String... args) {
        try (Cursor cursor = database.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    // Categories of a type with at least minRecipeCount recipes (of the current keto phase for keto subscribers).
    public ArrayList getCategoryItems(String category, int minRecipeCount) {
        SharedPreferences prefs = GlobalApplication.getPreferences(context);
        // `keto_count` is used only for subscribers with a phase above 0, so it reflects the last
        // `updateKetoPhaseCounts` run.
        String count = GlobalApplication.isSubscribed(context) && GlobalApplication.getKetoPhase(prefs) > 0 ? "keto_count" : "recipe_count";
        ArrayList items = new ArrayList();
        try (Cursor cursor = database.rawQuery("SELECT id, name, image FROM category WHERE type = ? AND " + count + " >= ? ORDER BY id",
                new String[]{category, String.valueOf(minRecipeCount)})) {
            while (cursor.moveToNext()) {
                // The id is stored as the rank, the name as the title and the image as the
                // subtitle.
                ListItem item = new ListItem();
                item.setRank(cursor.getInt(0));
                item.setTitle(cursor.getString(1));
                item.setSubtitle(cursor.getString(2));
                items.add(item);
            }
        }
        return items;
    }

    public ArrayList getListByType(String type) {
        return getCategoryItems(type, 0);
    }

    // the cuisine tiles
    public ArrayList<Slide> getCuisines() {
        ArrayList<Slide> slides = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT id, name, image, recipe_count FROM category WHERE type = 'ethnicity' ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // The image is passed twice, once as the image and once in the last slot, which
                // `getFestivals` fills with `filter_image`.
                slides.add(new Slide(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getString(2)));
            }
        }
        return slides;
    }

    public ArrayList getFestivals() {
        ArrayList festivals = new ArrayList();
        try (Cursor cursor = database.rawQuery("SELECT id, name, image, `order`, filter_image FROM festival ORDER BY `order`", null)) {
            while (cursor.moveToNext()) {
                festivals.add(new Slide(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getString(4)));
            }
        }
        return festivals;
    }

    // the course's recipes the home filter keeps (current_selection 0 in Room's recipe table)
    public ArrayList getRecipesByCourse(String course, int minCount) {
        ArrayList recipes = new ArrayList();
        // Reads Room's `recipe` table, because `current_selection` exists only there. The bound
        // pattern wraps the course in pipes.
        try (Cursor cursor = GlobalApplication.getRoomDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT * FROM recipe WHERE course LIKE ? AND current_selection = 0 ORDER BY rank DESC", new Object[]{"%|" + course + "|%"})) {
            while (cursor.moveToNext()) {
                recipes.add(toRecipeCard(cursor));
            }
        }
        // A list shorter than `minCount` is discarded whole. For example, `minCount` 5 with 3
        // matches returns an empty list.
        return recipes.size() >= minCount ? recipes : new ArrayList();
    }

    // Recipes named like the search text in every category of the filter tags (key: category, value: id),
    // without the meats the search options exclude.
    public ArrayList searchByFilters(String search, ArrayList filterTags, ArrayList<String> searchOptions, int minCount) {
        String sql = "SELECT * FROM recipe WHERE recipe_name LIKE ?";
        if (filterTags != null) {
            for (Object tag : filterTags) {
                // Only category keys become columns. A tag value that is not a number makes
                // `Integer.parseInt` throw `NumberFormatException`.
                if (CATEGORIES.contains(((TagsKeyVal) tag).getKey())) {
                    sql += " AND " + ((TagsKeyVal) tag).getKey() + " LIKE '%|" + Integer.parseInt(((TagsKeyVal) tag).getValue()) + "|%'";
                }
            }
        }
        // `searchOptions` must be non-null. Each entry is put into the SQL as a column name, so
        // `"beef_flag"` adds `" AND beef_flag = 0"`.
        for (String excludedFlag : searchOptions) {
            sql += " AND " + excludedFlag + " = 0";
        }
        // The search text must be non-null. It is trimmed and wrapped in `%`, so an empty search
        // matches every name.
        ArrayList recipes = readRecipeCards(sql + " ORDER BY rank DESC", "%" + search.trim() + "%");
        return recipes.size() >= minCount ? recipes : new ArrayList();
    }

    // The article screen reads the id as quantity, the date as description and the text as category.
    public ArrayList getArticles(String category, boolean vegFilter, boolean veganFilter) {
        String sql = "SELECT a.id, a.name, a.date, a.image, a.description FROM article a WHERE a.category = ?";
        if (vegFilter) sql += " AND a.is_veg = 1";
        if (veganFilter) sql += " AND a.is_vegan = 1";
        ArrayList articles = new ArrayList();
        try (Cursor cursor = database.rawQuery(sql + " ORDER BY a.id", new String[]{category})) {
            while (cursor.moveToNext()) {
                RecipeCard card = new RecipeCard();
                card.setQuantity(cursor.getInt(0));
                card.setName(cursor.getString(1));
                card.setDescription(cursor.getString(2));
                card.setImageUrl(cursor.getString(3));
                card.setCategory(cursor.getString(4));
                articles.add(card);
            }
        }
        return articles;
    }

    // The article screen reads the recipe id as cooking time and the article's text about the recipe as category.
    public ArrayList<RecipeCard> getArticleRecipes(int articleId) {
        // The aliases let `toRecipeCard` find `cookingTime` and `course`, which are filled here
        // with the recipe id and the article's text.
        return readRecipeCards("SELECT r.recipe_id, r.recipe_name, r.image, r.servings, r.recipe_id AS cookingTime, ar.description AS course"
                + " FROM article_recipe ar JOIN recipe r ON r.recipe_id = ar.recipe_id WHERE ar.article_id = ? ORDER BY ar.position", String.valueOf(articleId));
    }

    private ArrayList<RecipeCard> readRecipeCards(String sql, String... args) {
        ArrayList<RecipeCard> cards = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                cards.add(toRecipeCard(cursor));
            }
        }
        return cards;
    }

    /**
     * Columns are looked up by name, so any query fed here must return `recipe_id`, `recipe_name`,
     * `image`, `servings`, `cookingTime` and `course`. Otherwise `getColumnIndexOrThrow` throws
     * `IllegalArgumentException`.
     */
    private static RecipeCard toRecipeCard(Cursor cursor) {
        RecipeCard card = new RecipeCard();
        card.setPosition(cursor.getInt(cursor.getColumnIndexOrThrow("recipe_id")));
        card.setName(cursor.getString(cursor.getColumnIndexOrThrow("recipe_name")));
        card.setImageUrl(cursor.getString(cursor.getColumnIndexOrThrow("image")));
        card.setServings(cursor.getInt(cursor.getColumnIndexOrThrow("servings")));
        card.setCookingTime(cursor.getInt(cursor.getColumnIndexOrThrow("cookingTime")));
        card.setCategory(cursor.getString(cursor.getColumnIndexOrThrow("course")));
        return card;
    }

    // A section of the recipe detail (e.g. "ingredients", "preparation"): its items in order and their tags.
    public RecipeSection getItemGroup(int recipeId, String type) {
        ArrayList items = new ArrayList();
        ArrayList tags = new ArrayList();
        try (Cursor cursor = database.rawQuery("SELECT item, tag FROM recipe_item WHERE recipe_id = ? AND type = ? ORDER BY position",
                new String[]{String.valueOf(recipeId), type})) {
            while (cursor.moveToNext()) {
                items.add(cursor.getString(0));
                // Only non-null tags are kept, so the tag list can be shorter than the item list
                // and does not line up with it by index.
                if (!cursor.isNull(1)) tags.add(cursor.getString(1));
            }
        }
        RecipeSection group = new RecipeSection();
        group.setLabel(type);
        group.setItems(items);
        group.setTags(tags);
        group.setSize(items.size());
        return group;
    }

    public void updateVideoStatus(ListEntry video) {
        // The entry's name becomes `preparationVideo` for the recipe whose id is the entry's
        // position.
        database.execSQL("UPDATE recipe SET preparationVideo = ? WHERE recipe_id = ?", new Object[]{video.getName(), video.getPosition()});
    }

    // the base ingredients the user has in the pantry
    public void savePantryItems(ArrayList baseIngredientIds) {
        // The whole pantry is replaced. `OR IGNORE` skips an id that clashes with a unique key of
        // `pantry` instead of failing.
        database.execSQL("DELETE FROM pantry");
        for (Object id : baseIngredientIds) {
            database.execSQL("INSERT OR IGNORE INTO pantry (base_ingredient_id) VALUES (?)", new Object[]{id});
        }
    }

    public ArrayList getPantryItems() {
        ArrayList items = new ArrayList();
        try (Cursor cursor = database.rawQuery("SELECT b.id, b.name, b.type FROM pantry p JOIN base_ingredient b ON b.id = p.base_ingredient_id ORDER BY b.name", null)) {
            while (cursor.moveToNext()) {
                ListItem item = new ListItem();
                item.setRank(cursor.getInt(0));
                item.setTitle(cursor.getString(1));
                item.setSubtitle(cursor.getString(2));
                items.add(item);
            }
        }
        return items;
    }

    // recipes whose base ingredients are all in the pantry
    public ArrayList getPantryRecipes() {
        // Ids are kept as strings so they can be compared directly with the pieces split out of
        // `base_ing`.
        HashSet<String> pantry = new HashSet<>();
        try (Cursor cursor = database.rawQuery("SELECT base_ingredient_id FROM pantry", null)) {
            while (cursor.moveToNext()) {
                pantry.add(cursor.getString(0));
            }
        }
        ArrayList recipes = new ArrayList();
        try (Cursor cursor = database.rawQuery("SELECT * FROM recipe WHERE base_ing IS NOT NULL ORDER BY rank DESC", null)) {
            while (cursor.moveToNext()) {
                String baseIngredients = cursor.getString(cursor.getColumnIndexOrThrow("base_ing"));
                // For example, `"|3|7|"` becomes `"3|7|"` after dropping the first pipe, and
                // splitting gives `["3","7"]` because `String.split` drops the trailing empty
                // piece. The recipe is kept only when the pantry holds both 3 and 7.
                if (pantry.containsAll(Arrays.asList(baseIngredients.substring(1).split("\\|")))) {
                    recipes.add(toRecipeCard(cursor));
                }
            }
        }
        return recipes;
    }

    // The first count nutrients of an ingredient for the given quantity in grams; without strict a missing value reads "-".
    public List getIngredientNutrients(int groupId, float quantity, int count, boolean strict) {
        List rows = new ArrayList();
        // `LIMIT` is applied before the `strict` skip, so `strict` can return fewer than `count`
        // rows.
        try (Cursor cursor = database.rawQuery("SELECT label, name, unit, note, value, position FROM nutrient WHERE ingredient_id = ? ORDER BY position LIMIT ?",
                new String[]{String.valueOf(groupId), String.valueOf(count)})) {
            while (cursor.moveToNext()) {
                if (strict && cursor.isNull(4)) continue;
                NutrientRow row = new NutrientRow();
                row.setLabel(cursor.getString(0));
                row.setName(cursor.getString(1));
                row.setUnit(cursor.getString(2));
                row.setNote(cursor.getString(3));
                // Stored values are per 100 g and are scaled to the quantity. For example, 12.5 at
                // 200 g gives `"25.00"`. `Locale.ENGLISH` forces a dot as the decimal sign.
                row.setValue(cursor.isNull(4) ? "-" : String.format(Locale.ENGLISH, "%.2f", cursor.getFloat(4) * quantity / 100));
                row.setSortOrder(cursor.getInt(5));
                rows.add(row);
            }
        }
        return rows;
    }

    // A random recipe and a random sentence about one of its columns (the label).
    public NamedValues getRecipeOfTheDay() {
        // The sentence's `label` names a recipe column, and it is put into the next query's SQL
        // text as that column.
        try (Cursor sentence = database.rawQuery("SELECT label, sentence, delimiter FROM recipe_of_the_day ORDER BY random() LIMIT 1", null)) {
            if (!sentence.moveToFirst()) return null;
            try (Cursor recipe = database.rawQuery("SELECT recipe_id, recipe_name, " + sentence.getString(0) + " FROM recipe ORDER BY random() LIMIT 1", null)) {
                // Returns null when either table has no rows. Otherwise the recipe's name goes to
                // the key, its id to the sequence, the column name to the prefix, the column value
                // to the value, the sentence to the label and the delimiter to the suffix.
                if (!recipe.moveToFirst()) return null;
                NamedValues values = new NamedValues();
                values.setKey(recipe.getString(1));
                values.setSequence(recipe.getInt(0));
                values.setPrefix(sentence.getString(0));
                values.setValue(recipe.getString(2));
                values.setLabel(sentence.getString(1));
                values.setSuffix(sentence.getString(2));
                return values;
            }
        }
    }

    // the recipes viewed on this device, most viewed first
    public ArrayList getRecipeViewEntries() {
        ArrayList entries = new ArrayList();
        // Reads Room's `recipe` table, where the view counts are kept.
        try (Cursor cursor = GlobalApplication.getRoomDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT recipe_id FROM recipe WHERE current_view_count > 0 ORDER BY current_view_count DESC")) {
            while (cursor.moveToNext()) {
                entries.add(new RecipeViewEntry(cursor.getInt(0)));
            }
        }
        return entries;
    }

    // SQL on Room's recipe and festival tables, run through AppRepository.runQueryList / runQuery

    public String getBaseQuery() {
        return "select * from recipe where current_selection = 0";
    }

    public String getRecipeQuery(RecipeFrom recipeSource, String searchTerm, boolean countOnly) {
        // `countOnly` changes only the select list, and the home filter's `current_selection = 0`
        // always applies.
        String sql = (countOnly ? "select count(*) from recipe" : "select * from recipe") + " where current_selection = 0";
        if (recipeSource.getSteps() != null && recipeSource.getSteps().size() > 0) {
            // The source's steps are taken as recipe ids.
            sql += " and recipe_id in (" + joinIds(recipeSource.getSteps()) + ")";
        }
        // `getSource()` must be non-null whenever a url is set. The url must be a number, or
        // `Integer.parseInt` throws.
        if (recipeSource.getUrl() != null && recipeSource.getSource().equals("ethnicity")) {
            // Room's recipe table has no ethnicity: the cuisine's recipes are read from chefchili.db
            ArrayList ids = new ArrayList();
            try (Cursor cursor = database.rawQuery("SELECT recipe_id FROM recipe WHERE ethnicity LIKE ?", new String[]{"%|" + Integer.parseInt(recipeSource.getUrl()) + "|%"})) {
                while (cursor.moveToNext()) ids.add(cursor.getInt(0));
            }
            // With no matching recipes this becomes `in ()`, which SQLite accepts and which
            // matches no row.
            sql += " and recipe_id in (" + joinIds(ids) + ")";
        } else if (recipeSource.getUrl() != null && (CATEGORIES.contains(recipeSource.getSource()) || recipeSource.getSource().equals("festival"))) {
            // The source names a pipe-list column of Room's `recipe` table, either a category or
            // `festival`.
            sql += " and " + recipeSource.getSource() + " like '%|" + Integer.parseInt(recipeSource.getUrl()) + "|%'";
        }
        if (recipeSource.getNutrition() != null) {
            // category -> names, as the lists send them (e.g. {"appliance": ["Oven"]}): the recipes of those categories in chefchili.db
            for (Object category : recipeSource.getNutrition().keySet()) {
                if (CATEGORIES.contains(category)) {
                    // Each category adds its own `in` list, so the categories combine with AND.
                    // Names within one category add up to a single list of ids, so they combine
                    // with OR.
                    sql += " and recipe_id in (" + joinIds(getRecipesOfNamed((String) category, (List) recipeSource.getNutrition().get(category))) + ")";
                }
            }
        }
        return sql + nameLike(searchTerm);
    }

    private ArrayList getRecipesOfNamed(String category, List names) {
        ArrayList ids = new ArrayList();
        for (Object name : names) {
            // Resolves the name to its category id through the join, then matches that id inside
            // the recipe's pipe list.
            try (Cursor cursor = database.rawQuery("SELECT r.recipe_id FROM recipe r JOIN category c ON c.type = ? AND c.name = ? WHERE r." + category + " LIKE '%|' || c.id || '|%'",
                    new String[]{category, String.valueOf(name)})) {
                while (cursor.moveToNext()) ids.add(cursor.getInt(0));
            }
        }
        return ids;
    }

    // the user's saved recipes
    public String getEduBankQuery(String searchTerm, boolean countOnly) {
        return (countOnly ? "select count(*) from recipe" : "select * from recipe") + " where favorite = 1" + nameLike(searchTerm);
    }

    // recipes with any of the base ingredients (the source's steps)
    public String getCookWithQuery(RecipeFrom recipeSource, String searchTerm, boolean countOnly) {
        // Rebuilds the recipe query from a source holding only its name, which drops the steps and
        // url. The steps are then used as base ingredients joined by OR. With no steps this yields
        // `and (0)`, which matches nothing.
        return getRecipeQuery(new RecipeFrom.Builder(recipeSource.getSource()).build(), searchTerm, countOnly) + " and (0" + baseIngredients(recipeSource.getSteps(), " or ") + ")";
    }

    // recipes with more of the base ingredients first
    public String getCookWithOrder(RecipeFrom recipeSource) {
        if (recipeSource.getSteps() == null || recipeSource.getSteps().isEmpty()) return "";
        // Each `LIKE` evaluates to 0 or 1, so the sum counts the base ingredients a recipe
        // matches. For example, matching 2 of 3 scores 2, and higher scores come first.
        return "(0" + baseIngredients(recipeSource.getSteps(), " + ") + ") desc";
    }

    public String buildIngredientQuery(ArrayList ingredients) {
        // This gives the home-filtered recipes that contain any of the ingredients.
        return getBaseQuery() + " and (0" + baseIngredients(ingredients, " or ") + ")";
    }

    // the found recipes, those needing the fewest base ingredients first; empty when nothing was found
    public String buildMissingQuery(ArrayList resultRows) {
        if (resultRows == null || resultRows.isEmpty()) return "";
        ArrayList ids = new ArrayList();
        for (Object row : resultRows) {
            ids.add(((CatalogItem) row).getCode());
        }
        // The number of pipes in `base_ing` is its ingredient count plus one. For example,
        // `"|3|7|"` has 3 pipes for 2 ingredients. Ties are broken by name, ignoring case.
        return "select * from recipe where recipe_id in (" + joinIds(ids) + ") order by length(base_ing) - length(replace(base_ing, '|', '')), recipe_name collate nocase";
    }

    public String getFestivalQuery(int minCount, long nowMillis) {
        // Keeps festivals whose start and end times enclose `nowMillis`, which is compared as the
        // same numeric unit that the columns hold.
        return "select * from festival where recipe_count >= " + minCount + " and startTime <= " + nowMillis + " and endTime >= " + nowMillis + " order by `order`";
    }

    private static String baseIngredients(List ids, String operator) {
        String sql = "";
        if (ids != null) {
            for (Object id : ids) {
                // `Long.parseLong` lets only numbers into the SQL text. Text that is not a number
                // throws `NumberFormatException`.
                sql += operator + "(base_ing like '%|" + Long.parseLong(String.valueOf(id).trim()) + "|%')";
            }
        }
        return sql;
    }

    private static String joinIds(List ids) {
        String sql = "";
        for (Object id : ids) {
            // For example, `[3, " 7"]` gives `"3,7"`, and an empty list gives `""`.
            sql += (sql.isEmpty() ? "" : ",") + Long.parseLong(String.valueOf(id).trim());
        }
        return sql;
    }

    private static String nameLike(String searchTerm) {
        if (searchTerm == null || searchTerm.trim().isEmpty()) return "";
        // Doubling each quote keeps the term inside the SQL literal. For example, `chef's` becomes
        // `'%chef''s%'`. A `%` or `_` in the term still acts as a wildcard.
        return " and recipe_name like '%" + searchTerm.trim().replace("'", "''") + "%'";
    }

    // the categories (courses, cuisines, diets...) named like the search text
    public ArrayList getFilterItems(String search) {
        ArrayList items = new ArrayList();
        // The results are sorted by type, then by id within each type. The search must be
        // non-null.
        try (Cursor cursor = database.rawQuery("SELECT type, name FROM category WHERE name LIKE ? ORDER BY type, id", new String[]{"%" + search.trim() + "%"})) {
            while (cursor.moveToNext()) {
                items.add(new FilterItem(cursor.getString(0), cursor.getString(1)));
            }
        }
        return items;
    }

    // all base ingredients, by name (rank: the id)
    public ArrayList getBaseIngredients() {
        ArrayList items = new ArrayList();
        try (Cursor cursor = database.rawQuery("SELECT id, name, type FROM base_ingredient ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                ListItem item = new ListItem();
                item.setRank(cursor.getInt(0));
                item.setTitle(cursor.getString(1));
                item.setSubtitle(cursor.getString(2));
                items.add(item);
            }
        }
        return items;
    }
}
