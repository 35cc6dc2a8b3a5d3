/*
 * Feeds the home screen's sections from RecipeDatabase: appliance, festival, course and cuisine
 * lists, pantry items and search results. Each public load method starts a task and returns a
 * LiveData created in the constructor. The task posts its query result there, so repeated calls
 * reuse one stream per section and the newest post wins. Festival loading runs FestivalSyncTask
 * first and reads the database only once the sync reports back, whether it succeeded or failed.
 * The minimum counts passed to the queries come from integer resources.
 */
package app.review;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import callbacks.CompletionCallback;
import app.database.migrations.RecipeDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import app.startup.BaseTask;
import app.startup.FestivalSyncTask;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import java.util.ArrayList;
import java.util.List;

// ViewModel
public class HomeViewModel extends BaseViewModel {

    private final Application application;
    private final MutableLiveData searchResults;
    private final MutableLiveData cuisines;
    private final MutableLiveData pantryItems;
    private final MutableLiveData courseRecipes;
    private final MutableLiveData courseList;
    private final MutableLiveData applianceRecipes;
    private final MutableLiveData festivalRecipes;

    /**
     * All seven LiveData objects are created once here, and the fields are final, so the loaders
     * always hand out the same instances.
     */
    public HomeViewModel(Application application) {
        super(application);
        this.application = application;
        courseRecipes = new MutableLiveData<>();
        courseList = new MutableLiveData<>();
        searchResults = new MutableLiveData<>();
        cuisines = new MutableLiveData<>();
        pantryItems = new MutableLiveData<>();
        applianceRecipes = new MutableLiveData<>();
        festivalRecipes = new MutableLiveData<>();
    }

    /**
     * Only the superclass runs here; tasks already started are not cancelled and may still post
     * after the view model is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * The result arrives later through postValue; a null type posts nothing and leaves the
     * previous value in place.
     */
    public MutableLiveData loadAppliances(String type) {
        new ApplianceRecipesTask(type).execute();

        return applianceRecipes;
    }

    public MutableLiveData loadFestivals(String type) {
        //Fetch sync task first and then call task to get fetched values from db
        FestivalSyncTask task = new FestivalSyncTask(application.getApplicationContext(), new CompletionCallback() {
            @Override
            public void onFailure(Exception e) {
                // Failure still runs FestivalTask, so the section is filled from whatever festival
                // data the database already holds.
                new FestivalTask(type).execute();
            }
            @Override
            public void onSuccess() {
                new FestivalTask(type).execute();
            }
        });
        // The method returns before the sync finishes; festivalRecipes is filled only after the
        // callback has run FestivalTask.
        task.execute();

        return festivalRecipes;
    }

    public MutableLiveData loadCourses() {
        new CourseListTask().execute();

        return courseList;
    }

    public MutableLiveData searchRecipes(String searchString, ArrayList filterTags) {
        new SearchTask(searchString, filterTags).execute();

        return searchResults;
    }

    public MutableLiveData loadCuisines() {
        new AllRecipesTask().execute();

        return cuisines;
    }

    public MutableLiveData loadPantry() {
        new PantryTask().execute();

        return pantryItems;
    }

    public MutableLiveData loadCourseRecipes(String course) {
        new CourseRecipesTask(course).execute();

        return courseRecipes;
    }

    public class ApplianceRecipesTask extends BaseTask {
        private final String type;

        public ApplianceRecipesTask(String type) {
            this.type = type;
        }

        @Override
        protected void doInBackground() {
            if (type != null && applianceRecipes != null) {
                Context context = application.getApplicationContext();
                int minCount = context.getResources().getInteger(R.integer.recipe_min_count_for_appliance);
                RecipeDatabase db = RecipeDatabase.getInstance(context);
                ArrayList resultList = db.getCategoryItems(type, minCount);

                applianceRecipes.postValue(resultList);
            }
        }

        @Override
        protected void onPostExecute() {}

        @Override
        protected void onPreExecute() {}
    }

    public class FestivalTask extends BaseTask {
        private final String type;

        public FestivalTask(String type) {
            this.type = type;
        }

