/*
 * Robolectric tests of the home screen's actions: cook-with, search with its fallback category
 * dialog, the options dialog, login, sync, the article and course lists, and the two-page home
 * filter wizard opened from the drawer or on first run. @Before installs the sample content and
 * marks the splash as run; @After signs out. Several tests first change the Room database on a
 * background thread or write Firestore documents, then open home and check screens, preferences,
 * Firestore documents and a count of recipes with current_selection 0, which the helpers treat as
 * the recipes the home filter keeps. Wizard pages are built one by one from the Intents they
 * start, and a page's result is handed back by hand.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.seltavik.cc.allnonveg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.DeviceUtils;
import cc.seltavik.com.chefchili.utils.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {
    private GlobalApplication app;

    @Before
    public void installContent() throws Exception {
        // Kept for string resources and preferences in the checks.
        app = ContentPack.install();
        // the splash has run
        CrashHandler.restartCount = 1;
    }

    @After
    public void signOut() {
        // Keeps a user signed in by one test from reaching the next.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void cookWithOpensItsScreenWhereAPickedIngredientShowsItsRecipes() throws Exception {
        HomeActivity home = openHome();
        // tap idles the main looper for a second after the click, so the delayed start of Cook
        // with is recorded.
        tap(home.binding.cookWithButton);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CookWithActivity.class.getName(), next.getComponent().getClassName());
        CookWithActivity cookWith = Robolectric.buildActivity(CookWithActivity.class, next).setup().get();
        assertEquals("Cook with", cookWith.getSupportActionBar().getTitle());
        // The sample content gives seven ingredient tiles once loaded.
        waitFor(() -> count(cookWith.binding.selectionsGridView) == 7);

        // The query is set without submitting, which is enough to filter the tiles down to one.
        cookWith.binding.searchView.setQuery("lent", false);
        assertEquals(1, count(cookWith.binding.selectionsGridView));
        pick(cookWith.binding.selectionsGridView, 0);
        // Picking the ingredient loads its recipes asynchronously into the second list.
        waitFor(() -> count(cookWith.binding.ingredientsListView) == 2);

        assertEquals(Arrays.asList("Bean Burrito Bowl", "Dal Tadka"), items(cookWith.binding.ingredientsListView));
        assertEquals("2 recipes", cookWith.binding.noOfRecipes.getText().toString());
        // Position 1 is Dal Tadka, whose recipe id is 3.
        pick(cookWith.binding.ingredientsListView, 1);
        Intent detail = shadowOf(cookWith).getNextStartedActivity();
        assertEquals(RecipeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("recipe_id", 0));
    }

    @Test
    public void aSearchWithoutResultFallsBackToACategoryThatOpensItsRecipes() throws Exception {
        HomeActivity home = openHome();
        // A submitted query with matches shows them in the search list, two for this one.
        home.binding.searchView.setQuery("chicken", true);
        waitFor(() -> count(home.binding.searchList) == 2);
        assertEquals(View.VISIBLE, home.binding.searchList.getVisibility());

        // This query has no direct match, so home hides the search list and offers a dialog of
        // matching categories, here only Italian.
        home.binding.searchView.setQuery("Italian", true);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog categories = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, home.binding.searchList.getVisibility());
        assertEquals(1, categories.getListView().getCount());
        assertEquals("Italian", categories.getListView().getItemAtPosition(0));
        // clickOnItem runs the dialog's item handler; idle then runs what it posts, including the
        // start of the recipe list.
        shadowOf(categories).clickOnItem(0);
        idle();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RecipeListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Italian", next.getStringExtra("title"));
        RecipeListActivity list = Robolectric.buildActivity(RecipeListActivity.class, next).setup().get();
        // The recipe list fills asynchronously; its three child views appear once bound.
        waitFor(() -> list.binding.recipeList.getChildCount() == 3);
        assertEquals(Arrays.asList("Margherita Pizza", "Garlic Prawns", "Tiramisu"), cardNames(list.binding.recipeList));
    }

    @Test
    public void aCategoryWhoseRecipesTheHomeFilterLeavesOutSaysSo() throws Exception {
        ContentPack.inBackground(() -> {
            // Room refuses the main thread, so the update runs in the background;
            // current_selection 1 puts recipes 5, 6 and 7 outside the home filter before home
            // opens.
            GlobalApplication.getRoomDatabase().getOpenHelper().getWritableDatabase().execSQL("UPDATE recipe SET current_selection = 1 WHERE recipe_id IN (5, 6, 7)");
            return null;
        });
        HomeActivity home = openHome();
        home.binding.searchView.setQuery("Italian", true);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();

        // No screen is started; a toast says no recipes were found instead.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertEquals(app.getString(R.string.no_recipes_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOptionButtonLeavesBeefOutOfTheSearch() {
        HomeActivity home = openHome();
        // performClick alone shows the options dialog; no idling is needed before reading it.
        home.binding.optionButton.performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.home_option_exclude_beef), options.getListView().getItemAtPosition(0));

        // Item 0 excludes beef; the choice is kept in preferences and as the search option
        // beef_flag.
        shadowOf(options).clickOnItem(0);
        idle();

        assertTrue(GlobalApplication.isBeefExcluded(GlobalApplication.getPreferences(app)));
        assertEquals(Arrays.asList("beef_flag"), DeviceUtils.getSearchOptions(app));
        // The option button stays enabled after the choice.
        assertTrue(home.binding.optionButton.isEnabled());
    }

    @Test
    public void afterALoginHomeOpensAgainForTheUser() throws Exception {
        HomeActivity home = openHome();
        assertEquals(View.VISIBLE, home.binding.loginButton.getVisibility());

        // After the login home finishes and starts a new HomeActivity for the user; waitFor polls
        // until it has finished.
        tap(home.binding.loginButton);
        waitFor(home::isFinishing);

        assertTrue(FirebaseAuth.getInstance().getCurrentUser() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity reloaded = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // The reloaded home hides the login button for a signed-in user.
        assertEquals(View.GONE, reloaded.binding.loginButton.getVisibility());
    }

    @Test
    public void syncPutsTheUsersSavedRecipesAndReviewsInTheStore() throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google:cook1", null));
        ContentPack.inBackground(() -> {
            // A favourite (recipe 3) and a review by cook1 of recipe 1 are written into Room
            // directly, so the sync has one of each to upload.
            GlobalApplication.getRoomDatabase().getOpenHelper().getWritableDatabase().execSQL("UPDATE recipe SET favorite = 1 WHERE recipe_id = 3");
            GlobalApplication.getRoomDatabase().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO reviews (recipeId, userId, recipeName, rate, review, timeStamp, free, isAnonymous, reviewVoteUp, reviewVoteDown, isReviewVoted, baseTimeStamp)"
                    + " VALUES (1, 'cook1', 'Butter Chicken', 4, 'Rich', 50, 1, 0, 0, 0, 0, 50)");
            return null;
        });
        HomeActivity home = openHome();

        tap(home.binding.syncButton);
        // Sync runs asynchronously and ends with the sync-complete toast, so waiting on that toast
        // waits for the uploads.
        waitFor(() -> app.getString(R.string.home_sync_complete).equals(ShadowToast.getTextOfLatestToast()));

        // Favourites go to edubank/cook1 as recipe_ids; the review text goes under
        // recipe_1/user_list/cook1.
        assertEquals(Arrays.asList(3), document("edubank/cook1").get("recipe_ids"));
        assertEquals("Rich", document("recipe_1/user_list/cook1").getString("user_review"));
    }

    @Test
    public void anArticleOnHomeOpensWithItsRecipesAndACourseShowsItsRecipes() throws Exception {
        HomeActivity home = openHome();
        // Both home lists load asynchronously: two articles and three courses.
        waitFor(() -> count(home.binding.articleList) == 2 && count(home.binding.courseList) == 3);

        tap(card(home.binding.articleList, 0));
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleRecipesActivity.class.getName(), article.getComponent().getClassName());
        // The article card passes its id and title as extras, bk_article_id 1 and
        // bk_article_title.
        assertEquals(1, article.getIntExtra("bk_article_id", 0));
        assertEquals("Eating for energy", article.getStringExtra("bk_article_title"));

        // Course card 2 loads its recipes into courseRecipeList on home itself, with no new
        // screen.
        tap(card(home.binding.courseList, 2).findViewById(R.id.relative_layout_id));
        waitFor(() -> cardNames(home.binding.courseRecipeList).equals(Arrays.asList("Kaju Barfi", "Tiramisu")));
    }

    @Test
    public void theWizardFromTheDrawerFiltersHomesRecipes() throws Exception {
        // The controller is kept so home can be taken through its lifecycle after the wizard, as
        // on a real return.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Before any filter the first course shows two recipes.
        waitFor(() -> count(home.binding.courseRecipeList) == 2);
        HomeFilterAllergyCuisineActivity first = openWizard(home);

        // nuts left out, Italian kept
        first.findViewById(R.id.rl_allergies_nut).performClick();
        // Cuisine card 1 is picked here; it is stored below as position 2.
        card((RecyclerView) first.findViewById(R.id.recycler_cuisines), 1).performClick();
        first.findViewById(R.id.next_ll).performClick();
        HomeFilterCourseDietActivity second = openSecondPage(first);
        waitFor(() -> count(second.binding.recyclerDietary) == 2);
        // a high-protein diet
        card(second.binding.recyclerDietary, 1).performClick();
        second.binding.nextLl.performClick();
        // The last page's next button finishes it with a result.
        waitFor(second::isFinishing);

        // is_to_exit_page tells the first page to close as well.
        assertTrue(shadowOf(second).getResultIntent().getBooleanExtra("is_to_exit_page", false));
        // The pages are built separately, so the second page's result is handed to the first by
        // hand, which then finishes.
        shadowOf(first).receiveResult(second.getIntent(), shadowOf(second).getResultCode(), shadowOf(second).getResultIntent());
        assertTrue(first.isFinishing());
        // The saved choices read back from preferences as positions: cuisine 2, allergy 52, diet
        // 2.
        assertEquals(Arrays.asList(2), positions("sp_home_filter_cuisine_list", "ethnicity"));
        assertEquals(Arrays.asList(52), positions("sp_home_filter_allergy_list", "food_type"));
        assertEquals(Arrays.asList(2), positions("sp_home_filter_diet_list", "type_of_diet"));
        assertTrue(GlobalApplication.getPreferences(app).getBoolean("sp_home_filter_applied", false));

        // back on home, the starters it keeps
        controller.pause().stop().restart().start().resume();
        waitFor(() -> count(home.binding.courseRecipeList) == 1);
        // Garlic Prawns is the one left.
        assertEquals(Arrays.asList("Garlic Prawns"), cardNames(home.binding.courseRecipeList));
    }

    @Test
    public void backFromTheDrawersFilterKeepsItAndBackFromTheFirstRunFilterResetsIt() throws Exception {
        HomeActivity home = openHome();
        HomeFilterAllergyCuisineActivity fromDrawer = openWizard(home);
        // Next with nothing chosen on page one.
        fromDrawer.findViewById(R.id.next_ll).performClick();
        HomeFilterCourseDietActivity second = openSecondPage(fromDrawer);
        waitFor(() -> count(second.binding.recyclerCourse) == 3);
        // desserts only
        card(second.binding.recyclerCourse, 2).performClick();
        second.binding.nextLl.performClick();
        waitFor(second::isFinishing);
        // Desserts only leaves two recipes with current_selection 0.
        assertEquals(2, selectedRecipes());

        fromDrawer = openWizard(home);
        // Back from the drawer's wizard closes it and leaves the saved filter untouched.
        fromDrawer.onBackPressed();
        assertTrue(fromDrawer.isFinishing());
        assertEquals(2, selectedRecipes());

        // Built with no Intent, so intentFromPage is absent, unlike the drawer path that sends
        // bk_from_Settings_page.
        HomeFilterAllergyCuisineActivity firstRun = Robolectric.buildActivity(HomeFilterAllergyCuisineActivity.class).setup().get();
        firstRun.onBackPressed();
        waitFor(firstRun::isFinishing);

        // Back from the first-run wizard resets the filter so all nine recipes are selected,
        // starts home and sets the food preference to foodPrefAll.
        assertEquals(9, selectedRecipes());
        assertEquals(HomeActivity.class.getName(), shadowOf(firstRun).getNextStartedActivity().getComponent().getClassName());
        assertEquals("foodPrefAll", GlobalApplication.getFoodPreference(GlobalApplication.getPreferences(app)));
    }

    @Test
    public void aSignedInUsersFilterIsLoadedFromTheStoreAndSavedThere() throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google:cook1", null));
        // The stored filter holds allergy Dairy at position 8 and cuisine Mexican at position 3,
        // with empty course and diet lists.
        Map<String, Object> dairy = Map.of("position", 8, "key", "Dairy", "value", "Dairy");
        Map<String, Object> mexican = Map.of("position", 3, "key", "Mexican", "value", "Mexican");
        GlobalApplication.getMainFirestore().document("home_filter/cook1").set(Map.of(
                "filter_allergy", Arrays.asList(dairy), "filter_cuisine", Arrays.asList(mexican),
                "filter_course", new ArrayList<>(), "filter_diet", new ArrayList<>()));

        HomeFilterAllergyCuisineActivity first = openWizard(openHome());
        // The first page loads the user's filter from Firestore.
        assertEquals(Arrays.asList(8), positions(first.selectedAllergies));
        assertEquals(Arrays.asList(3), positions(first.selectedCuisines));

        first.findViewById(R.id.next_ll).performClick();
        HomeFilterCourseDietActivity second = openSecondPage(first);
        // main courses
        card(second.binding.recyclerCourse, 1).performClick();
        second.binding.nextLl.performClick();
        waitFor(second::isFinishing);

        // The write to Firestore is asynchronous, so the test waits for a non-empty filter_course.
        waitFor(() -> !((List) document("home_filter/cook1").get("filter_course")).isEmpty());
        assertEquals(2, storedPosition("filter_course"));
        // The cuisine loaded from Firestore is saved back unchanged.
        assertEquals(3, storedPosition("filter_cuisine"));
        // For a signed-in user the course list is not written to preferences.
        assertEquals(null, GlobalApplication.getPreferences(app).getString("sp_home_filter_course_list", null));
        // Main courses keep two recipes.
        assertEquals(2, selectedRecipes());
    }

    private static HomeActivity openHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    // the drawer's home filter item
    private static HomeFilterAllergyCuisineActivity openWizard(HomeActivity home) throws Exception {
        // The home filter item must be handled, starting the wizard with intentFromPage set to
        // bk_from_Settings_page.
        assertTrue(home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_home_filter, 0));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeFilterAllergyCuisineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bk_from_Settings_page", next.getStringExtra("intentFromPage"));
        HomeFilterAllergyCuisineActivity first = Robolectric.buildActivity(HomeFilterAllergyCuisineActivity.class, next).setup().get();
        // The wizard's cuisine list fills asynchronously with three cuisines.
        waitFor(() -> count((RecyclerView) first.findViewById(R.id.recycler_cuisines)) == 3);
        return first;
    }

    // the course and diet page, its intent parcelled as the system delivers it
    private static HomeFilterCourseDietActivity openSecondPage(HomeFilterAllergyCuisineActivity first) throws Exception {
        // The first page starts the second for a result; Robolectric records the Intent it sent.
        Intent sent = shadowOf(first).getNextStartedActivityForResult().intent;
        assertEquals(HomeFilterCourseDietActivity.class.getName(), sent.getComponent().getClassName());
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing the Intent to a Parcel and reading it back makes the extras arrive unmarshalled,
        // not as the same objects the first page put in.
        sent.writeToParcel(parcel, 0);
        // The write leaves the position at the end; rewinding to 0 lets the read start at the
        // Intent's first byte.
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        HomeFilterCourseDietActivity second = Robolectric.buildActivity(HomeFilterCourseDietActivity.class, delivered).setup().get();
        // Waits for the three courses, so callers can pick a card at once.
        waitFor(() -> count(second.binding.recyclerCourse) == 3);
        return second;
    }

    // a tap plays the click effect, whose end does the view's job
    private static void tap(View view) {
        view.performClick();
        // Advancing the main looper a second runs the click effect's delayed task and whatever it
        // posts.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void pick(AbsListView list, int position) {
        // A fresh item view comes from the adapter and the position doubles as the id;
        // performItemClick then runs the list's item click listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static List<Object> items(AbsListView list) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i));
        }
        return items;
    }

    private static int count(AbsListView list) {
        // A missing adapter counts as empty so waits can poll before the list is set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View card(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // An exact 1080 by 8000 measure and layout makes the list bind the rows that fit;
        // findViewHolderForAdapterPosition finds only those.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> cardNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            names.add(((TextView) card(list, i).findViewById(R.id.card_name)).getText().toString());
        }
        return names;
    }

    private static List<Integer> positions(List selections) {
        List<Integer> positions = new ArrayList<>();
        for (Object selection : selections) {
            // Each selection is a FilterSelection; only its position is kept for comparison.
            positions.add(((cc.seltavik.com.chefchili.dto.FilterSelection) selection).getPosition());
        }
        return positions;
    }

    private List<Integer> positions(String prefKey, String category) {
        // Reads the saved selections for one preference key and category back through DeviceUtils.
        return positions(DeviceUtils.loadFilterSelections(GlobalApplication.getPreferences(app), prefKey, app, category, false));
    }

    private static int storedPosition(String field) {
        // Takes the first entry of the stored list and reads its position as a Number narrowed to
        // int.
        return ((Number) ((Map) ((List) document("home_filter/cook1").get(field)).get(0)).get("position")).intValue();
    }

    private static DocumentSnapshot document(String path) {
        // Reads the Task's result straight away, with no listener.
        return GlobalApplication.getMainFirestore().document(path).get().getResult();
    }

    // recipes the home filter keeps, from Room (which refuses the main thread)
    private static int selectedRecipes() throws Exception {
        return ContentPack.inBackground(() -> {
            try (android.database.Cursor cursor = GlobalApplication.getRoomDatabase().getOpenHelper().getReadableDatabase()
                    .query("SELECT COUNT(*) FROM recipe WHERE current_selection = 0")) {
                // COUNT(*) returns a single row; moveToFirst positions on it before getInt(0), and
                // try-with-resources closes the cursor.
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }
}
