/*
 * Loads the user's saved recipes and collections from the shared repository and gives them to the
 * UI through LiveData. Each load method starts a BaseTask that reads the repository and posts into
 * a LiveData owned by this view model. The method then returns that same object, so repeated calls
 * feed one stream and the latest post wins. Because postValue hands the value to the main thread,
 * observers get it only after the load method has returned.
 */
package app.review;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.cache.dao.AppRepository;
import app.model.ContentInfo;
import app.startup.BaseTask;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import java.util.ArrayList;

public class CookbookViewModel extends BaseViewModel{

    private MutableLiveData savedRecipes;
    private MutableLiveData recentRecipes;
    private MutableLiveData favorites;
    private MutableLiveData mealPlans;
    private MutableLiveData collections;

    /**
     * Taken from GlobalApplication in the constructor; both tasks read through it.
     */
    private AppRepository repository;

    public CookbookViewModel(Application application) {
        super(application);
        if (repository == null) {
            repository = GlobalApplication.getBookmarkDao();
        }

        if (savedRecipes == null) {
            savedRecipes = new MutableLiveData<>();
        }

        if (recentRecipes == null) {
            recentRecipes = new MutableLiveData<>();
        }

        if (favorites == null) {
            favorites = new MutableLiveData();
        }

        if (mealPlans == null) {
            mealPlans = new MutableLiveData<>();
        }

        if (shoppingList == null) {
            shoppingList = new MutableLiveData<>();
        }

        if (collections == null) {
            collections = new MutableLiveData<>();
        }
    }

    /**
     * Declared after the constructor, but it has no initializer, so the LiveData created in the
     * constructor stays in place.
     */
    private MutableLiveData shoppingList;

    /**
     * Every call starts a new task, and the saved list is reordered before it is posted.
     */
    public MutableLiveData loadSavedRecipes() {
        new SavedRecipesTask().execute();

        return savedRecipes;
    }

    public MutableLiveData loadCollections() {
        new CollectionsTask().execute();

        return collections;
    }

    private class SavedRecipesTask extends BaseTask {

        @Override
        protected void doInBackground() {
            try {
                // The cast expects the repository to return an ArrayList. Any exception here, a
                // failed cast included, is printed and nothing is posted, so observers keep their
                // previous value. A null list is posted as null.
                ArrayList<ContentInfo> savedRecipesItems = (ArrayList<ContentInfo>) repository.getSavedItems();
                ArrayList<ContentInfo> dbList = new ArrayList<>();
                if (savedRecipesItems != null) {
                    ContentInfo frontItem = null;
                    // move the entry at position 1131 to the front, keep the rest in order
                    for (ContentInfo savedItem : savedRecipesItems) {
                        // If several items share that position, only the last one reaches the
                        // front and the earlier ones are left out of the list.
                        if (1131 == savedItem.getPosition()) {
                            frontItem = savedItem;
                        } else dbList.add(savedItem);
                    }
                    // The list is emptied and refilled in place, so the object posted is the same
                    // list the repository returned.
                    savedRecipesItems.clear();
                    if (frontItem != null) savedRecipesItems.add(0, frontItem);
                    savedRecipesItems.addAll(dbList);
                }
                savedRecipes.postValue(savedRecipesItems);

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

    private class CollectionsTask extends BaseTask {

        @Override
        protected void doInBackground() {
            // There is no try block here, so a failing read or cast ends the task without posting
            // anything.
            ArrayList collectionsList = (ArrayList) repository.getCollectionList();

            collections.postValue(collectionsList);
        }

        @Override
        protected void onPostExecute() {

        }

        @Override
        protected void onPreExecute() {

        }
    }
}
