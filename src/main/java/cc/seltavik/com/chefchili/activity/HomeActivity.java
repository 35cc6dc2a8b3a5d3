package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ArticleAdapter;
import adapter.CourseListAdapter;
import adapter.CuisineAdapter;

import app.databinding.HomeBinding;
import app.model.ListItem;
import app.model.RecipeCard;
import app.review.HomeViewModel;

import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.CrashHandler;
import cc.seltavik.com.chefchili.utils.UiUtils;

import com.seltavik.cc.allnonveg.R;

import java.util.ArrayList;
import java.util.Collections;

// The home screen: appliances, festivals, courses with the recipes of the first, and the pantry.
public class HomeActivity extends BaseActivity {

    public HomeBinding binding;
    private HomeViewModel viewModel;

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
        setupToolbar(getString(R.string.app_name), false, binding.drawerLayout, binding.toolbar);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        showLists();
        AnalyticsTracker.getInstance(this).logScreenView("Home page");
    }

    private void showLists() {
        horizontal(binding.applianceList);
        horizontal(binding.festivalList);
        horizontal(binding.courseList);
        horizontal(binding.courseRecipeList);
        horizontal(binding.pantryList);
        viewModel.loadAppliances("appliance").observe(this, (Observer<ArrayList>) items ->
                binding.applianceList.setAdapter(new CourseListAdapter(items, this, (v, position) ->
                        openCategoryRecipes("appliance", ((ListItem) items.get(position)).getTitle()))));
        viewModel.loadFestivals("festival").observe(this, (Observer<ArrayList>) festivals ->
                binding.festivalList.setAdapter(new CuisineAdapter(this, festivals, (v, position, isEnabled) -> { })));
        viewModel.loadCourses().observe(this, (Observer<ArrayList>) courses -> showCourses(courses));
        viewModel.loadPantry().observe(this, (Observer<ArrayList>) items ->
                binding.pantryList.setAdapter(new CourseListAdapter(items, this, (v, position) -> openPantryRecipes((ListItem) items.get(position)))));
    }

    private void showCourses(ArrayList courses) {
        binding.courseList.setAdapter(new CourseListAdapter(courses, this, (v, position) ->
                openCategoryRecipes("course", ((ListItem) courses.get(position)).getTitle())));
        if (!courses.isEmpty()) {
            viewModel.loadCourseRecipes(String.valueOf(((ListItem) courses.get(0)).getRank())).observe(this, (Observer<ArrayList>) recipes ->
                    binding.courseRecipeList.setAdapter(new ArticleAdapter(R.layout.article_cardview, this, recipes, (v, position) ->
                            UiUtils.playClickEffect(v, new HomeOpenItemListener(this, recipes, position)))));
        }
    }

    private void horizontal(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    // the recipes with the pantry item's base ingredient
    private void openPantryRecipes(ListItem item) {
        openRecipeList(item.getTitle(), new RecipeFrom.Builder("Cook With").setSteps(new ArrayList<>(Collections.singletonList(item.getRank()))).build());
    }

    void openRecipeDetail(RecipeCard card) {
        Intent intent = new Intent(this, RecipeDetailActivity.class);
        intent.putExtra("recipe_id", card.getPosition());
        startActivity(intent);
    }
}
