/*
 * Robolectric tests of data rules across the recipe, user and alarm databases, each starting from
 * content freshly installed by ContentPack. They check that home filters narrow the recipe search
 * and then restore it, that a keto phase limits the appliances, that a reset empties the alarms
 * but leaves their backup, and that cross-app rows outlive an upgrade from schema 17. Some
 * database calls are run through ContentPack.inBackground.
 */
package app.database.migrations;

import static cc.seltavik.com.chefchili.ContentPack.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.AlarmEntry;
import app.model.CatalogItem;
import app.model.ContentInfo;
import app.model.ListItem;
import app.review.HomeViewModel;
import app.review.RecipeListViewModel;
import cc.seltavik.com.chefchili.AppRestart;
import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.ContentPack.Posts;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.FilterSelection;

@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {
    private GlobalApplication app;

    @Before
    public void installContent() throws Exception {
        app = ContentPack.install();
    }

    /**
     * Wraps one FilterSelection with the given id as its position in a mutable one-element list,
     * the form applyHomeFilters takes.
     */
    private static ArrayList<FilterSelection> selection(int id) {
        FilterSelection selection = new FilterSelection();
        selection.setPosition(id);
        return new ArrayList<>(Arrays.asList(selection));
    }

    @Test
    public void homeFiltersNarrowTheRecipesAndClearAgain() throws Exception {
        ContentPack.inBackground(() -> {
            RecipeDatabase.getInstance(app).applyHomeFilters(selection(1), selection(52), null, null);
            return null;
        });
        // With one selection in each of the first two filter lists, the search yields exactly
        // these three recipes in this order.
        assertEquals(Arrays.asList("Butter Chicken", "Paneer Tikka", "Dal Tadka"), names(new Posts<>(new RecipeListViewModel(app).searchRecipes()).next(), CatalogItem::getName));

        ContentPack.inBackground(() -> {
            RecipeDatabase.getInstance(app).applyHomeFilters(null, null, null, null);
            return null;
        });
        // Passing null for every filter lists all 9 installed recipes again.
        assertEquals(9, ((List) new Posts<>(new RecipeListViewModel(app).searchRecipes()).next()).size());
    }

    @Test
    public void ketoSubscribersSeeTheAppliancesOfTheirPhase() throws Exception {
        // The phase is stored in preferences and the counts are recomputed before loading, cutting
        // the three appliances the home test sees down to Air Fryer alone.
        GlobalApplication.setKetoPhase(GlobalApplication.getPreferences(app), 2);
        RecipeDatabase.getInstance(app).updateKetoPhaseCounts();
        assertEquals(Arrays.asList("Air Fryer"), names(new Posts<>(new HomeViewModel(app).loadAppliances("appliance")).next(), ListItem::getTitle));
    }

    @Test
    public void alarmsAreBackedUpBeforeAReset() {
        SQLiteDatabase userDb = SQLiteDatabase.openDatabase(app.getFilesDir() + "/user.db", null, SQLiteDatabase.OPEN_READWRITE);
        // Rows go straight into the alarm table of user.db without passing through AlarmDatabase,
        // so the reads below also cover rows written as raw SQL.
        userDb.execSQL("INSERT INTO alarm VALUES (1545, 'Dinner', 'dinner', '1|3', 2030, 0, 15, 19, 30), (1546, 'Lunch', 'lunch', '2', 2030, 0, 16, 12, 0)");
        AlarmDatabase alarms = AlarmDatabase.getInstance(app);
        alarms.deleteAlarm(1546);
        List<AlarmEntry> entries = alarms.getAllAlarms();
        assertEquals(1, entries.size());
        assertEquals("1|3", entries.get(0).getRecipeIds());
        assertEquals(19, entries.get(0).getHour());

        alarms.backup();
        // Backup runs first; after the reset the alarm table is empty while alarm_backup keeps the
        // one alarm left after the delete.
        alarms.reset();
        assertTrue(alarms.getAllAlarms().isEmpty());
        assertEquals(1, DatabaseUtils.queryNumEntries(userDb, "alarm_backup"));
        userDb.close();
    }

    @Test
    public void crossAppRowsSurviveTheUpgradeFrom17() throws Exception {
        // Opening the saved items once makes sure recipeDB exists on disk before it is edited
        // below.
        ContentPack.inBackground(() -> GlobalApplication.getBookmarkDao().getSavedItems());

        // the same file as an app version at schema 17 left it, with one row in cross_app
        AppRestart.clearProcessState();
        File file = app.getDatabasePath("recipeDB");
        SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        old.execSQL("INSERT INTO cross_app (appId, appName, isFactfile, isFeatured, isFlyer, factfileInterval, featuredInterval, flyerInterval) VALUES (1131, 'Yoga', 1, 0, 0, 3, 0, 0)");
        old.setVersion(17);
        old.close();

        // A fresh onCreate reopens the file at version 17, so the Yoga row must come through the
        // upgrade to be listed.
        app.onCreate();
        List<ContentInfo> apps = ContentPack.inBackground(() -> GlobalApplication.getBookmarkDao().getSavedItems());
        assertEquals(Arrays.asList("Yoga"), names(apps, ContentInfo::getLabel));
    }
}
