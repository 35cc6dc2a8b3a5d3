/*
 * Loads one recipe's catalog entry from the shared repository and a named section of a recipe from
 * RecipeDatabase, each on its own BaseTask. Both loaders return a LiveData created in the
 * constructor, so repeated calls reuse it and the latest post replaces the earlier one.
 */
package app.review;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.cache.dao.AppRepository;
import app.database.migrations.RecipeDatabase;
import app.model.CatalogItem;
import app.model.RecipeSection;
import app.startup.BaseTask;

import cc.seltavik.com.chefchili.application.GlobalApplication;

public class RecipeDetailViewModel extends BaseViewModel {

    private final Application application;
    private final AppRepository repository;
    private final MutableLiveData recipeDetail;
    private final MutableLiveData recipeInfo;


    public RecipeDetailViewModel(Application application) {
        super(application);

        repository = GlobalApplication.getBookmarkDao();
        recipeDetail = new MutableLiveData<>();
        recipeInfo = new MutableLiveData<>();
        this.application = application;
    }

    public MutableLiveData loadRecipeDetail(int recipeId) {
        new RecipeDetailTask(recipeId).execute();

        return recipeDetail;
    }

    /**
     * The type string reaches getItemGroup as the section name, together with the id.
     */
    public MutableLiveData loadRecipeInfo(int id, String type)  {
        new RecipeInfoTask(id, type).execute();

        return recipeInfo;
    }

    private class RecipeDetailTask extends BaseTask {

        int recipeId;

        public RecipeDetailTask(int recipeId) {
            this.recipeId = recipeId;
        }

        @Override
        protected void doInBackground() {
            try {
                // A failed lookup is only printed; nothing is posted and observers keep the
                // previous recipe.
                CatalogItem recipe = repository.getCatalogItem(recipeId);

                recipeDetail.postValue(recipe);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute() {

        }

        @Override
        protected void onPreExecute() {

        }
    }

    class RecipeInfoTask extends BaseTask {
        private String name;
        private int recipeId;

        public RecipeInfoTask(int id, String name) {
            this.name = name;
            this.recipeId = id;
        }

        @Override
        protected void doInBackground() {
            RecipeDatabase db = RecipeDatabase.getInstance(application.getApplicationContext());
            // There is no try here, so an exception from getItemGroup ends the task without
            // posting, and a null result is posted as null.
            RecipeSection result = db.getItemGroup(recipeId, name);

            recipeInfo.postValue(result);
        }

        @Override
        protected void onPostExecute() {}

        @Override
        protected void onPreExecute() {}
    }
}
