/*
 * Loads pantry-based recipes from RecipeDatabase on a BaseTask and publishes them through the
 * single LiveData that every loadRecipes call returns.
 */
package app.review;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.database.migrations.RecipeDatabase;
import app.startup.BaseTask;

import java.util.ArrayList;

public class PantryViewModel extends BaseViewModel {
    private final Application application;
    private final MutableLiveData results = new MutableLiveData();

    public PantryViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public MutableLiveData loadRecipes() {
        new LoadRecipesTask(this.application).execute();

        return results;
    }

    public class LoadRecipesTask extends BaseTask {

        private final Application application;
        /**
         * Stays null unless the query succeeds, so a failure posts null rather than leaving the
         * previous value.
         */
        private ArrayList list = null;

        public LoadRecipesTask(Application application) {
            this.application = application;
        }

        @Override
        protected void doInBackground() {
            try {
                RecipeDatabase db = RecipeDatabase.getInstance(application.getApplicationContext());
                list = db.getPantryRecipes();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The post happens outside the try, so observers always receive a value: the list or
            // null.
            results.postValue(list);
        }

        @Override
        protected void onPostExecute() {

        }

        @Override
        protected void onPreExecute() {

        }
    }
}
