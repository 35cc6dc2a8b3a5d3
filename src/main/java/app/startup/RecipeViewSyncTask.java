/*
 * Loads a trending or popular list of recipe ids, keyed by recipe view time and capped at 26
 * entries, and hands it to the caller's RecipeListCallback as Integers. AppUtils.fetchRecipeList
 * delivers the results and a finished flag. When that flag says the list was not updated, the
 * local RecipeViewEntry rows are pushed through a ListSyncTask, and its result is mapped to recipe
 * ids and delivered to the same callback.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;

import model.RecipeViewEntry;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;

import app.database.migrations.RecipeDatabase;

import callbacks.RecipeListCallback;
import callbacks.ListResultCallback;

import java.util.ArrayList;

public class RecipeViewSyncTask extends BaseTask {

    private final RecipeListCallback callback;
    private final Context context;
    private final boolean trending;
    private final int limit;
    private final SharedPreferences prefs;


    public RecipeViewSyncTask(Context context, boolean trending, RecipeListCallback callback) {
        this.callback = callback;
        this.context = context;
        this.trending = trending;
        // The limit is fixed at 26 for every instance.
        this.limit = 26;
        this.prefs = GlobalApplication.getPreferences(context);
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void doInBackground() {

        try {
            // Exceptions thrown directly by this call are caught and only logged; they do not
            // reach the caller's onError.
            AppUtils.fetchRecipeList(trending, "recipe_view_time", limit, new RecipeListCallback() {
                @Override
                public void onError(Exception e) {
                    if (callback != null) callback.onError(e);
                }

                @Override
                public void onSuccess(ArrayList list) {

                    // convert to int ArrayList
                    if (callback != null) {

                        // The raw list is copied element by element with an Integer cast, so any
                        // non-Integer entry throws ClassCastException here.
                        ArrayList <Integer> recipeList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            recipeList.add((Integer) list.get(i));
                        }

                        callback.onSuccess(recipeList);
                    }
                }

                @Override
                public void onFinished(boolean updated) {
                    // Only a false flag starts the sync; true just logs, and no extra callback
                    // fires.
                    if (!updated) {
                        System.out.println((trending ? "Trending" : "Popular") + " list not updated, sync start");
                        // The local entries read from RecipeDatabase are sent under the same
                        // recipe_view_time key and trending flag.
                        ArrayList localList = RecipeDatabase.getInstance(context).getRecipeViewEntries();
                        new ListSyncTask(localList, "recipe_view_time",
                                trending, new ListResultCallback() {
                            @Override
                            public void onFailure(Exception e) {
                                // A sync failure is only logged; the caller's callback gets no
                                // onError.
                                System.out.println((trending ? "Trending" : "Popular") + " list sync fail");
                            }

                            @Override
                            public void onSuccess(ArrayList list) {
                                System.out.println((trending ? "Trending" : "Popular") + " list sync complete");

                                // convert to int ArrayList
                                if (callback != null) {

                                    ArrayList <Integer> recipeList = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        // Here the sync result holds RecipeViewEntry objects, so
                                        // the id comes from getRecipeId rather than a direct cast.
                                        recipeList.add(((RecipeViewEntry) list.get(i)).getRecipeId());
                                    }

                                    callback.onSuccess(recipeList);
                                }
                            }
                        }
                        ).execute();
                    } else {
                        System.out.println((trending ? "Trending" : "Popular") + " list already synced");

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPostExecute() {
    }
}
