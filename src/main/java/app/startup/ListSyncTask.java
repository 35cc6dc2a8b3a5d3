/*
 * doInBackground maps localList to its recipe ids, in order, and writes them together with the
 * current time in milliseconds using set, which replaces the whole document. The write finishes
 * later, so its outcome reaches the caller only through callback: the original list on success, or
 * the exception on failure.
 */
package app.startup;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import callbacks.ListResultCallback;

import model.RecipeViewEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// Replaces the trending or popular list in Firestore (document <collection>/{trending|popular}) with the recipes viewed here.
public class ListSyncTask extends BaseTask {

    private final ArrayList localList;
    private final String collection;
    private final boolean trending;
    private final ListResultCallback callback;

    public ListSyncTask(ArrayList localList, String collection, boolean trending, ListResultCallback callback) {
        this.localList = localList;
        this.collection = collection;
        this.trending = trending;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void doInBackground() {
        ArrayList<Integer> recipeIds = new ArrayList<>();
        // Each element must be a RecipeViewEntry or the cast throws. Entries for recipes 12 and 7
        // give recipe_ids [12, 7], and an empty list writes an empty array.
        for (Object entry : localList) {
            recipeIds.add(((RecipeViewEntry) entry).getRecipeId());
        }
        Map<String, Object> data = new HashMap<>();
        data.put("recipe_ids", recipeIds);
        data.put("updated_time", System.currentTimeMillis());
        GlobalApplication.getMainFirestore().collection(collection).document(trending ? "trending" : "popular").set(data)
                .addOnSuccessListener(result -> callback.onSuccess(localList))
                .addOnFailureListener(callback::onFailure);
    }

    @Override
    protected void onPostExecute() {
    }
}
