/*
 * First page of the home filter flow. The user marks allergies (seafood, dairy, nuts) and picks
 * cuisines, and these go with the course and diet lists to HomeFilterCourseDietActivity. onCreate
 * and onNewIntent run the same setup chain: bind the layout, get the view model, hide sections per
 * resource flags, then load saved selections. Guests load them from preferences; other users fetch
 * them through FilterFetchCallback and FilterFetchTask. Every load path ends in restoreSelections,
 * which marks stored allergies and builds the cuisine grid from view-model LiveData. Back press,
 * unless the page was opened from settings, resets all stored filters through ResetFilterTask and
 * opens HomeActivity.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.CuisineAdapter;
import app.database.migrations.RecipeDatabase;
import app.databinding.DashboardBinding;
import app.model.Slide;
import app.startup.BaseTask;
import app.review.HomeViewModel;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.FilterSelection;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;
import cc.seltavik.com.chefchili.utils.CrashHandler;

import com.seltavik.cc.allnonveg.R;

import java.util.ArrayList;
import java.util.Iterator;

public class HomeFilterAllergyCuisineActivity extends BaseActivity {

    private DashboardBinding binding;
    private SharedPreferences prefs;
    /**
     * Lists of FilterSelection items. They stay null until a load path or restoreSelections sets
     * them. They are package-visible because FilterFetchTask replaces them directly.
     */
    ArrayList selectedCuisines, selectedAllergies, selectedCourses, selectedDiets;
    private Bundle extras;
    /**
     * True from ResetFilterTask's onPreExecute until its onPostExecute, so further back presses
     * show a message instead of starting another reset.
     */
    private boolean isNavigatingHome;
    /**
     * Set when the launching intent carries the settings-page marker. It restores normal back
     * behaviour and is forwarded to the next page.
     */
    private boolean fromSettings;
    /**
     * The slide list last bound to the grid. Click positions are used as indexes into it.
     */
    private ArrayList cuisineItems;
    private HomeViewModel viewModel;

    /**
     * Skipping clears only the cuisine and allergy choices. The course and diet lists are still
     * forwarded unchanged.
     */
    private void onSkipFirstPage(View view) {
        if (this.selectedCuisines != null) {
            this.selectedCuisines.clear();
        }
        if (this.selectedAllergies != null) {
            this.selectedAllergies.clear();
        }
        AnalyticsTracker.getInstance(this).logContentSelection("user_action", "home_filter_action", "first page skip");
        openCourseDietPage();
    }

    private void onSubmitFirstPage(View view) {
        AnalyticsTracker.getInstance(this).logContentSelection("user_action", "home_filter_action", "first page submit");
        openCourseDietPage();
    }

    /**
     * position comes from the adapter, which was built from the same list stored in cuisineItems,
     * so the index lines up.
     */
    private void onCuisineItemClicked(View view, int position, boolean isEnabled) {
        toggleCuisine((Slide) this.cuisineItems.get(position), isEnabled);
    }

    // Called by LiveData observer when cuisine items are available
    private void setCuisineItems(ArrayList<Slide> slides) {
        // A null emission is skipped and the previous adapter stays. Otherwise each slide whose
        // position equals a stored cuisine selection's position is marked enabled before binding.
        // For example, a stored selection with position 4 enables the slide with position 4, so
        // saved picks show as selected.
        if (slides != null) {
            if (this.selectedCuisines != null && this.selectedCuisines.size() > 0) {
                Iterator it = this.selectedCuisines.iterator();
                while (it.hasNext()) {
                    FilterSelection filterSelection = (FilterSelection) it.next();
                    Iterator<Slide> slideIterator = slides.iterator();
                    while (slideIterator.hasNext()) {
                        Slide slide = slideIterator.next();
                        if (slide.getPosition() == filterSelection.getPosition()) {
                            slide.setEnabled(true);
                        }
                    }
                }
            }
            this.cuisineItems = slides;
            // A new adapter is created for every emission and replaces the one already on the
            // grid.
            CuisineAdapter cuisineAdapter = new CuisineAdapter(this, slides,
                    (view, position, isEnabled) -> onCuisineItemClicked(view, position, isEnabled));
            binding.recyclerCuisines.setAdapter(cuisineAdapter);
        }
    }

    private void setupCuisineGrid() {
        // The number of grid columns comes from the home_filter_min_count_for_cuisine integer
        // resource.
        binding.recyclerCuisines.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.home_filter_min_count_for_cuisine)));
        binding.recyclerCuisines.setHasFixedSize(true);
        // LiveData automatically updates the cuisine list
        LiveData liveData = viewModel.loadCuisines();
        // A null LiveData leaves the grid without an adapter.
        if (liveData != null) {
            liveData.observe(this, (Observer<ArrayList>) items -> setCuisineItems(items));
        }
    }

    /**
     * Shared end point of the guest path, the fetch-success task and the fetch-failure callback.
     * It first replaces each null list with an empty one, so later toggles and the intent extras
     * get lists rather than null. It then paints the exclude background for stored allergies by
     * position, using the same 6, 8 and 52 as the click handlers. Last, it either hides the
     * cuisine section or builds the cuisine grid.
     */
    final void restoreSelections() {
        if (this.selectedCuisines == null) {
            this.selectedCuisines = new ArrayList();
        }
        if (this.selectedAllergies == null) {
            this.selectedAllergies = new ArrayList();
        }
        if (this.selectedCourses == null) {
            this.selectedCourses = new ArrayList();
        }
        if (this.selectedDiets == null) {
            this.selectedDiets = new ArrayList();
        }
        if (this.selectedAllergies.size() > 0) {
            Iterator it = this.selectedAllergies.iterator();
            while (it.hasNext()) {
                // Positions other than these three stay in the list but change nothing on screen.
                switch (((FilterSelection) it.next()).getPosition()) {
                    case 6:
                        setFilterBackground(binding.ivAllergiesSeafoodBg, true);
                        break;
                    case 8:
                        setFilterBackground(binding.ivAllergiesDairyBg, true);
                        break;
                    case 52:
                        setFilterBackground(binding.ivAllergiesNutBg, true);
                        break;
                    default:
                        break;
                }
            }
        }
        // In country-based builds the cuisine section is hidden. The allergy section gets height 0
        // with weight 0.82, so the weight alone sets its size.
        if (getResources().getBoolean(R.bool.countryBasedApp)) {
            binding.filterCuisine.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0,
                    0.82f
            );
            binding.filterAllergy.setLayoutParams(layoutParams);
        } else {
            // The grid is built only after the lists exist, because setCuisineItems reads
            // selectedCuisines to pre-enable slides.
            setupCuisineGrid();
        }
    }

    /**
     * Shows only the allergy rows whose boolean resources are true. When all three are false, the
     * whole allergy section is hidden and the cuisine section takes the weighted space instead.
     * Filters load last, so restoreSelections runs against the final layout.
     */
    private void configureFilterVisibility() {
        boolean showSeafood = getResources().getBoolean(R.bool.showSeafoodFilter);
        boolean showNut = getResources().getBoolean(R.bool.showNutFilter);
        boolean showDairy = getResources().getBoolean(R.bool.showDairyFilter);
        if (showSeafood || showNut || showDairy) {
            binding.rlAllergiesSeafood.setVisibility(showSeafood ? View.VISIBLE : View.GONE);
            binding.rlAllergiesNut.setVisibility(showNut ? View.VISIBLE : View.GONE);
            binding.rlAllergiesDairy.setVisibility(showDairy ? View.VISIBLE : View.GONE);
        } else {
            binding.filterAllergy.setVisibility(View.GONE);
            binding.filterCuisine.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0,
                    0.82f
            ));
        }
        loadFilters(this);
    }

    /**
     * Reads arguments given with the Intent and logs the screen view
     */
    private void initializeFromIntent() {
        // When restartCount is 0, restartIfOutOfMemory is called and finish() requested. finish()
        // only schedules closing, so the setup below and in onCreate still runs.
        CrashHandler.installHandler();
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(this);
            finish();
        }
        this.extras = getIntent().getExtras();
        this.prefs = GlobalApplication.getPreferences(this);
        AnalyticsTracker.getInstance(this).logScreenView("Home Filter Allergy Cuisine page");
        AnalyticsTracker.getInstance(this).logContentSelection("user_action", "home_filter_action", "first page show");
        // Case-insensitive match against the same marker that openCourseDietPage forwards to the
        // next page.
        this.fromSettings = "bk_from_Settings_page".equalsIgnoreCase(getIntent().getStringExtra("intentFromPage"));
    }

    /**
     * Empties the list in place. A null argument is replaced only in the local parameter, so the
     * caller's field stays null until restoreSelections creates an empty list.
     */
    final void clearSelectionList(ArrayList arrayList) {
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        arrayList.clear();
    }

    /**
     * Both buttons stay disabled until onActivityResult enables them again, so one launch happens
     * per visit. All incoming extras are forwarded, plus the four lists under bk_ keys. Request
     * code 312 lets onActivityResult recognise the reply.
     */
    private void openCourseDietPage() {
        binding.skipLl.setEnabled(false);
        binding.nextLl.setEnabled(false);
        Intent intent = new Intent(this, HomeFilterCourseDietActivity.class);
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        intent.putExtras(this.extras);
        intent.putExtra("bk_home_filter_cuisine_list", this.selectedCuisines);
        intent.putExtra("bk_home_filter_allergy_list", this.selectedAllergies);
        intent.putExtra("bk_home_filter_diet_list", this.selectedDiets);
        intent.putExtra("bk_home_filter_course_list", this.selectedCourses);
        if (this.fromSettings) {
            intent.putExtra("intentFromPage", "bk_from_Settings_page");
        }
        startActivityForResult(intent, 312);
    }

    /**
     * Toggles by name, ignoring case: a matching entry is removed, otherwise a new selection with
     * this id and name is added. The loop breaks right after remove, so the iterator is not
     * advanced after the list changes. The background shows excluded exactly when the allergy was
     * just added. Matching here is by name, while restoreSelections matches by position.
     */
    private void toggleAllergy(int filterId, String filterName, View view) {
        boolean isSelected = false;
        Iterator it = this.selectedAllergies.iterator();
        while (it.hasNext()) {
            FilterSelection filterSelection = (FilterSelection) it.next();
            if (filterName.equalsIgnoreCase(filterSelection.getKey())) {
                this.selectedAllergies.remove(filterSelection);
                isSelected = true;
                break;
            }
        }
        if (!isSelected) {
            FilterSelection newSelection = new FilterSelection();
            newSelection.setPosition(filterId);
            newSelection.setKey(filterName);
            this.selectedAllergies.add(newSelection);
        }
        setFilterBackground(view, !isSelected);
    }

    /**
     * True selects the exclude drawable, false the plain selector.
     */
    private void setFilterBackground(View view, boolean isExcluded) {
        view.setBackground(AppCompatResources.getDrawable(this, isExcluded ? R.drawable.icn_filter_selector_exclude : R.drawable.icn_filter_selector));
    }

    /**
     * Created only once, so onNewIntent reuses the same model instead of asking for another.
     */
    private void ensureViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        }
    }

    private void bindClickListeners() {
        binding.rlAllergiesNut.setOnClickListener(this::onNutsClicked);
        binding.rlAllergiesDairy.setOnClickListener(this::onDairyClicked);
        binding.rlAllergiesSeafood.setOnClickListener(this::onSeafoodClicked);
        binding.skipLl.setOnClickListener(this::onSkipFirstPage);
        binding.nextLl.setOnClickListener(this::onSubmitFirstPage);
    }

    private void closeScreen() {
        finish();
    }

    /**
     * The name for this food_type position in the recipe database becomes the selection key that
     * toggleAllergy matches on.
     */
    private String getFoodTypeName(int position) {
        return RecipeDatabase.getInstance(this).getFilterName("food_type", position);
    }

    /**
     * Tries the standard loader first, then the manual loader. If both throw, it returns an empty
     * list, so a parse failure gives an empty list rather than an exception.
     */
    private ArrayList loadLocalFilters(String pref, String category, boolean singleCategory) {
        try {
            return DeviceUtils.loadFilterSelections(this.prefs, pref, this, category, singleCategory);
        } catch (Exception e) {
            try {
                return DeviceUtils.loadFilterSelectionsManually(this.prefs, pref, this, category, singleCategory);
            } catch (Exception e2) {
                return new ArrayList();
            }
        }
    }

    /**
     * Guests read all four lists from shared preferences and redraw at once. Other users get a
     * non-cancellable progress dialog while filters are fetched, and FilterFetchCallback takes
     * over from there.
     */
    private void loadFilters(Context context) {
        if (AppUtils.isGuestUser()) {
            try {
                this.selectedCuisines = loadLocalFilters("sp_home_filter_cuisine_list", "ethnicity", true);
                this.selectedAllergies = loadLocalFilters("sp_home_filter_allergy_list", "food_type", false);
                this.selectedCourses = loadLocalFilters("sp_home_filter_course_list", "course", false);
                this.selectedDiets = loadLocalFilters("sp_home_filter_diet_list", "type_of_diet", false);
                System.out.println("HomeFilter: existing local filter available: selectedAllergies:" + this.selectedAllergies.size() + " selectedCourses:" + this.selectedCourses.size() + " selectedCuisines:" + this.selectedCuisines.size() + " selectedDiets:" + this.selectedDiets.size());
            } catch (Exception e) {
                System.out.println("Guest login:getting local filters error:\n" + e);
                e.printStackTrace();
            }
            // Runs even after an exception, so the page still shows using whatever lists were set
            // before the failure.
            restoreSelections();
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.firebase_getting_detail_msg));
        progressDialog.setCancelable(false);
        // The dialog is shown only with a non-null context, the same check the callback and task
        // make before dismissing it.
        if (context != null) {
            progressDialog.show();
        }
        AppUtils.fetchHomeFilters(false, new FilterFetchCallback(this, context, progressDialog));
    }

    /**
     * isEnabled is the slide's state before the tap. If it was enabled, the first selection at the
     * same position is removed; if not, a selection with the slide's position, title and thumbnail
     * is added. The slide's flag is then flipped. Example: tapping an unselected slide at position
     * 3 adds a selection for 3 and enables that slide. Removal breaks out at once, so the iterator
     * is not used after the change.
     */
    private void toggleCuisine(Slide slide, boolean isEnabled) {
        if (isEnabled) {
            Iterator it = this.selectedCuisines.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FilterSelection filterSelection = (FilterSelection) it.next();
                if (slide.getPosition() == filterSelection.getPosition()) {
                    this.selectedCuisines.remove(filterSelection);
                    break;
                }
            }
        } else {
            FilterSelection newSelection = new FilterSelection();
            newSelection.setPosition(slide.getPosition());
            newSelection.setKey(slide.getTitle());
            newSelection.setValue(slide.getThumbnail());
            this.selectedCuisines.add(newSelection);
        }
        slide.setEnabled(!isEnabled);
    }

    /**
     * The layout is inflated only once, so onNewIntent keeps the existing views and binding.
     */
    private void ensureBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_home_filter_allergy_cuisine);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Both buttons are enabled again on any result. Only request 312 with RESULT_OK and
     * is_to_exit_page set to true also closes this page, so finishing on the next page closes
     * both.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binding.skipLl.setEnabled(true);
        binding.nextLl.setEnabled(true);
        if (requestCode == 312 && resultCode == RESULT_OK && data != null && data.getBooleanExtra("is_to_exit_page", false)) {
            System.out.println("HomeFilterAllergyCuisineActivity : onActivityResult finish called");
            finish();
        }
    }

    /**
     * From settings, back behaves as usual. Otherwise the first press starts ResetFilterTask, and
     * while it runs, later presses only show a message.
     */
    @Override
    public void onBackPressed() {
        System.out.println("HomeFilterAllergyCuisineActivity : onBackPressed called");
        if (this.fromSettings) {
            super.onBackPressed();
        } else if (!this.isNavigatingHome) {
            AnalyticsTracker.getInstance(this).logContentSelection("user_action", "home_filter_action", "first page backpress");
            // background task: resets the saved filters and food preferences
            new ResetFilterTask(this).execute();
        } else {
            DeviceUtils.showMessage(this, R.string.firebase_getting_detail_msg);
        }
    }

    /**
     * 52, 8 and 6 are the food_type positions that restoreSelections also checks when painting
     * backgrounds.
     */
    private void onNutsClicked(View view) {
        toggleAllergy(52, getFoodTypeName(52), binding.ivAllergiesNutBg);
    }

    private void onDairyClicked(View view) {
        toggleAllergy(8, getFoodTypeName(8), binding.ivAllergiesDairyBg);
    }

    private void onSeafoodClicked(View view) {
        toggleAllergy(6, getFoodTypeName(6), binding.ivAllergiesSeafoodBg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, which happens later in
        // ensureBinding.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        initializeFromIntent();
        DeviceUtils.applySelectedLanguage(getBaseContext());
        ensureBinding();
        ensureViewModel();
        configureFilterVisibility();
        bindClickListeners();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Repeats the setup with the existing binding and model and reloads the filters. extras
        // and fromSettings keep the values read from the first intent.
        super.onNewIntent(intent);
        System.out.println("HomeFilterAllergyCuisineActivity : onNewIntent called");
        ensureBinding();
        ensureViewModel();
        configureFilterVisibility();
        bindClickListeners();
    }

    // Resets the saved filters in the background and then opens HomeActivity.
    private class ResetFilterTask extends BaseTask {

        /**
         * The activity itself, used to open the recipe database and to build the HomeActivity
         * intent.
         */
        private final Context context;

        public ResetFilterTask(Context context) {
            super();
            this.context = context;
        }

        // Clears the stored filters and resets the food preferences
        @Override
        protected void doInBackground() {
            // An upload failure is only logged, so the preference and database resets below still
            // run.
            try {
                AppUtils.uploadHomeFilters(null, null, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These preference writes are outside any try, unlike the upload and database calls
            // around them.
            GlobalApplication.setFoodPreference(HomeFilterAllergyCuisineActivity.this.prefs, "foodPrefAll");
            GlobalApplication.setFoodPreferenceEnabled(HomeFilterAllergyCuisineActivity.this.prefs, false);
            GlobalApplication.setFilterEnabled(HomeFilterAllergyCuisineActivity.this.prefs, false);
            try {
                RecipeDatabase.getInstance(context).applyHomeFilters(null, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Marks the home filter as applied and navigates to HomeActivity
        @Override
        protected void onPostExecute() {
            HomeFilterAllergyCuisineActivity.this.prefs.edit().putBoolean("sp_home_filter_applied", true).putBoolean("sp_home_filter_app_path_used", true).apply();
            Intent intent = new Intent(context, HomeActivity.class);
            // Incoming extras are forwarded as on the forward path. An empty bundle is used when
            // the launching intent had none.
            if (HomeFilterAllergyCuisineActivity.this.extras == null) {
                HomeFilterAllergyCuisineActivity.this.extras = new Bundle();
            }
            intent.putExtras(HomeFilterAllergyCuisineActivity.this.extras);
            HomeFilterAllergyCuisineActivity.this.startActivity(intent);
            // Clearing the flag before closing lets a later back press start a reset again if this
            // page is still shown.
            HomeFilterAllergyCuisineActivity.this.isNavigatingHome = false;
            HomeFilterAllergyCuisineActivity.this.closeScreen();
        }

        // Mark that navigation has started so onBackPressed is blocked while task is running
        @Override
        protected void onPreExecute() {
            HomeFilterAllergyCuisineActivity.this.isNavigatingHome = true;
        }
    }
}