        @Override
        protected void doInBackground() {
            if (type != null && festivalRecipes != null) {
                Context context = application.getApplicationContext();
                int minCount = context.getResources().getInteger(R.integer.home_filter_min_count_for_festival);
                // The current time in epoch milliseconds goes to getFestivalQuery with the minimum
                // count, so the query depends on the moment the task runs.
                long currentDate = System.currentTimeMillis();
                RecipeDatabase db = RecipeDatabase.getInstance(context);
                String query = db.getFestivalQuery(minCount, currentDate);
                SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery(query);
                // The festival query is built as SQL text and run through the repository's
                // runQuery, while the other tasks call RecipeDatabase methods directly.
                List resultList = GlobalApplication.getBookmarkDao().runQuery(sqlQuery);

                festivalRecipes.postValue(resultList);
            }
        }

        @Override
        protected void onPostExecute() {}

        @Override
        protected void onPreExecute() {}
    }

    public class CourseListTask extends BaseTask {

        @Override
        protected void doInBackground() {
            if (courseList != null) {
                RecipeDatabase db = RecipeDatabase.getInstance(application.getApplicationContext());
                // The result is not checked; whatever getListByType returns, null included, is
                // posted.
                ArrayList courses = db.getListByType("course");
                courseList.postValue(courses);
            }
        }

        @Override
        protected void onPostExecute() {

        }

        @Override
        protected void onPreExecute() {

        }
    }

    public class CourseRecipesTask extends BaseTask {

        private final String course;

        public CourseRecipesTask(String course) {
            this.course = course;
        }

        @Override
        protected void doInBackground() {
            if (course != null && courseRecipes != null) {
                Context context = application.getApplicationContext();
                int minCount = context.getResources().getInteger(R.integer.recipe_list_min_count_for_course);
                RecipeDatabase db = RecipeDatabase.getInstance(context);
                ArrayList resultList = db.getRecipesByCourse(course, minCount);

                courseRecipes.postValue(resultList);
            }
        }

        @Override
        protected void onPostExecute() {}

        @Override
        protected void onPreExecute() {}
    }

    public class SearchTask extends BaseTask {

        private final String searchString;
        private final ArrayList filterTags;

        public SearchTask(String searchString, ArrayList filterTags) {
            this.searchString = searchString;
            this.filterTags = filterTags;
        }

        @Override
        protected void doInBackground() {
            if (searchString != null && searchResults != null) {
                Context context = application.getApplicationContext();
                // Search reuses the course list's minimum-count resource, so changing
                // recipe_list_min_count_for_course affects both search and course lists.
                int minCount = context.getResources().getInteger(R.integer.recipe_list_min_count_for_course);
                RecipeDatabase db = RecipeDatabase.getInstance(context);

                // filterTags is not checked here and goes to searchByFilters as given, together
                // with the search options DeviceUtils reads for this context.
                ArrayList result = db.searchByFilters(searchString, filterTags, DeviceUtils.getSearchOptions(context), minCount);
                searchResults.postValue(result);
            }
        }

        @Override
        protected void onPostExecute() {}

        @Override
        protected void onPreExecute() {

        }
    }

    public class AllRecipesTask extends BaseTask {
        public AllRecipesTask() {}

        @Override
        protected void doInBackground() {
            if (cuisines != null) {
                RecipeDatabase db = RecipeDatabase.getInstance(application.getApplicationContext());
                ArrayList resultList = db.getCuisines();
                cuisines.postValue(resultList);
            }
        }

        @Override
        protected void onPostExecute() {}

        @Override
        protected void onPreExecute() {}
    }

    public class PantryTask extends BaseTask {
        public PantryTask() {}

        @Override
        protected void doInBackground() {
            if (pantryItems != null) {
                // Uses getBaseContext, where the other tasks use the application context.
                Context context = application.getBaseContext();
                // The pantry data is prepared before getPantryItems is queried in the same task.
                DeviceUtils.preparePantryData(context);
                RecipeDatabase db = RecipeDatabase.getInstance(context);
                ArrayList resultList = db.getPantryItems();
                pantryItems.postValue(resultList);
            }
        }

        @Override
        protected void onPostExecute() {}

        @Override
        protected void onPreExecute() {}
    }
}
