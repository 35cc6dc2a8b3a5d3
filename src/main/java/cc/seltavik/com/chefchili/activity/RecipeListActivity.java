/*
 * Shows the recipes of the source passed in the "recipe_from_parcelable" extra as a list loaded a
 * page at a time from RecipeListViewModel.filterRecipes. loadPage records the requested offset and
 * blocks further loads. showPage then uses that offset to choose between replacing and appending
 * rows, and reopens loading only when the page came back full. Scrolling to the bottom asks for
 * the page that starts at the current row count, and a new sort choice asks again from offset
 * zero. recipes and cards are kept in step, so a card's adapter position also indexes its
 * CatalogItem.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ArticleAdapter;

import app.databinding.RecipeListBinding;
import app.model.CatalogItem;
import app.model.RecipeCard;
import app.review.RecipeListViewModel;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.CrashHandler;

import com.seltavik.cc.allnonveg.R;

import java.util.ArrayList;

// The recipes of a source (an appliance, a course, pantry items...) under its title, sorted as the user picks, a page at a time.
public class RecipeListActivity extends BaseActivity {

    // sort type and direction (0 ascending, 1 descending) of each entry of R.array.recipe_sort_options
    private static final int[][] SORT_ORDERS = {{0, 1}, {1, 0}, {1, 1}, {2, 0}, {2, 1}};

    public RecipeListBinding binding;
    private RecipeListViewModel viewModel;
    private RecipeFrom recipeFrom;
    /**
     * Index into SORT_ORDERS and into the dialog's options; it starts at 0, the entry {0, 1},
     * which is sort type 0 descending.
     */
    private int sortOption;
    private int offset;
    /**
     * True while a request is outstanding or after a short page; while it is true the scroll
     * listener requests nothing.
     */
    private boolean lastPageLoaded;
    private int ketoPhase;
    /**
     * recipes holds the CatalogItem rows and cards the RecipeCard built from each, at the same
     * index in both lists.
     */
    private final ArrayList recipes = new ArrayList();
    private final ArrayList cards = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.installHandler();
        // SplashActivity increments restartCount on each launch, so zero here means this process
        // reached the list without passing through it; the activity then hands over to
        // CrashHandler.restartIfOutOfMemory and closes without building a screen.
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(this);
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_list);
        Bundle extras = getIntent().getExtras();
        recipeFrom = extras.getParcelable("recipe_from_parcelable");
        String title = extras.getString("title", "");
        setupToolbar(title, true, null, null);
        binding.titleText.setText(title);
        // Remembered so that finish can tell whether the keto phase changed while the list was
        // open.
        ketoPhase = GlobalApplication.getKetoPhase(GlobalApplication.getPreferences(this));
        viewModel = new ViewModelProvider(this).get(RecipeListViewModel.class);
        binding.recipeList.setLayoutManager(new LinearLayoutManager(this));
        // The click position indexes recipes, which works because showPage appends to both lists
        // together.
        binding.recipeList.setAdapter(new ArticleAdapter(R.layout.one_item_recipe_list, this, cards, (v, position) ->
                openRecipeDetail(((CatalogItem) recipes.get(position)).getCode())));
        binding.recipeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the last row is fully shown; the next
                // offset is the number of rows already held, e.g. 40 after two pages of 20.
                if (!lastPageLoaded && !recyclerView.canScrollVertically(1)) {
                    loadPage(recipes.size());
                }
            }
        });
        binding.sortImage.setOnClickListener(v -> showSortOptions());
        // Only this first LiveData is observed, and showPage runs for each value it delivers.
        loadPage(0).observe(this, (Observer<ArrayList>) this::showPage);
        AnalyticsTracker.getInstance(this).logScreenView("Recipe list page");
    }

    private MutableLiveData loadPage(int pageOffset) {
        // Setting lastPageLoaded before the request keeps a burst of scroll events from starting
        // overlapping loads for the same offset.
        offset = pageOffset;
        lastPageLoaded = true;
        int[] order = SORT_ORDERS[sortOption];
        // filterRecipes takes the direction before the type: sortOption 2 gives {1, 1}, which is
        // type 1 descending, and sortOption 3 gives {2, 0}, which is type 2 ascending.
        return viewModel.filterRecipes(recipeFrom, order[1], order[0], null, offset, getResources().getInteger(R.integer.recipe_list_page_size));
    }

    // a first page replaces the rows, a later one is added to them
    private void showPage(ArrayList page) {
        // A null page changes nothing and leaves lastPageLoaded true, so scrolling does not
        // request again.
        if (page == null) {
            return;
        }
        if (offset == 0) {
            recipes.clear();
            cards.clear();
        }
        for (Object row : page) {
            CatalogItem item = (CatalogItem) row;
            RecipeCard card = new RecipeCard();
            card.setPosition(item.getCode());
            card.setName(item.getName());
            card.setImageUrl(item.getImageUrl());
            recipes.add(item);
            cards.add(card);
        }
        // A page shorter than the page size ends loading: with a size of 20, a page of 20 rows
        // reopens loading and a page of 7 rows stops it.
        lastPageLoaded = page.size() < getResources().getInteger(R.integer.recipe_list_page_size);
        binding.recipeList.getAdapter().notifyDataSetChanged();
    }

    private void showSortOptions() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.recipe_sort_title)
                .setSingleChoiceItems(R.array.recipe_sort_options, sortOption, (dialog, which) -> {
                    dialog.dismiss();
                    sortOption = which;
                    loadPage(0);
                })
                .show();
    }

    private void openRecipeDetail(int recipeId) {
        Intent intent = new Intent(this, RecipeDetailActivity.class);
        intent.putExtra("recipe_id", recipeId);
        startActivity(intent);
    }

    // the screen that opened the list reloads when the keto phase changed meanwhile
    @Override
    public void finish() {
        Intent result = new Intent();
        // The phase is read from preferences again and compared with the one stored in onCreate.
        result.putExtra("bk_is_keto_phase_changed", ketoPhase != GlobalApplication.getKetoPhase(GlobalApplication.getPreferences(this)));
        setResult(RESULT_OK, result);
        super.finish();
    }
}
