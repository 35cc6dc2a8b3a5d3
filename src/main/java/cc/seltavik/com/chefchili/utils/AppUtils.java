package cc.seltavik.com.chefchili.utils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import android.content.Context;
import android.content.SharedPreferences;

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
import callbacks.FirestoreCallback;
import callbacks.MapCallback;
import callbacks.RecipeListCallback;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.FilterSelection;

public class AppUtils {

    public static String getUserId() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getUid();
    }

    public static FirebaseUser getCurrentUser() {
        return FirebaseAuth.getInstance().getCurrentUser();
    }

    // nobody signed in, or only anonymously
    public static boolean isGuestUser() {
        FirebaseUser user = getCurrentUser();
        return user == null || user.isAnonymous();
    }

    // the home filter of a guest lives in the app's preferences only; a signed-in user's also in Firestore
    public static boolean isFilterDataCached() {
        SharedPreferences prefs = GlobalApplication.getPreferences(GlobalApplication.getInstance());
        return isGuestUser() || prefs.getBoolean("sp_home_filter_app_path_used", false);
    }

    // The user's home filter: document home_filter/{uid} with the fields filter_allergy, filter_cuisine, filter_course, filter_diet.
    public static void fetchHomeFilters(boolean fromServer, FirestoreCallback callback) {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            callback.onFailure(new IllegalStateException("No user signed in"));
            return;
        }
        GlobalApplication.getMainFirestore().collection("home_filter").document(user.getUid()).get()
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFailure);
    }

    // Saves the user's home filter (lists of FilterSelection); four nulls clear it.
    public static void uploadHomeFilters(ArrayList allergies, ArrayList cuisines, ArrayList courses, ArrayList diets, CompletionCallback callback) {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            return;
        }
        HashMap<String, Object> filters = new HashMap<>();
        filters.put("filter_allergy", toMaps(allergies));
        filters.put("filter_cuisine", toMaps(cuisines));
        filters.put("filter_course", toMaps(courses));
        filters.put("filter_diet", toMaps(diets));
        GlobalApplication.getMainFirestore().collection("home_filter").document(user.getUid()).set(filters)
                .addOnSuccessListener(result -> {
                    if (callback != null) callback.onSuccess();
                })
                .addOnFailureListener(e -> {
                    if (callback != null) callback.onFailure(e);
                });
    }

    // a FilterSelection as Firestore stores an object: its properties by name
    private static ArrayList toMaps(ArrayList selections) {
        ArrayList maps = new ArrayList();
        if (selections != null) {
            for (Object item : selections) {
                FilterSelection selection = (FilterSelection) item;
                HashMap<String, Object> map = new HashMap<>();
                map.put("position", selection.getPosition());
                map.put("key", selection.getKey());
                map.put("value", selection.getValue());
                maps.add(map);
            }
        }
        return maps;
    }

    // Keeps the signed-in user's record (users/{uid}) up to date.
    public static void syncUser(FirebaseUser user) {
        if (user == null) {
            return;
        }
        HashMap<String, Object> record = new HashMap<>();
        record.put("user_id", user.getUid());
        record.put("last_login", System.currentTimeMillis());
        GlobalApplication.getMainFirestore().collection("users").document(user.getUid()).set(record);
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

    // the signed-in user's name, as their profile (users/{uid}) last gave it
    public static String getUserName(Context context) {
        return GlobalApplication.getPreferences(context).getString("sp_user_name", "");
    }

    // Reads the signed-in user's profile (users/{uid}) and keeps its user_name.
    public static void fetchUserProfile(CompletionCallback callback) {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            callback.onFailure(new IllegalStateException("No user signed in"));
            return;
        }
        GlobalApplication.getMainFirestore().collection("users").document(user.getUid()).get()
                .addOnSuccessListener(document -> {
                    String userName = document.getString("user_name");
                    GlobalApplication.getPreferences(GlobalApplication.getInstance()).edit()
                            .putString("sp_user_name", userName == null ? "" : userName).apply();
                    callback.onSuccess();
                })
                .addOnFailureListener(callback::onFailure);
    }

    // Marks a user's review of a recipe (recipe_{id}/user_list/{user}) as reported; fails when the review is gone.
    public static void reportUser(int recipeId, String userId, CompletionCallback callback) {
        GlobalApplication.getMainFirestore().document("recipe_" + recipeId).collection("user_list").document(userId)
                .update("user_report_status", 1)
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }
}
