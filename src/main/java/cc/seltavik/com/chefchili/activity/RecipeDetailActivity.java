/*
 * Shows one recipe from LiveData that is observed in onCreate: the recipe detail, its item groups
 * and its reviews. The groups come one at a time: showItemGroup appends each to itemGroups and
 * asks for the next, and toggleOption shows whichever of them shownOption points at. Buttons run
 * through UiUtils.playClickEffect with callback objects, and the popup menu reuses those buttons
 * by clicking them. The menu planner adds a step: it picks a meal, then a time, and saves and
 * schedules an alarm built from the recipe.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.CourseListAdapter;

import app.cache.dao.AppRepository;
import app.database.migrations.AlarmDatabase;
import app.database.migrations.RecipeDatabase;
import app.databinding.RecipePageBinding;
import app.model.AlarmEntry;
import app.model.CatalogItem;
import app.model.RecipeSection;
import app.model.ListItem;
import app.model.UserReview;
import app.review.RecipeDetailViewModel;
import app.review.ReviewViewModel;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.services.AlarmReceivedBroadcastReceiver;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;
import cc.seltavik.com.chefchili.utils.CrashHandler;
import cc.seltavik.com.chefchili.utils.UiUtils;

import com.seltavik.cc.allnonveg.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

// A recipe: its image, name, item groups (ingredients, preparation), appliances and reviews; the menu planner sets a reminder for it.
public class RecipeDetailActivity extends BaseActivity {

    // the item groups, in the order of the options that show them
    private static final String[] ITEM_GROUPS = {"ingredients", "preparation"};

    public RecipePageBinding binding;
    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public AppRepository dataStore;
    /**
     * null until showRecipe receives a non-null detail; planRecipe reads its name.
     */
    public CatalogItem recipe;
    private RecipeDetailViewModel viewModel;
    /**
     * 0 when the intent has no recipe_id extra.
     */
    private int recipeId;
    /**
     * 0 or 1, an index into both itemGroups and ITEM_GROUPS.
     */
    private int shownOption;
    /**
     * Groups are held in arrival order, so an index here matches the same index in ITEM_GROUPS.
     */
    private final ArrayList<RecipeSection> itemGroups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.installHandler();
        // When restartCount is 0, the activity calls restartIfOutOfMemory and finishes before any
        // view or observer is set up.
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(this);
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_detail);
        context = this;
        preferences = GlobalApplication.getPreferences(this);
        preferencesEditor = preferences.edit();
        dataStore = GlobalApplication.getBookmarkDao();
        recipeId = getIntent().getIntExtra("recipe_id", 0);
        // The toolbar starts with an empty title; showRecipe renames it to the recipe's name.
        setupToolbar("", true, null, null);
        setupViews();
        viewModel = new ViewModelProvider(this).get(RecipeDetailViewModel.class);
        viewModel.loadRecipeDetail(recipeId).observe(this, (Observer<CatalogItem>) this::showRecipe);
        // Only the first group is requested here; showItemGroup requests the rest.
        viewModel.loadRecipeInfo(recipeId, ITEM_GROUPS[0]).observe(this, (Observer<RecipeSection>) this::showItemGroup);
        new ViewModelProvider(this).get(ReviewViewModel.class).fetchRecipeReviews(recipeId, AppUtils.getUserId())
                .observe(this, (Observer<ArrayList>) this::showReviews);
        AnalyticsTracker.getInstance(this).logScreenView("Recipe detail page");
    }

    private void setupViews() {
        binding.applianceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.actionButton.setOnClickListener(v -> UiUtils.playClickEffect(v, new ActionMenuCallback(this, v)));
        binding.recipeImage.setOnClickListener(v -> UiUtils.playClickEffect(v, new ImageMenuCallback(this, v)));
        binding.itemGroupText.setOnClickListener(v -> UiUtils.playClickEffect(v, new ListMenuCallback(this, v)));
        binding.shareButton.setOnClickListener(v -> UiUtils.playClickEffect(v, new FullScreenOpener(this, v)));
        binding.menuPlannerButton.setOnClickListener(v -> UiUtils.playClickEffect(v, new MenuPlannerCallback(this, v)));
        // The target option is computed at click time: while option 0 shows, the button asks for
        // 1, and from 1 it asks for 0.
        binding.optionButton.setOnClickListener(v -> UiUtils.playClickEffect(v, new OptionCallback(this, 1 - shownOption)));
        binding.writeReviewButton.setOnClickListener(v -> {
            UiUtils.playClickEffect(v, new ButtonToggleCallback(this, v));
            // writeReview runs right after playClickEffect is called, not from its callback.
            writeReview(v);
        });
    }

    private void showRecipe(CatalogItem item) {
        // A null detail is ignored and any earlier recipe is kept.
        if (item == null) {
            return;
        }
        recipe = item;
        setupToolbar(recipe.getName(), true, null, null);
        binding.recipeName.setText(recipe.getName());
        File image = new File(GlobalApplication.getImagesPath(this), String.valueOf(recipe.getImageUrl()));
        // The image is decoded only when the file exists; otherwise the layout's image stays.
        if (image.exists()) {
            binding.recipeImage.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        }
        // the recipe's appliance column holds "|id|id|"
        ArrayList<ListItem> appliances = new ArrayList<>();
        for (Object appliance : RecipeDatabase.getInstance(this).getListByType("appliance")) {
            // Example: with the column "|2|5|" and appliance ranks 2, 3 and 5, ranks 2 and 5 are
            // kept. The delimiters stop rank 2 from matching "|12|".
            if (String.valueOf(recipe.getBrand()).contains("|" + ((ListItem) appliance).getRank() + "|")) {
                appliances.add((ListItem) appliance);
            }
        }
        binding.applianceList.setAdapter(new CourseListAdapter(appliances, this, (v, position) -> {
            // Taps are ignored while the appliance list is disabled.
            if (binding.applianceList.isEnabled()) {
                UiUtils.playClickEffect(v, new ApplianceClickCallback(this, binding.applianceList, appliances, position));
            }
        }));
    }

    // the groups arrive one after the other; the next is asked for when one has come
    private void showItemGroup(RecipeSection group) {
        itemGroups.add(group);
        // Example: the first group gives size 1, which is below 2, so preparation is requested;
        // the second gives size 2 and nothing more is requested. In both cases the current option
        // is redrawn without scrolling.
        if (itemGroups.size() < ITEM_GROUPS.length) {
            viewModel.loadRecipeInfo(recipeId, ITEM_GROUPS[itemGroups.size()]);
        }
        toggleOption(shownOption, false);
    }

    private void showReviews(ArrayList reviews) {
        // Each delivery replaces the rows rather than adding to them.
        binding.reviewList.removeAllViews();
        for (Object item : reviews) {
            UserReview review = (UserReview) item;
            View row = LayoutInflater.from(this).inflate(R.layout.one_item_review, binding.reviewList, false);
            ((TextView) row.findViewById(R.id.review_user_name)).setText((review.getUserName() == null ? "" : review.getUserName()) + "  " + review.getRate() + "★");
            ((TextView) row.findViewById(R.id.review_text)).setText(review.getReview());
            row.findViewById(R.id.report_button).setOnClickListener(v -> {
                UiUtils.playClickEffect(v, new EnableOnlyCallback(this, v));
                // The report starts right after playClickEffect is called, not from its callback.
                reportUser(review);
            });
            binding.reviewList.addView(row);
        }
    }

    // The author of a review is reported; once the report is stored, their reviews are left out of the lists.
    private void reportUser(UserReview review) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.loading_data));
        dialog.show();
        // The progress dialog, the author's ids and the current time go to ReportSubmitCallback,
        // which receives the outcome.
        AppUtils.reportUser(recipeId, review.getUserId(), new ReportSubmitCallback(this, review.getUserId(),
                System.currentTimeMillis(), review.getBaseUserId(), this, dialog));
    }

    // a guest logs in first; a signed-in user gets their review card
    private void writeReview(View view) {
        if (AppUtils.isGuestUser()) {
            openLoginScreen(new LoginReviewCallback(this, view));
        } else {
            setReviewEnabled(true);
        }
    }

    // The actions of the screen in a menu at the tapped view; from names the view (action button, image or list).
    void showActionMenu(View view, String from) {
        AnalyticsTracker.getInstance(this).logContentSelection("user_action", "Recipe detail menu", from);
        PopupMenu menu = new PopupMenu(this, view);
        menu.getMenu().add(0, R.id.share_button, 0, R.string.detail_view_image);
        menu.getMenu().add(0, R.id.menu_planner_button, 1, R.string.menu_planner);
        menu.getMenu().add(0, R.id.write_review_button, 2, R.string.write_review);
        // Each item's id is the view id of a screen button, so choosing an item clicks that button
        // and runs the button's own listener.
        menu.setOnMenuItemClickListener(item -> findViewById(item.getItemId()).performClick());
        menu.show();
    }

    // the recipes of the named category, e.g. of an appliance
    void openRecipesFor(String title, String from) {
        // The arguments are passed on in the opposite order: from first, then title.
        openCategoryRecipes(from, title);
    }

    void setScreenEnabled(boolean enabled) {
        // Only these five buttons change; the appliance list and the review rows are left as they
        // are.
        binding.actionButton.setEnabled(enabled);
        binding.shareButton.setEnabled(enabled);
        binding.menuPlannerButton.setEnabled(enabled);
        binding.optionButton.setEnabled(enabled);
        binding.writeReviewButton.setEnabled(enabled);
    }

    // The user's review card, with their name from their profile.
    void setReviewEnabled(boolean enabled) {
        binding.myReviewLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (enabled) {
            // The card's review carries this recipe's id and the user's id. The profile is fetched
            // asynchronously behind the progress view, and UserProfileCallback takes over from
            // there. Hiding the card fetches nothing.
            UserReview review = new UserReview();
            review.setEntityId(recipeId);
            review.setUserId(AppUtils.getUserId());
            binding.progressView.setVisibility(View.VISIBLE);
            AppUtils.fetchUserProfile(new UserProfileCallback(this, review));
        }
    }

    // Shows the item group of the option (0 ingredients, 1 preparation); the option button offers the other one.
    void toggleOption(int option, boolean scrollTo) {
        // A group that has not arrived yet is ignored; e.g. asking for option 1 before preparation
        // loads changes nothing.
        if (option >= itemGroups.size()) {
            return;
        }
        shownOption = option;
        binding.itemGroupText.setText(TextUtils.join("\n", itemGroups.get(option).getItems()));
        // The label names the other option: the method while ingredients show, and ingredients
        // while the method shows.
        binding.optionButton.setText(option == 0 ? R.string.detail_show_method : R.string.detail_show_ingredients);
        if (scrollTo) {
            binding.rootLayout.smoothScrollTo(0, binding.itemGroupText.getTop());
        }
    }

    // The user picks a meal, then a time: the recipe is planned for that time's next occurrence.
    void showMenuPlanner() {
        String[] meals = {getString(R.string.breakfast_planner_choice), getString(R.string.lunch_planner_choice), getString(R.string.dinner_planner_choice)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.menu_planner_title)
                .setItems(meals, (dialog, which) -> pickMenuPlannerTime(which + 1, meals[which]))
                .show();
    }

    private void pickMenuPlannerTime(int menuPlannerType, String meal) {
        Calendar now = Calendar.getInstance();
        // The picker opens at the current time and uses the device's 12- or 24-hour setting.
        new TimePickerDialog(this, (picker, hour, minute) -> planRecipe(menuPlannerType, meal, hour, minute),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show();
    }

    // The alarm is kept in AlarmDatabase (ResetAlarmsService sets it again after a reboot) and set on AlarmReceivedBroadcastReceiver.
    private void planRecipe(int menuPlannerType, String meal, int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        // Example: at 18:30, picking 08:00 gives today at 08:00, which has passed, so the alarm is
        // for tomorrow at 08:00. Picking 18:30 itself also moves to tomorrow, since the seconds
        // are zeroed. Adding a day rolls over months and years.
        if (time.getTimeInMillis() <= System.currentTimeMillis()) {
            time.add(Calendar.DATE, 1);
        }
        // Seconds since the epoch, cut to an int; two plans made within the same second get the
        // same code.
        int requestCode = (int) (System.currentTimeMillis() / 1000);
        // The month is Calendar's zero-based month, stored as is (January is 0).
        AlarmEntry alarm = new AlarmEntry(requestCode, recipe.getName(), meal, String.valueOf(recipeId),
                time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DATE), hour, minute);
        // The alarm is stored before it is scheduled.
        AlarmDatabase.getInstance(this).saveAlarm(alarm);

        Intent alarmIntent = new Intent(this, AlarmReceivedBroadcastReceiver.class);
        alarmIntent.putExtra("requestCode", alarm.getRequestCode());
        alarmIntent.putExtra("title", alarm.getTitle());
        alarmIntent.putExtra("recipeIds", alarm.getRecipeIds());
        alarmIntent.putExtra("description", alarm.getDescription());
        alarmIntent.putExtra("bk_menu_planner_type", menuPlannerType);
        // The request code keys the PendingIntent, so it matches the stored alarm's code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, alarm.getRequestCode(), alarmIntent, DeviceUtils.getPendingIntentFlags());
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), pendingIntent);
        DeviceUtils.showMessage(this, R.string.menu_planner_saved);
    }
}
