/*
 * Loads the stored reviews for one user, or all stored reviews, from the shared local repository
 * and hands each list to the caller through a LiveData. Each load call creates a fresh
 * MutableLiveData, starts a background task and returns at once. The task later posts the list
 * into whichever LiveData the field holds when the task runs.
 */
package app.review;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.cache.dao.AppRepository;
import app.database.migrations.RecipeDatabase;
import app.model.UserReview;
import app.startup.BaseTask;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import java.util.ArrayList;

public class LocalReviewViewModel extends BaseViewModel {

    private final Application application;
    /**
     * Both fields are replaced on every matching load call, so a task posts to the newest call's
     * LiveData and an instance returned by an earlier call gets nothing more.
     */
    private MutableLiveData allReviewsLiveData;
    private MutableLiveData userReviewsLiveData;
    private AppRepository localDatabase;

    public LocalReviewViewModel(Application application) {
        super(application);
        this.application = application;
        if(localDatabase == null) {
            localDatabase = GlobalApplication.getBookmarkDao();
        }
    }


    /**
     * Returns an empty LiveData at once; observers see the list only after the task posts it.
     */
    public MutableLiveData loadUserReviews(String userId) {
        userReviewsLiveData = new MutableLiveData();
        new LoadUserReviewsTask(userId).execute();
        return userReviewsLiveData;
    }

    public MutableLiveData loadAllReviews() {
        allReviewsLiveData = new MutableLiveData();
        new LoadAllReviewsTask().execute();
        return allReviewsLiveData;
    }

    private class LoadUserReviewsTask extends BaseTask {

        private final String userId;

        public LoadUserReviewsTask(String userId) {
            this.userId = userId;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void doInBackground() {
            // The cast requires the repository to return an ArrayList. postValue may be called
            // from any thread and delivers the list to observers on the main thread.
            ArrayList<UserReview> userReviews = (ArrayList<UserReview>) localDatabase.getLocalReviews(userId);
            userReviewsLiveData.postValue(userReviews);
        }

        @Override
        protected void onPostExecute() {
        }
    }

    private class LoadAllReviewsTask extends BaseTask {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void doInBackground() {
            ArrayList<UserReview> allReviews = (ArrayList<UserReview>) localDatabase.getAllReviews();
            allReviewsLiveData.postValue(allReviews);
        }

        @Override
        protected void onPostExecute() {

        }
    }

}
