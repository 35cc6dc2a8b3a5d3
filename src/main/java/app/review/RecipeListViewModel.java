/*
 * Builds SQL for recipe lists and runs it through the shared repository, posting the rows into one
 * LiveData per list. The lists are filtered and sorted pages, a top-ten search, popular and
 * trending lists, and ingredient matches. Popular and trending first run RecipeViewSyncTask to get
 * ranked recipe ids, then query those recipes and keep the sync order with a CASE clause; the
 * random variants skip the sync. Filter and search queries run on QueryTask, a plain AsyncTask on
 * the thread pool. Its latest instance is kept so it can be cancelled when a new filter starts or
 * the view model is cleared.
 */
package app.review;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import app.cache.dao.AppRepository;
import callbacks.RecipeListCallback;
import app.database.migrations.RecipeDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import app.startup.BaseTask;
import app.startup.RecipeViewSyncTask;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.RecipeFrom;

import java.util.ArrayList;
import java.util.List;

public class RecipeListViewModel extends BaseViewModel {

    /**
     * Holds only the most recent QueryTask started by searchRecipes or filterRecipes.
     */
    private QueryTask asyncTask;
    private final MutableLiveData filteredRecipes;
    private final MutableLiveData recipeSearch;
    private final MutableLiveData ingredientRecipes;
    private final MutableLiveData trendingRecipes;
    private final MutableLiveData popularRecipes;
    private final AppRepository repository;
    private final Application application;

    public RecipeListViewModel(Application application) {
        super(application);

        this.application = application;
        filteredRecipes = new MutableLiveData<>();
        recipeSearch = new MutableLiveData<>();
        ingredientRecipes = new MutableLiveData<>();
        trendingRecipes = new MutableLiveData<>();
        popularRecipes = new MutableLiveData<>();
        repository = GlobalApplication.getBookmarkDao();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // cancel(true) interrupts the thread, but QueryTask.doInBackground never checks
        // isCancelled, so a query that has already returned can still post its rows.
        if (asyncTask != null && !asyncTask.isCancelled()) {
            asyncTask.cancel(true);
        }
    }

