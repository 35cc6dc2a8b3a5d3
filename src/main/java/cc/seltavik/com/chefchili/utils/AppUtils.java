package cc.seltavik.com.chefchili.utils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.ListEntry;
import app.model.Slide;
import app.model.TrendItem;
import app.startup.BaseTask;
import callbacks.CompletionCallback;
import callbacks.ListResultCallback;
import callbacks.MapCallback;
import callbacks.RecipeListCallback;
import cc.seltavik.com.chefchili.application.GlobalApplication;

public class AppUtils {

    public static String getUserId() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getUid();
    }

    public static void fetchApiKeys(MapCallback callback) {
        GlobalApplication.getMainFirestore().collection("app_settings").document("api_keys").get()
                .addOnSuccessListener(document -> callback.onSuccess(document.exists() ? new HashMap(document.getData()) : null))
                .addOnFailureListener(callback::onFailure);
    }

    public static void updateReviewField(String field, String userId, int recipeId, int value) {
        GlobalApplication.getMainFirestore().document("recipe_" + recipeId).collection("user_list").document(userId).update(field, value);
    }

    // The trending or popular recipe ids of document recipe_view_time/{trending|popular}; onFinished tells whether
    // the list was updated within the last day.
    public static void fetchRecipeList(boolean trending, String collection, int limit, RecipeListCallback callback) {
        GlobalApplication.getMainFirestore().collection(collection).document(trending ? "trending" : "popular").get()
                .addOnSuccessListener(document -> {
                    ArrayList recipeIds = new ArrayList();
                    if (document.exists()) {
                        for (Object id : (List) document.get("recipe_ids")) {
                            if (recipeIds.size() < limit) recipeIds.add(((Number) id).intValue());
                        }
                        callback.onSuccess(recipeIds);
                    }
                    callback.onFinished(document.exists() && System.currentTimeMillis() - document.getLong("updated_time") < 24 * 60 * 60 * 1000L);
                })
                .addOnFailureListener(callback::onError);
    }

    // The view counts of the recipes (documents <category>_<day>/{recipe id}, or <category>/{recipe id} for all time).
    public static void fetchTrendingData(boolean trending, String category, String timeStamp, int limit, ListResultCallback callback) {
        GlobalApplication.getMainFirestore().collection(trending ? category + "_" + timeStamp : category)
                .orderBy("count", Query.Direction.DESCENDING).limit(limit).get()
                .addOnSuccessListener(snapshot -> {
                    ArrayList items = new ArrayList();
                    for (QueryDocumentSnapshot document : snapshot) {
                        items.add(new TrendItem(Integer.parseInt(document.getId()), document.getLong("count"), document.getDouble("score")));
                    }
                    callback.onSuccess(items);
                })
                .addOnFailureListener(callback::onFailure);
    }

    // The stored trending or popular list is the one fetchRecipeList reads.
    public static void deleteTrendingData(boolean trending, CompletionCallback callback) {
        GlobalApplication.getMainFirestore().collection("recipe_view_time").document(trending ? "trending" : "popular").delete()
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    public static void saveTrendingData(boolean trending, ArrayList items, CompletionCallback callback) {
        ArrayList<Integer> recipeIds = new ArrayList<>();
        for (TrendItem item : (ArrayList<TrendItem>) items) {
            recipeIds.add(item.getId());
        }
        Map<String, Object> data = new HashMap<>();
        data.put("recipe_ids", recipeIds);
        data.put("updated_time", System.currentTimeMillis());
        GlobalApplication.getMainFirestore().collection("recipe_view_time").document(trending ? "trending" : "popular").set(data)
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    // The preparation videos of the recipes (documents recipe_video/{id} with recipe_id, url and language).
    public static void fetchVideoList(ListResultCallback callback) {
        GlobalApplication.getMainFirestore().collection("recipe_video").get()
                .addOnSuccessListener(snapshot -> {
                    ArrayList videos = new ArrayList();
                    for (QueryDocumentSnapshot document : snapshot) {
                        videos.add(new ListEntry(document.getLong("recipe_id").intValue(), document.getString("url"), document.getString("language")));
                    }
                    callback.onSuccess(videos);
                })
                .addOnFailureListener(callback::onFailure);
    }

    // Takes this year's dates of the festivals (documents festival/{id}) into Room's festival table.
    public static void syncFestivals(ArrayList festivals, CompletionCallback callback) {
        GlobalApplication.getMainFirestore().collection("festival").get()
                .addOnSuccessListener(snapshot -> new BaseTask() {
                    @Override
                    protected void onPreExecute() {
                    }

                    @Override
                    protected void doInBackground() {
                        for (Slide festival : (ArrayList<Slide>) festivals) {
                            for (QueryDocumentSnapshot document : snapshot) {
                                if (document.getId().equals(String.valueOf(festival.getPosition()))) {
                                    GlobalApplication.getBookmarkDao().updateFestivalTime(festival.getPosition(), document.getLong("start_time"), document.getLong("end_time"));
                                }
                            }
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        callback.onSuccess();
                    }
                }.execute())
                .addOnFailureListener(callback::onFailure);
    }
}
