/*
 * Collects the course and diet choices of the home filter and saves them together with the cuisine
 * and allergy choices that arrive as intent extras. onCreate reads all four choice lists from the
 * intent. loadTiles builds course and diet tiles from RecipeDatabase in a BaseTask, and showTiles
 * wires each grid so that a tap edits the matching choice list in place. SaveFilterTask later
 * reads those same four list fields, so the lists are shared, mutable state between the tile taps
 * and the save.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CuisineAdapter;
import app.database.migrations.RecipeDatabase;
import app.databinding.RecipeDetailBaseBinding;
import app.model.ListItem;
import app.model.Slide;
import app.startup.BaseTask;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.FilterSelection;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;
import cc.seltavik.com.chefchili.utils.CrashHandler;

import com.seltavik.cc.allnonveg.R;

import java.util.ArrayList;

// The home filter's second page: the courses and diets to keep. Done (or skip, which keeps all) saves the whole filter:
// into the recipe tables, the preferences of a guest or the store of a signed-in user; the first page then closes.
public class HomeFilterCourseDietActivity extends BaseActivity {

    public RecipeDetailBaseBinding binding;
    private SharedPreferences prefs;
    /**
     * True only when the intentFromPage extra equals "bk_from_Settings_page", ignoring case; a
     * missing extra gives false, because equalsIgnoreCase returns false for a null argument.
     */
    private boolean fromSettings;
    /**
     * Raw lists whose elements are cast to FilterSelection. Cuisines and allergies pass through
     * unchanged from the first page; courses and diets are edited by the tiles.
     */
    private ArrayList selectedCuisines, selectedAllergies, selectedCourses, selectedDiets;
    /**
     * Filled in doInBackground of loadTiles and read in its onPostExecute.
     */
    private ArrayList<Slide> courses, diets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When restartCount is 0, the activity calls restartIfOutOfMemory and finishes before
        // inflating, so nothing below runs and binding stays null.
        CrashHandler.installHandler();
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(this);
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_filter_course_diet);
        prefs = GlobalApplication.getPreferences(this);
        fromSettings = "bk_from_Settings_page".equalsIgnoreCase(getIntent().getStringExtra("intentFromPage"));
        // Each missing extra becomes an empty list, so the later loops and clear() never meet
        // null.
        selectedCuisines = selections("bk_home_filter_cuisine_list");
        selectedAllergies = selections("bk_home_filter_allergy_list");
        selectedCourses = selections("bk_home_filter_course_list");
        selectedDiets = selections("bk_home_filter_diet_list");
        binding.skipLl.setOnClickListener(v -> {
            // Skip empties the course and diet lists in place; the save task reads these same
            // fields, so it stores no course or diet choice but still stores the first page's
            // choices.
            selectedCourses.clear();
            selectedDiets.clear();
            AnalyticsTracker.getInstance(this).logContentSelection("user_action", "home_filter_action", "second page skip");
            // A new task per tap; its onPreExecute disables both buttons while the save runs.
            new SaveFilterTask().execute();
        });
        binding.nextLl.setOnClickListener(v -> {
            AnalyticsTracker.getInstance(this).logContentSelection("user_action", "home_filter_action", "second page submit");
            new SaveFilterTask().execute();
        });
        loadTiles();
        AnalyticsTracker.getInstance(this).logScreenView("Home Filter Course Diet page");
    }

    private ArrayList selections(String key) {
        // The raw list type lets any parcelable list through; tiles and toggle cast its elements
        // to FilterSelection.
        ArrayList list = getIntent().getParcelableArrayListExtra(key);
        return list == null ? new ArrayList() : list;
    }

    private void loadTiles() {
        new BaseTask() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected void doInBackground() {
                // Both categories are built before onPostExecute runs, so the two grids are set
                // only once both tile lists exist.
                courses = tiles(RecipeDatabase.getInstance(HomeFilterCourseDietActivity.this).getListByType("course"), selectedCourses);
                diets = tiles(RecipeDatabase.getInstance(HomeFilterCourseDietActivity.this).getListByType("type_of_diet"), selectedDiets);
            }

            @Override
            protected void onPostExecute() {
                showTiles(binding.recyclerCourse, courses, selectedCourses);
                showTiles(binding.recyclerDietary, diets, selectedDiets);
            }
        }.execute();
    }

    // the category's items as tiles, those already chosen enabled
    private static ArrayList<Slide> tiles(ArrayList items, ArrayList selected) {
        ArrayList<Slide> slides = new ArrayList<>();
        // Example: items ranked 1 to 8 with choices at positions 3 and 7 give eight tiles, with
        // tiles 3 and 7 enabled. Matching is by position alone, and the inner loop does not stop
        // at a match, so duplicate choices only enable the tile again.
        for (Object item : items) {
            Slide slide = new Slide();
            slide.setPosition(((ListItem) item).getRank());
            slide.setTitle(((ListItem) item).getTitle());
            slide.setUrl(((ListItem) item).getSubtitle());
            for (Object selection : selected) {
                if (((FilterSelection) selection).getPosition() == slide.getPosition()) {
                    slide.setEnabled(true);
                }
            }
            slides.add(slide);
        }
        return slides;
    }

    private void showTiles(RecyclerView list, ArrayList<Slide> slides, ArrayList selected) {
        // The column count comes from the integer resource named for the cuisine grid, so both
        // grids share it.
        list.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.home_filter_min_count_for_cuisine)));
        // The adapter reports the tile's state before the tap; toggle flips it and edits the
        // choice list that SaveFilterTask later reads.
        list.setAdapter(new CuisineAdapter(this, slides, (view, position, isEnabled) -> toggle(slides.get(position), isEnabled, selected)));
    }

    private static void toggle(Slide slide, boolean isEnabled, ArrayList selected) {
        // isEnabled is the state before the tap. Example: with choices at positions [3, 5],
        // tapping enabled tile 5 leaves [3]; tapping it again appends a new choice at position 5.
        if (isEnabled) {
            for (Object selection : selected) {
                if (((FilterSelection) selection).getPosition() == slide.getPosition()) {
                    selected.remove(selection);
                    // Continuing the for-each after remove can throw
                    // ConcurrentModificationException, so the loop stops at the first match.
                    break;
                }
            }
        } else {
            FilterSelection selection = new FilterSelection();
            selection.setPosition(slide.getPosition());
            selection.setKey(slide.getTitle());
            // The title serves as both key and value of the new choice.
            selection.setValue(slide.getTitle());
            selected.add(selection);
        }
        slide.setEnabled(!isEnabled);
    }

    private class SaveFilterTask extends BaseTask {

        @Override
        protected void onPreExecute() {
            binding.rlProgress.setVisibility(View.VISIBLE);
            // The buttons are not enabled again, because onPostExecute finishes the activity.
            binding.nextLl.setEnabled(false);
            binding.skipLl.setEnabled(false);
        }

        @Override
        protected void doInBackground() {
            // The argument order here is cuisines, allergies, diets, courses, which differs from
            // uploadHomeFilters below (allergies, cuisines, courses, diets); keep each order when
            // changing either call.
            RecipeDatabase.getInstance(HomeFilterCourseDietActivity.this).applyHomeFilters(selectedCuisines, selectedAllergies, selectedDiets, selectedCourses);
            // A guest's four lists go into preferences under the sp_ keys; a signed-in user's
            // lists are uploaded instead, with null as the last argument.
            if (AppUtils.isGuestUser()) {
                DeviceUtils.saveFilterSelections(prefs, "sp_home_filter_cuisine_list", selectedCuisines);
                DeviceUtils.saveFilterSelections(prefs, "sp_home_filter_allergy_list", selectedAllergies);
                DeviceUtils.saveFilterSelections(prefs, "sp_home_filter_course_list", selectedCourses);
                DeviceUtils.saveFilterSelections(prefs, "sp_home_filter_diet_list", selectedDiets);
            } else {
                AppUtils.uploadHomeFilters(selectedAllergies, selectedCuisines, selectedCourses, selectedDiets, null);
            }
            // The filter is marked enabled in both branches, including after a skip with empty
            // course and diet lists.
            GlobalApplication.setFilterEnabled(prefs, true);
        }

        // the first page closes on is_to_exit_page; home opens unless the filter was reached from home's drawer
        @Override
        protected void onPostExecute() {
            prefs.edit().putBoolean("sp_home_filter_app_path_used", true).apply();
            if (!fromSettings) {
                // putExtras copies every extra of this activity's intent, including the four
                // choice lists, onto the home intent.
                startActivity(new Intent(HomeFilterCourseDietActivity.this, HomeActivity.class).putExtras(getIntent()));
            }
            setResult(RESULT_OK, new Intent().putExtra("is_to_exit_page", true));
            finish();
        }
    }
}