    /**
     * Keeps items whose trimmed text parses as a long, skips nulls, and logs and drops the rest,
     * keeping the original objects. Example: ["12", " 7 ", "abc", null] gives ["12", " 7 "]. This
     * means the later Long.parseLong calls in the CASE builders cannot fail.
     */
    private static ArrayList recipeIds(ArrayList list) {
        ArrayList ids = new ArrayList();
        for (Object item : list) {
            if (item == null) continue;
            try {
                Long.parseLong(String.valueOf(item).trim());
                ids.add(item);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return ids;
    }

    public MutableLiveData searchRecipes() {
        try {            RecipeDatabase db = RecipeDatabase.getInstance(application.getApplicationContext());
            String sqlQuery = db.getBaseQuery();
            // Fixed sort: current selection, then rank descending, then name ignoring case; at
            // most 10 rows come back.
            sqlQuery += " order by " + " current_selection, rank desc,  recipe_name collate nocase";
            sqlQuery += " limit 10";
            // Unlike filterRecipes, this does not cancel an earlier task; it only replaces the
            // reference, so onCleared can no longer reach that task.
            asyncTask = new QueryTask(sqlQuery, recipeSearch);
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return recipeSearch;
    }

    public MutableLiveData loadPopularRecipes() {
        // Passes false where loadTrendingRecipes passes true; otherwise the two loaders match.
        RecipeViewSyncTask task = new RecipeViewSyncTask(application.getApplicationContext(), false, new RecipeListCallback() {
            // Errors post nothing, so popularRecipes keeps its previous value; onFinished is also
            // empty.
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(ArrayList list) {
                ArrayList ids = list != null ? recipeIds(list) : null;
                if (ids != null && ids.size() > 0) {
                    RecipeFrom recipeSource = new RecipeFrom.Builder("recipeForPopular").setSteps(ids).build();
                    RecipeDatabase db = RecipeDatabase.getInstance(application.getApplicationContext());
                    String query = db.getRecipeQuery(recipeSource, null, false);
                    StringBuilder sb = new StringBuilder("");
                    // Maps each id to its list position so SQL returns rows in sync order.
                    // Example: ids [42, 7] give "order by case when recipe_id = 42 then 0 when
                    // recipe_id = 7 then 1 end limit 10". A row whose id is not listed gets NULL,
                    // which SQLite sorts first in ascending order.
                    for (int i = 0; i < ids.size(); i++) {
                        sb.append(" when recipe_id = ");
                        sb.append(Long.parseLong(String.valueOf(ids.get(i)).trim()));
                        sb.append(" then ");
                        sb.append(i);
                    }
                    query += " order by case " + sb.toString() + " end ";
                    query += " limit 10";
                    try {
                        new PopularTask(query).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty or fully unparseable id list posts an empty list, so observers
                    // still receive a value.
                    popularRecipes.postValue(new ArrayList<>());
                }
            }

            @Override
            public void onFinished(boolean success) {
            }
        });

        task.execute();

        return popularRecipes;
    }

    public MutableLiveData loadRandomPopularRecipes() {
        RecipeFrom recipeSource = new RecipeFrom.Builder("recipeForPopular").build();
        RecipeDatabase db = RecipeDatabase.getInstance(application.getApplicationContext());
        String query = db.getRecipeQuery(recipeSource, null, false);
        // random() gives a new order on every call, with at most 10 rows.
        query += " order by random() limit 10";
        try {
            new PopularTask(query).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return popularRecipes;
    }

    public MutableLiveData loadIngredientRecipes(ArrayList ingredients) {
        new IngredientSearchTask(ingredients).execute();

        return ingredientRecipes;
    }

    public MutableLiveData loadTrendingRecipes() {
        RecipeViewSyncTask task = new RecipeViewSyncTask(application.getApplicationContext(), true, new RecipeListCallback() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(ArrayList list) {
                ArrayList ids = list != null ? recipeIds(list) : null;
                if (ids != null && ids.size() > 0) {
                    // Same flow as loadPopularRecipes, with the "recipeForTrending" source and
                    // results posted to trendingRecipes.
                    RecipeFrom recipeSource = new RecipeFrom.Builder("recipeForTrending").setSteps(ids).build();
                    RecipeDatabase db = RecipeDatabase.getInstance(application.getApplicationContext());
                    String query = db.getRecipeQuery(recipeSource, null, false);
                    StringBuilder sb = new StringBuilder("");
                    for (int i = 0; i < ids.size(); i++) {
                        sb.append(" when recipe_id = ");
                        sb.append(Long.parseLong(String.valueOf(ids.get(i)).trim()));
                        sb.append(" then ");
                        sb.append(i);
                    }
                    query += " order by case " + sb.toString() + " end";
                    query += " limit 10";
                    try {
                        new TrendingTask(query).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    trendingRecipes.postValue(new ArrayList<>());
                }
            }

            @Override
            public void onFinished(boolean success) {
            }
        });

        task.execute();


        return trendingRecipes;
    }

    public MutableLiveData loadRandomTrendingRecipes() {
        RecipeFrom recipeSource = new RecipeFrom.Builder("recipeForTrending").build();
        RecipeDatabase db = RecipeDatabase.getInstance(application.getApplicationContext());
        String query = db.getRecipeQuery(recipeSource, null, false);
        query += " order by random() limit 10";
        try {
            new TrendingTask(query).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return trendingRecipes;
    }

    /**
     * Builds the query for one page of a recipe list and runs it on a fresh QueryTask. The source
     * name picks one of three query builders, compared ignoring case, and sortDirection and
     * sortType apply only to the last one. Any exception while building, such as a null
     * recipeSource, is printed, and the method returns filteredRecipes without starting a task.
     */
    public MutableLiveData filterRecipes(RecipeFrom recipeSource, int sortDirection, int sortType, String searchTerm, int offset, int limit) {
        try {
            String sqlQuery;
            RecipeDatabase db;
            if (recipeSource.getSource().equalsIgnoreCase("EduBank")) {
                db = RecipeDatabase.getInstance(application.getApplicationContext());
                // EduBank queries get no ORDER BY or LIMIT here, so the sort and paging arguments
                // are ignored for this source.
                sqlQuery = db.getEduBankQuery(searchTerm, false);
            } else if (recipeSource.getSource().equalsIgnoreCase("Cook With")) {
                db = RecipeDatabase.getInstance(application.getApplicationContext());
                sqlQuery = db.getCookWithQuery(recipeSource, searchTerm, false);
                String orderBy = db.getCookWithOrder(recipeSource);
                // A non-blank order from getCookWithOrder comes first, followed by current
                // selection and then name ignoring case.
                sqlQuery += " order by " + (orderBy != null && orderBy.trim().length() > 0 ? orderBy + ", " : "") + " current_selection,  recipe_name collate nocase";
                // SQLite's "limit offset, count" form: offset 20 and limit 10 return rows 21 to
                // 30. A limit of 0 or less adds no clause, and the offset is then ignored.
                if (limit > 0) sqlQuery += " limit " + offset + ", " + limit;
            } else  {
                db = RecipeDatabase.getInstance(application.getApplicationContext());
                sqlQuery = db.getRecipeQuery(recipeSource, searchTerm, false);
                boolean reverse = false;
                String sortDir = "";
                // sortDirection 0 keeps ascending order and sets reverse, 1 appends desc, and any
                // other value stays ascending without reverse.
                switch (sortDirection) {
                    case 0:
                        reverse = true;
                        break;
                    case 1:
                        sortDir = " desc ";
                        break;
                }

                switch (sortType) {
                    case 0: //Most Relevant
                        // The direction applies to rank only; current selection and name stay
                        // ascending.
                        sqlQuery += " order by " + " current_selection, rank " + sortDir + ",  recipe_name collate nocase";
                        break;
                    case 1: //Calories
                        // With reverse set, the order is ascending and zero-calorie rows sort as
                        // 99999, so calories 0, 250, 120 come out as 120, 250, 0. Descending uses
                        // raw calories, so zero rows end last anyway.
                        String sort = reverse ? " case when calories = 0 then 99999 else calories end " : " calories ";
                        sqlQuery += " order by " + sort + sortDir + ",  recipe_name collate nocase";
                        break;
                    case 2: //Name
                        sqlQuery += " order by " + " recipe_name collate nocase" + sortDir;
                        break;
                    // Any sortType outside 0 to 2 sorts by rank in the chosen direction.
                    default: // Rank
                        sqlQuery += " order by " + " rank " + sortDir + ",  recipe_name collate nocase";
                }
                if (limit > 0) sqlQuery += " limit " + offset + ", " + limit;
            }


            // The previous filter or search task is cancelled before the new one replaces it, so
            // only one is tracked.
            if (asyncTask != null && !asyncTask.isCancelled()) {
                asyncTask.cancel(true);
            }
            asyncTask = new QueryTask(sqlQuery, filteredRecipes);
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return filteredRecipes;
    }

    /**
     * Runs two queries in sequence: the first finds recipes matching the ingredients, and
     * buildMissingQuery builds the second from those matches.
     */
    private class IngredientSearchTask extends BaseTask {
        ArrayList ingredients;

        public IngredientSearchTask(ArrayList ingredients) {
            this.ingredients = ingredients;
        }

        @Override
        protected void doInBackground() {
            RecipeDatabase db = RecipeDatabase.getInstance(application.getApplicationContext());
            String sqlQuery = db.buildIngredientQuery(ingredients);

            SimpleSQLiteQuery searchQuery = new SimpleSQLiteQuery(sqlQuery);
            List matchingRecipes = repository.runQueryList(searchQuery);

            sqlQuery = db.buildMissingQuery((ArrayList) matchingRecipes);
            // A null or blank second query posts nothing, so ingredientRecipes keeps its previous
            // value.
            if (sqlQuery != null && sqlQuery.trim().length() > 0) {
                searchQuery = new SimpleSQLiteQuery(sqlQuery);
                List missingList = repository.runQueryList(searchQuery);
                ingredientRecipes.postValue(missingList);
            }
        }

        @Override
        protected void onPostExecute() {
        }

        @Override
        protected void onPreExecute() {
        }
    }

    private class TrendingTask extends BaseTask {
        String query;

        private TrendingTask(String query) {
            this.query = query;
        }

        @Override
        protected void doInBackground() {
            // A null query is skipped; query errors are printed and nothing is posted.
            if (query != null) {
                SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery(query);
                try {
                    List list = repository.runQueryList(sqlQuery);
                    trendingRecipes.postValue(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPostExecute() {

        }

        @Override
        protected void onPreExecute() {

        }
    }

    private class PopularTask extends BaseTask {
        String query;

        public PopularTask(String query) {
            this.query = query;
        }

        @Override
        protected void doInBackground() {
            // Mirrors TrendingTask but posts into popularRecipes.
            if (query != null) {
                SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery(query);
                try {
                    List list = repository.runQueryList(sqlQuery);
                    popularRecipes.postValue(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPostExecute() {

        }

        @Override
        protected void onPreExecute() {

        }
    }

    /**
     * Extends AsyncTask directly, unlike the other tasks, so it can be cancelled and run on
     * THREAD_POOL_EXECUTOR. The target LiveData is passed in, so one class serves both
     * searchRecipes and filterRecipes.
     */
    private class QueryTask extends AsyncTask {
        private final MutableLiveData target;
        private final String query;

        QueryTask(String query, MutableLiveData target) {
            this.query = query;
            this.target = target;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            if (query != null) {
                SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery(query);
                try {
                    List list = repository.runQueryList(sqlQuery);
                    target.postValue(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The rows reach observers through target, not through this return value.
            return null;
        }
    }
}
