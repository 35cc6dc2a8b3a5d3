/*
 * The "cook with" screen: the user ticks base ingredients in a searchable grid and sees the
 * matching recipes in a list below. Three lists work together: ingredients is the full set loaded
 * from the database in the background; shownIngredients is the subset matching the search, in grid
 * order; selectedIds holds the ranks of the ticked ingredients and survives re-filtering. Each
 * tick rebuilds the recipe list from selectedIds through the view model, and the go button passes
 * a copy of selectedIds to RecipeListActivity as the steps of a "Cook With" source.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.SearchView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.database.migrations.RecipeDatabase;
import app.databinding.IngredientSearchBinding;
import app.model.CatalogItem;
import app.model.ListItem;
import app.review.RecipeListViewModel;
import app.startup.BaseTask;

import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.CrashHandler;

import com.seltavik.cc.allnonveg.R;

import java.util.ArrayList;

// Cook with: the base ingredients at hand, picked from the grid (the search narrows it), and the recipes that use them;
// a recipe opens its detail, go lists them all in the recipe list.
public class CookWithActivity extends BaseActivity {

    public IngredientSearchBinding binding;
    private RecipeListViewModel viewModel;
    private String title;
    /**
     * Replaced wholesale by the background load; stays empty until it finishes, so a search typed
     * earlier shows nothing.
     */
    private ArrayList ingredients = new ArrayList();
    /**
     * Grid position i corresponds to shownIngredients.get(i); a click position is only meaningful
     * against this list as it was last rebuilt.
     */
    private final ArrayList shownIngredients = new ArrayList();
    /**
     * Holds the getRank values of the ticked ingredients as Integers; they are kept while the
     * search hides their rows.
     */
    private final ArrayList selectedIds = new ArrayList();
    /**
     * Mirrors the rows of the recipe list, so a click position indexes straight into it.
     */
    private final ArrayList recipes = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.installHandler();
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(this);
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cook_with);
        title = getIntent().getStringExtra("title");
        setupToolbar(title, true, null, null);
        loadBannerAd();
        viewModel = new ViewModelProvider(this).get(RecipeListViewModel.class);
        // The observer is attached to the LiveData returned for an empty pick list; later picks in
        // toggleIngredient call the view model again without attaching another observer.
        viewModel.loadIngredientRecipes(new ArrayList()).observe(this, (Observer<ArrayList>) this::showRecipes);
        binding.selectionsGridView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        binding.selectionsGridView.setOnItemClickListener((parent, view, position, id) -> toggleIngredient(position));
        binding.ingredientsListView.setOnItemClickListener((parent, view, position, id) -> openRecipeDetail(((CatalogItem) recipes.get(position)).getCode()));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                showIngredients(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                showIngredients(newText);
                return true;
            }
        });
        // A copy of selectedIds is sent, so picks made after opening the list do not change what
        // was sent.
        binding.goButton.setOnClickListener(v -> openRecipeList(title, new RecipeFrom.Builder("Cook With").setSteps(new ArrayList<>(selectedIds)).build()));
        // Shows the empty state right away: a count of 0, go disabled, and the no-items layout
        // visible because nothing is picked yet.
        showRecipes(new ArrayList());
        loadIngredients();
        AnalyticsTracker.getInstance(this).logScreenView("Cook with page");
    }

    private void loadIngredients() {
        new BaseTask() {
            @Override
            protected void onPreExecute() {
                binding.progress.setVisibility(View.VISIBLE);
            }

            @Override
            protected void doInBackground() {
                // The database read runs off the main thread, and the result is shown from
                // onPostExecute.
                ingredients = RecipeDatabase.getInstance(CookWithActivity.this).getBaseIngredients();
            }

            @Override
            protected void onPostExecute() {
                binding.progress.setVisibility(View.GONE);
                // An empty search shows every ingredient, because every title contains the empty
                // string.
                showIngredients("");
            }
        }.execute();
    }

    // the ingredients named like the search text, the picked ones checked
    private void showIngredients(String search) {
        shownIngredients.clear();
        ArrayList<String> names = new ArrayList<>();
        for (Object item : ingredients) {
            // Matching is a case-insensitive substring test on the trimmed text, so " egg" matches
            // both "Egg" and "Eggplant".
            if (((ListItem) item).getTitle().toLowerCase().contains(search.trim().toLowerCase())) {
                shownIngredients.add(item);
                names.add(((ListItem) item).getTitle());
            }
        }
        // A fresh adapter clears the grid's checked state, which is why the loop below ticks the
        // rows again from selectedIds.
        binding.selectionsGridView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < shownIngredients.size(); i++) {
            binding.selectionsGridView.setItemChecked(i, selectedIds.contains(((ListItem) shownIngredients.get(i)).getRank()));
        }
    }

    private void toggleIngredient(int position) {
        // Boxing to Integer makes remove below delete by value. With a rank of 3, remove(int)
        // would instead delete whatever sits at index 3.
        Integer id = ((ListItem) shownIngredients.get(position)).getRank();
        if (binding.selectionsGridView.isItemChecked(position)) {
            selectedIds.add(id);
        } else {
            selectedIds.remove(id);
        }
        // Old results are cleared at once; with no picks left, no query is made and the list stays
        // empty.
        showRecipes(new ArrayList());
        if (!selectedIds.isEmpty()) {
            viewModel.loadIngredientRecipes(new ArrayList(selectedIds));
        }
    }

    // the recipes with any of the picked ingredients, those needing the fewest ingredients first
    private void showRecipes(ArrayList list) {
        recipes.clear();
        recipes.addAll(list);
        ArrayList<String> names = new ArrayList<>();
        for (Object recipe : recipes) {
            names.add(((CatalogItem) recipe).getName());
        }
        binding.ingredientsListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        binding.noOfRecipes.setText(getString(R.string.cook_with_recipe_count, recipes.size()));
        // The no-items layout depends on the picks, not on the result count, so picks that match
        // no recipe still hide it.
        binding.noItemsLayout.setVisibility(selectedIds.isEmpty() ? View.VISIBLE : View.GONE);
        // Go is enabled only while the list has recipes to hand on.
        binding.goButton.setEnabled(!recipes.isEmpty());
    }

    private void openRecipeDetail(int recipeId) {
        Intent intent = new Intent(this, RecipeDetailActivity.class);
        // The recipe's code from the clicked CatalogItem travels as recipe_id.
        intent.putExtra("recipe_id", recipeId);
        startActivity(intent);
    }
}
