package cc.seltavik.com.chefchili.utils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.model.Slide;
import app.startup.BaseTask;
import callbacks.CompletionCallback;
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
