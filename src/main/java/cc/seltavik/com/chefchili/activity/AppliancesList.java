/*
 * Shows a grid of appliance categories and opens a recipe list filtered to the tapped one.
 * onCreate may finish at once through the crash handler; otherwise it binds the layout, sets up
 * the grid and starts LoadAppliancesTask. That task fills the shared appliances field from the
 * database, then either installs an adapter or shows the empty-state text. A tap plays a click
 * effect with the grid disabled, then starts the recipe list for a result, and a returned
 * keto-phase flag runs the task again.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.database.migrations.RecipeDatabase;
import app.databinding.NavDrawerBaseBinding;
import app.model.ListItem;
import app.startup.BaseTask;

import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.CrashHandler;
import cc.seltavik.com.chefchili.utils.UiUtils;

import com.seltavik.cc.allnonveg.R;

import callback.ActionCallback;

import java.util.ArrayList;
import java.util.HashMap;

import adapter.CourseListAdapter;

public class AppliancesList extends BaseActivity {
    private NavDrawerBaseBinding binding;
    /**
     * Written by LoadAppliancesTask and read by position in onApplianceClicked, so click positions
     * index the same list the adapter was built from.
     */
    private ArrayList appliances;
    private Bundle extras;

    /**
     * Wraps the name in a one-element list keyed by from: ("Air fryer", "appliance") gives
     * {appliance=[Air fryer]}. That map goes into the RecipeFrom nutrition map, and request code
     * 1126 lets onActivityResult recognise the reply.
     */
    private void openRecipeList(String applianceName, String from) {
        Bundle bundle = new Bundle();
        HashMap<String, ArrayList<String>> stringHashMap = new HashMap<>();
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add(applianceName);
        stringHashMap.put(from, stringArrayList);
        RecipeFrom recipeFrom = new RecipeFrom.Builder("bkFromCourseList")
                .setNutrition(stringHashMap)
                .build();
        bundle.putParcelable("recipe_from_parcelable", recipeFrom);
        bundle.putString("title", applianceName);
        Intent listIntent = new Intent(AppliancesList.this, RecipeListActivity.class);
        listIntent.putExtras(bundle);
        AppliancesList.this.startActivityForResult(listIntent, 1126);
    }

    private class LoadAppliancesTask extends BaseTask {

        @Override
        protected void onPreExecute() {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void doInBackground() {
            // Categories with fewer recipes than this resource value are left out by the query.
            int minRecipeCount = getResources().getInteger(R.integer.recipe_list_min_count_for_course);
            appliances = RecipeDatabase.getInstance(binding.progressBar.getContext()).getCategoryItems("appliance", minRecipeCount);
        }

        @Override
        protected void onPostExecute() {

            binding.progressBar.setVisibility(View.INVISIBLE);
            // A null or empty result hides the grid, shows the no-appliance text and dims the
            // background to 20% opacity.
            if (appliances != null && appliances.size() > 0){
                CourseListAdapter courseListAdapter = new CourseListAdapter(appliances, binding.progressBar.getContext(), this::onItemClick);
                binding.recyclerView.setAdapter(courseListAdapter);
                binding.noApplianceText.setVisibility(View.GONE);
            }else {
                binding.noApplianceText.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.backgroundImage.setAlpha(0.2f);
            }
        }

        private void onItemClick(View v, int position) {
            onApplianceClicked(position, v);
        }

    }

    private void onApplianceClicked(final int position, View v) {
        // The grid is disabled while the click effect plays, so taps that arrive before onFinish
        // are ignored and only one recipe list opens.
        if (binding.recyclerView.isEnabled()) {
            UiUtils.playClickEffect(v, new ActionCallback() {
                @Override
                public void onStart() {
                    binding.recyclerView.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    // Re-enabled before leaving so the grid accepts taps when the user comes back.
                    binding.recyclerView.setEnabled(true);
                    openRecipeList(((ListItem)appliances.get(position)).getTitle(), "appliance");
                }
            });

        }
    }

    /**
     * Returns true after finishing the activity when CrashHandler.restartCount is 0, and onCreate
     * must then stop because no layout has been bound. Otherwise it logs the screen view.
     */
    private boolean redirectToSplashIfNeeded() {
        CrashHandler.installHandler();
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(AppliancesList.this);
            finish();
            return true;
        }
        AnalyticsTracker.getInstance(this).logScreenView("Appliance list page");
        return false;
    }
    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_applances_list);
        binding.navigationView.setNavigationItemSelectedListener(this);
    }

    private void setupViews() {
        extras = getIntent().getExtras();
        binding.noApplianceText.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,getResources().getInteger(R.integer.appliance_list_items)));
        binding.recyclerView.setHasFixedSize(true);
        loadBannerAd();
        new LoadAppliancesTask().execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (redirectToSplashIfNeeded()) return;
        initBinding();
        setupViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1126) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    // Only a successful reply carrying this flag as true reloads the appliances;
                    // any other result leaves the grid as it is.
                    if (intent.getBooleanExtra("bk_is_keto_phase_changed", false)) {
                      new LoadAppliancesTask().execute();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = binding.drawerLayout;
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // extras is set in setupViews during onCreate, and the empty default leaves the toolbar
        // title blank when no title extra was passed.
        String header = extras.getString("title", "");
        setupToolbar(header, true, binding.drawerLayout, binding.toolbar);
    }
}
