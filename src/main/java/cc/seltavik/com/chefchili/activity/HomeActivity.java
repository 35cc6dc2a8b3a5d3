/*
 * The home screen, which fills several horizontal rows from the view model and the database and
 * wires the action buttons. Appliance taps open a category list; pantry taps open a "Cook With"
 * list; course taps reload the recipe row beneath the courses; article taps open the article's
 * recipes. Taps are routed through UiUtils.playClickEffect with small listener classes that call
 * back into the package-private methods here (reloadItems, openRecipeDetail, applyOption,
 * startSync, onHomeActionComplete, openRecipesFor, openArticle). The search submits a recipe
 * query, and when it finds nothing it offers categories whose names match. Sync chains three
 * tasks, and login restarts the screen for the signed-in user.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ArticleAdapter;
import adapter.CourseListAdapter;
import adapter.CuisineAdapter;

import app.database.migrations.RecipeDatabase;
import app.databinding.HomeBinding;
import app.model.ListItem;
import app.model.Option;
import app.model.RecipeCard;
import app.review.HomeViewModel;
import app.startup.BaseTask;
import app.startup.DataRefreshTask;
import app.startup.ImageSyncTask;
import app.startup.ReviewSyncTask;

import callbacks.SyncCallback;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;
import cc.seltavik.com.chefchili.utils.CrashHandler;
import cc.seltavik.com.chefchili.utils.UiUtils;

import com.seltavik.cc.allnonveg.R;

import model.FilterItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

// The home screen: appliances, festivals, courses with the recipes of the first, the pantry and the articles;
// cook with, the search options, sync, log in and the recipe search.
public class HomeActivity extends BaseActivity {

    public HomeBinding binding;
    private HomeViewModel viewModel;
    SharedPreferences.Editor prefsEditor;
    /**
     * The order matters: showOptions pairs these entries by index with a fixed boolean array of
     * beef then pork.
     */
    List optionList;
    /**
     * The last submitted query, which the category fallback in showSearchResults reads.
     */
    private String searchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.installHandler();
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(this);
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.navigationView.setNavigationItemSelectedListener(this);
        // Home passes both the drawer and its own toolbar, so it gets the drawer toggle instead of
        // a back arrow.
        setupToolbar(getString(R.string.app_name), false, binding.drawerLayout, binding.toolbar);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        prefsEditor = GlobalApplication.getPreferences(this).edit();
        showLists();
        showActions();
        showArticles();
        AnalyticsTracker.getInstance(this).logScreenView("Home page");
    }

    private void showLists() {
        horizontal(binding.applianceList);
        horizontal(binding.festivalList);
        horizontal(binding.courseList);
        horizontal(binding.courseRecipeList);
        horizontal(binding.pantryList);
        // An appliance tap opens the recipes of that appliance through openCategoryRecipes, with
        // the item's title as the name.
        viewModel.loadAppliances("appliance").observe(this, (Observer<ArrayList>) items ->
                binding.applianceList.setAdapter(new CourseListAdapter(items, this, (v, position) ->
                        openCategoryRecipes("appliance", ((ListItem) items.get(position)).getTitle()))));
        viewModel.loadFestivals("festival").observe(this, (Observer<ArrayList>) festivals ->
                binding.festivalList.setAdapter(new CuisineAdapter(this, festivals, (v, position, isEnabled) -> { })));
        viewModel.loadCourses().observe(this, (Observer<ArrayList>) courses -> showCourses(courses));
        viewModel.loadPantry().observe(this, (Observer<ArrayList>) items ->
                binding.pantryList.setAdapter(new CourseListAdapter(items, this, (v, position) -> openPantryRecipes((ListItem) items.get(position)))));
    }

    /**
     * Each course tap goes through HomeReloadListener, so the recipe row can change to another
     * course's recipes.
     */
    private void showCourses(ArrayList courses) {
        binding.courseList.setAdapter(new CourseListAdapter(courses, this, (v, position) ->
                UiUtils.playClickEffect(v, new HomeReloadListener(this, courses, position, "course", 0, false, false))));
        // The first course's recipes appear without a tap; with no courses, the recipe row is left
        // empty.
        if (!courses.isEmpty()) {
            reloadItems(courses, 0, "course", 0, false, false);
        }
    }

    private void horizontal(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    // the recipes with the pantry item's base ingredient
    private void openPantryRecipes(ListItem item) {
        // The pantry item's rank is passed as the single ingredient id, in the same "Cook With"
        // form that the cook with screen's go button sends.
        openRecipeList(item.getTitle(), new RecipeFrom.Builder("Cook With").setSteps(new ArrayList<>(Collections.singletonList(item.getRank()))).build());
    }

    void openRecipeDetail(RecipeCard card) {
        Intent intent = new Intent(this, RecipeDetailActivity.class);
        // The card's position field carries the recipe id here.
        intent.putExtra("recipe_id", card.getPosition());
        startActivity(intent);
    }

    // the recipes of the course at position in the row under the courses
    void reloadItems(ArrayList items, int position, String category, int limit, boolean flag, boolean isMRecipe) {
        // Courses are keyed by their rank, turned into a string for the view model.
        LiveData recipes = viewModel.loadCourseRecipes(String.valueOf(((ListItem) items.get(position)).getRank()));
        // If the view model hands back a LiveData that already has an observer, no second one is
        // added, so the row is not filled twice per update.
        if (!recipes.hasObservers()) {
            recipes.observe(this, (Observer<ArrayList>) list ->
                    binding.courseRecipeList.setAdapter(new ArticleAdapter(R.layout.article_cardview, this, list, (v, i) ->
                            UiUtils.playClickEffect(v, new HomeOpenItemListener(this, list, i)))));
        }
    }

    // back from another screen (the home filter among them): the courses and their recipes again
    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.loadCourses();
    }

    private void showActions() {
        binding.cookWithButton.setOnClickListener(v -> UiUtils.playClickEffect(v, new HomeCookWithListener(this)));
        // The ids 0 and 1 match each option's index in the dialog, and the code is what
        // applyOption switches on.
        optionList = Arrays.asList(newOption(0, R.string.home_option_exclude_beef, "beef_flag"), newOption(1, R.string.home_option_exclude_pork, "pork_flag"));
        binding.optionButton.setOnClickListener(v -> showOptions());
        binding.syncButton.setOnClickListener(v -> UiUtils.playClickEffect(v, new HomeSyncListener(this)));
        // The login button is shown only to guest users; after login, reloadAfterLogin recreates
        // the screen, so the button is evaluated again.
        binding.loginButton.setVisibility(AppUtils.isGuestUser() ? View.VISIBLE : View.GONE);
        binding.loginButton.setOnClickListener(v -> UiUtils.playClickEffect(v, new HomeCompleteListener(this)));
        binding.searchList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchRecipes(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does nothing; a search runs only on submit.
                return false;
            }
        });
    }

    // the search options: the recipe flag columns home's search leaves out (DeviceUtils.getSearchOptions)
    private Option newOption(int id, int nameId, String flag) {
        Option option = new Option();
        option.setId(id);
        option.setName(getString(nameId));
        option.setCode(flag);
        return option;
    }

    private void showOptions() {
        SharedPreferences prefs = GlobalApplication.getPreferences(this);
        String[] names = new String[optionList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((Option) optionList.get(i)).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.home_options_text)
                .setMultiChoiceItems(names, new boolean[]{GlobalApplication.isBeefExcluded(prefs), GlobalApplication.isPorkExcluded(prefs)}, (dialog, which, isChecked) ->
                        UiUtils.playClickEffect(binding.optionButton, new HomeToggleListener(this, which)))
                .show();
    }

    void applyOption(Option option) {
        SharedPreferences prefs = GlobalApplication.getPreferences(this);
        // The stored flag is flipped rather than set from the dialog, so each tap toggles it
        // whatever the checkbox shows.
        if ("beef_flag".equals(option.getCode())) {
            GlobalApplication.setBeefExcluded(prefs, !GlobalApplication.isBeefExcluded(prefs));
        } else if ("pork_flag".equals(option.getCode())) {
            GlobalApplication.setPorkExcluded(prefs, !GlobalApplication.isPorkExcluded(prefs));
        }
    }

    // the signed-in user's record and saved recipes to the store
    void startSync() {
        // One pair of outcomes serves all three steps: success only after the last step, failure
        // after the first step that fails.
        SyncCallback done = new SyncCallback() {
            @Override
            public void onComplete() {
                // Posted to the UI thread so the message can be shown whichever thread the task
                // calls back on.
                runOnUiThread(() -> DeviceUtils.showMessage(HomeActivity.this, R.string.home_sync_complete));
            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> DeviceUtils.showMessage(HomeActivity.this, R.string.home_sync_failed));
            }
        };
        // the user's record and saved recipes, then their reviews, then the reviews' photos and videos
        new DataRefreshTask(new SyncCallback() {
            @Override
            public void onComplete() {
                new ReviewSyncTask(new SyncCallback() {
                    @Override
                    public void onComplete() {
                        // The image sync starts only after the review sync completes.
                        new ImageSyncTask(done).execute();
                    }

                    @Override
                    public void onFailure() {
                        // A failure at any step stops the chain, and the later tasks never start.
                        done.onFailure();
                    }
                }).execute();
            }

            @Override
            public void onFailure() {
                done.onFailure();
            }
        }).execute();
    }

    // home's login entry
    void onHomeActionComplete() {
        // FirebaseLoginListener receives the login's start and outcome.
        openLoginScreen(new FirebaseLoginListener(this));
    }

    // home opens again, for the signed-in user
    void reloadAfterLogin() {
        // A new home is started before this one finishes, so the rows and the login button are
        // rebuilt for the signed-in user.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    private void searchRecipes(String text) {
        // Saved before the query runs, because the empty-result fallback needs the text after the
        // results arrive.
        searchText = text;
        LiveData results = viewModel.searchRecipes(text, null);
        // As with the course row, an observer is added only when the returned LiveData has none.
        if (!results.hasObservers()) {
            results.observe(this, (Observer<ArrayList>) this::showSearchResults);
        }
    }

    // the recipes named like the search text; without any, the categories named like it
    private void showSearchResults(ArrayList recipes) {
        // The row is hidden when there are no results, but the adapter is still replaced.
        binding.searchList.setVisibility(recipes.isEmpty() ? View.GONE : View.VISIBLE);
        binding.searchList.setAdapter(new ArticleAdapter(R.layout.article_cardview, this, recipes, (v, position) ->
                UiUtils.playClickEffect(v, new HomeOpenItemListener(this, recipes, position))));
        if (recipes.isEmpty()) {
            // The category lookup runs here, in the results callback, using the text saved when
            // the search was submitted.
            showFilterItems(RecipeDatabase.getInstance(this).getFilterItems(searchText));
        }
    }

    private void showFilterItems(ArrayList items) {
        // With neither recipes nor matching categories, a message is shown instead of an empty
        // dialog.
        if (items.isEmpty()) {
            DeviceUtils.showMessage(this, R.string.no_recipes_found);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((FilterItem) items.get(i)).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.home_search_filter_items)
                .setItems(names, (dialog, which) -> UiUtils.playClickEffect(binding.searchView,
                        new HomeSearchFallbackListener(this, items, which, ((FilterItem) items.get(which)).getType(), this)))
                .show();
    }

    // whether the category's recipe list holds recipes the home filter keeps
    boolean hasRecipesFor(String name, String category) {
        // The filter map has the same form as in openCategoryRecipes, so the check counts exactly
        // the list that openRecipesFor would open.
        HashMap<String, ArrayList<String>> names = new HashMap<>();
        names.put(category, new ArrayList<>(Collections.singletonList(name)));
        String sql = RecipeDatabase.getInstance(this).getRecipeQuery(new RecipeFrom.Builder("bkFromCourseList").setNutrition(names).build(), null, true);
        // The cursor is closed by try-with-resources. The first column of the first row is read as
        // a count, so no row or a zero gives false.
        try (Cursor cursor = GlobalApplication.getRoomDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    void openRecipesFor(String name, String category) {
        // Note the order of the arguments: openCategoryRecipes takes the category first.
        openCategoryRecipes(category, name);
    }

    // the articles row; an article opens with its recipes
    private void showArticles() {
        binding.articleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new BaseTask() {
            // Written in doInBackground and read in onPostExecute.
            private ArrayList articles;

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected void doInBackground() {
                // The category and the veg and vegan filters come from resources.
                articles = RecipeDatabase.getInstance(HomeActivity.this).getArticles(getString(R.string.article_category),
                        getResources().getBoolean(R.bool.articleVegFilter), getResources().getBoolean(R.bool.articleVeganFilter));
            }

            @Override
            protected void onPostExecute() {
                binding.articleList.setAdapter(new ArticleAdapter(R.layout.article_cardview, HomeActivity.this, articles, (v, position) ->
                        UiUtils.playClickEffect(v, new HomeItemSelectListener(HomeActivity.this, articles, position))));
            }
        }.execute();
    }

    void openArticle(RecipeCard article) {
        Intent intent = new Intent(this, ArticleRecipesActivity.class);
        // The card fields are reused: quantity carries the article id, description the date, and
        // category the article text.
        intent.putExtra("bk_article_id", article.getQuantity());
        intent.putExtra("bk_article_date", article.getDescription());
        intent.putExtra("bk_article_title", article.getName());
        intent.putExtra("bk_article_image", article.getImageUrl());
        // Newlines in the text are doubled so paragraphs are spaced, turning "a\nb" into "a\n\nb";
        // a null category is passed on as null.
        intent.putExtra("bk_article_description", article.getCategory() == null ? null : article.getCategory().replaceAll("\n", "\n\n"));
        startActivity(intent);
    }
}
