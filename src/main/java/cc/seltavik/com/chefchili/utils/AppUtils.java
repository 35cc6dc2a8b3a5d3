package cc.seltavik.com.chefchili.utils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.storage.FirebaseStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.ListEntry;
import app.model.Slide;
import app.model.TrendItem;
import app.startup.BaseTask;
import app.model.CatalogItem;
import app.model.UserReview;
import app.model.VoteItem;
import callbacks.SyncCallback;
import cc.seltavik.com.chefchili.services.SyncEdubankWithFirebaseTask;
import callbacks.CompletionCallback;
import callbacks.CountCallback;
import callbacks.ListResultCallback;
import callbacks.FirestoreCallback;
import callbacks.MapCallback;
import callbacks.ProfilePictureCallback;
import callbacks.RecipeListCallback;
import listeners.StorageUploadListener;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.FilterSelection;
import cc.seltavik.com.chefchili.userChannel.dto.PostLikesListPojo;
import models.ChannelModel;
import com.seltavik.cc.allnonveg.R;
import post.LoadResultNotifier;
import k2.PostComment;

/**
 * Helpers over Auth, Firestore, Storage and Room. Store calls are asynchronous, and their
 * listeners, given no executor, run on the main thread.
 */
public class AppUtils {

    public static String getUserId() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Null when nobody is signed in. The callers that build store paths from it need a
        // signed-in user.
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
        // A guest always counts as cached, whatever the preference flag says.
        return isGuestUser() || prefs.getBoolean("sp_home_filter_app_path_used", false);
    }

    // The user's home filter: document home_filter/{uid} with the fields filter_allergy, filter_cuisine, filter_course, filter_diet.
    public static void fetchHomeFilters(boolean fromServer, FirestoreCallback callback) {
        FirebaseUser user = getCurrentUser();
        // Unlike uploadHomeFilters, nobody signed in is reported as a failure.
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
            // Nobody signed in returns without calling the callback at all, unlike
            // fetchHomeFilters.
            return;
        }
        HashMap<String, Object> filters = new HashMap<>();
        filters.put("filter_allergy", toMaps(allergies));
        filters.put("filter_cuisine", toMaps(cuisines));
        filters.put("filter_course", toMaps(courses));
        filters.put("filter_diet", toMaps(diets));
        // set without merge replaces the whole document; each of the four fields is always
        // written, as an empty list when its input is null.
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
        // merge keeps the record's other fields (is_channel_interaction_done, is_new_user,
        // device_unique_id). A plain set would erase them on every login. The write is not
        // awaited.
        GlobalApplication.getMainFirestore().collection("users").document(user.getUid()).set(record, SetOptions.merge());
    }

    public static void fetchApiKeys(MapCallback callback) {
        // A missing document gives null rather than an empty map.
        GlobalApplication.getMainFirestore().collection("app_settings").document("api_keys").get()
                .addOnSuccessListener(document -> callback.onSuccess(document.exists() ? new HashMap(document.getData()) : null))
                .addOnFailureListener(callback::onFailure);
    }

    public static void updateReviewField(String field, String userId, int recipeId, int value) {
        // update fails when the review document does not exist.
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
                            // Firestore returns the stored numbers as Long; only the first limit
                            // ids are kept, in stored order.
                            if (recipeIds.size() < limit) recipeIds.add(((Number) id).intValue());
                        }
                        callback.onSuccess(recipeIds);
                    }
                    // Called after onSuccess, and also when the document is missing; then it gets
                    // false and onSuccess is never called. Fresh means updated under 24 * 60 * 60
                    // * 1000 = 86,400,000 ms ago: 23 hours gives true, 25 gives false.
                    callback.onFinished(document.exists() && System.currentTimeMillis() - document.getLong("updated_time") < 24 * 60 * 60 * 1000L);
                })
                .addOnFailureListener(callback::onError);
    }

    // The view counts of the recipes (documents <category>_<day>/{recipe id}, or <category>/{recipe id} for all time).
    public static void fetchTrendingData(boolean trending, String category, String timeStamp, int limit, ListResultCallback callback) {
        // Trending reads a per-period collection: category c with timeStamp s gives c_s. Document
        // ids must be numeric, or parseInt throws.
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
        // items must be TrendItems. Their order is kept, so the list's order is the ranking that
        // fetchRecipeList reads back. updated_time feeds its 24-hour check.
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
                        // Every festival is checked against every document by its position. A
                        // festival with no matching document keeps the times it had.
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

    // The cross-app list of this app (document app_list/{appId} of the cross-app store) and each listed app's details
    // in the given language, through CrossAppCheckListener.
    public static void syncCrossApps(int appId, String language, List usedApps, SharedPreferences.Editor editor, SyncCallback callback) {
        FirebaseFirestore firestore = GlobalApplication.getCrossAppFirestore();
        if (firestore == null) {
            // the store's key is still on its way (ApiKeyLoader); the next sync tries again
            if (callback != null) callback.onFailure();
            return;
        }
        firestore.collection("app_list").document(String.valueOf(appId)).get()
                .addOnSuccessListener(new CrossAppCheckListener(appId, language, firestore, usedApps, callback, editor))
                .addOnFailureListener(e -> {
                    if (callback != null) callback.onFailure();
                });
    }

    // The user's saved recipes (edubank): document edubank/{userKey} with their ids.
    public static void syncEdubankWithFirebase(ArrayList recipes, SyncCallback callback, String userKey) {
        ArrayList<Integer> recipeIds = new ArrayList<>();
        for (CatalogItem recipe : (ArrayList<CatalogItem>) recipes) {
            recipeIds.add(recipe.getCode());
        }
        Map<String, Object> data = new HashMap<>();
        data.put("recipe_ids", recipeIds);
        data.put("updated_time", System.currentTimeMillis());
        // set replaces the saved list; an empty recipes list stores an empty list.
        GlobalApplication.getMainFirestore().collection("edubank").document(userKey).set(data)
                .addOnCompleteListener(task -> finishSync(task, callback));
    }

    // Refreshes the signed-in user's data in the store: the user's record and the saved recipes.
    public static void refreshData(SyncCallback callback) {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            // Nobody signed in counts as a completed sync, not a failure.
            if (callback != null) callback.onComplete();
            return;
        }
        syncUser(user);
        // syncUser is not awaited; the callback reports only the edubank task.
        new SyncEdubankWithFirebaseTask(user.getUid(), callback).execute();
    }

    // The signed-in user's reviews kept on the device, each to its recipe's user_list (recipe_{id}/user_list/{uid}).
    public static void syncReviews(SyncCallback callback) {
        ArrayList<Task<Void>> writes = new ArrayList<>();
        for (UserReview review : getLocalReviews()) {
            writes.add(getReviewDocument(review).set(review.toUserMap()));
        }
        // Tasks.whenAll over no writes completes successfully at once. One failed write makes the
        // whole sync fail, while the other writes still apply.
        Tasks.whenAll(writes).addOnCompleteListener(task -> finishSync(task, callback));
    }

    // The photos and videos of those reviews onto their review documents.
    public static void syncImages(SyncCallback callback) {
        ArrayList<Task<Void>> writes = new ArrayList<>();
        for (UserReview review : getLocalReviews()) {
            // A review with either a photo or a video gets both fields written.
            if (DeviceUtils.isNotEmpty(review.getPhoto()) || DeviceUtils.isNotEmpty(review.getVideo())) {
                // update fails on a review document that does not exist yet, so syncReviews has to
                // have written these documents first.
                writes.add(getReviewDocument(review).update("user_photo", VoteItem.parseList(review.getPhoto())));
                writes.add(getReviewDocument(review).update("user_video", VoteItem.parseList(review.getVideo())));
            }
        }
        Tasks.whenAll(writes).addOnCompleteListener(task -> finishSync(task, callback));
    }

    // The votes of each photo and video of those reviews: document media_vote_count/{recipeId}_{uid}_{mediaTimestamp}.
    public static void syncImageMetadata(SyncCallback callback) {
        ArrayList<Task<Void>> writes = new ArrayList<>();
        for (UserReview review : getLocalReviews()) {
            ArrayList<Map> media = VoteItem.parseList(review.getPhoto());
            media.addAll(VoteItem.parseList(review.getVideo()));
            for (Map item : media) {
                Map<String, Object> votes = new HashMap<>();
                votes.put("recipe_id", review.getEntityId());
                votes.put("user_id", review.getUserId());
                votes.put("vote_up", item.get("upVote"));
                votes.put("vote_down", item.get("downVote"));
                votes.put("timestamp", item.get("mediaTimestamp"));
                // One document per medium: recipe 12, user u1 and media timestamp 1700 give
                // 12_u1_1700.
                writes.add(GlobalApplication.getMainFirestore().collection("media_vote_count")
                        .document(review.getEntityId() + "_" + review.getUserId() + "_" + item.get("mediaTimestamp")).set(votes));
            }
        }
        Tasks.whenAll(writes).addOnCompleteListener(task -> finishSync(task, callback));
    }

    // the signed-in user's reviews on the device; none for nobody signed in
    private static List<UserReview> getLocalReviews() {
        FirebaseUser user = getCurrentUser();
        // With nobody signed in the list is empty, so the syncs complete straight away.
        return user == null ? new ArrayList<>() : GlobalApplication.getBookmarkDao().getLocalReviews(user.getUid());
    }

    private static DocumentReference getReviewDocument(UserReview review) {
        return GlobalApplication.getMainFirestore().document("recipe_" + review.getEntityId()).collection("user_list").document(review.getUserId());
    }

    private static void finishSync(Task task, SyncCallback callback) {
        // A null callback makes the sync fire-and-forget.
        if (callback == null) return;
        if (task.isSuccessful()) {
            callback.onComplete();
        } else {
            callback.onFailure();
        }
    }

    public static String getUserName(Context context) {
        FirebaseUser user = getCurrentUser();
        return user == null ? null : user.getDisplayName();
    }

    // The channel of a user: document channels/{uid} with channel_name, user_name, description, profile_url, cover_url,
    // follower_count and created_time; its posts and followers are its collections posts and followers.
    public static void fetchChannel(String userId, FirestoreCallback callback) {
        GlobalApplication.getMainFirestore().collection("channels").document(userId).get()
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFailure);
    }

    // The storage name of the profile picture of the user's channel, when it has one.
    public static void loadChannelProfile(String userId, ProfilePictureCallback callback) {
        fetchChannel(userId, new FirestoreCallback() {
            @Override
            public void onSuccess(DocumentSnapshot channel) {
                String path = channel.getString("profile_url");
                // With no path, an empty one (createChannel's default) or a failed lookup, the
                // callback is never called.
                if (path != null && !path.isEmpty()) {
                    callback.onSuccess(path);
                }
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("Channel profile load failed: " + e);
            }
        });
    }

    // Every channel (ChannelModel), the most followed or the newest first.
    public static void fetchChannels(boolean byPopularity, ListResultCallback callback) {
        GlobalApplication.getMainFirestore().collection("channels")
                .orderBy(byPopularity ? "follower_count" : "created_time", Query.Direction.DESCENDING).get()
                .addOnSuccessListener(snapshot -> {
                    ArrayList channels = new ArrayList();
                    for (QueryDocumentSnapshot document : snapshot) {
                        channels.add(new ChannelModel(document.getId(), document.getString("channel_name"), document.getString("user_name"),
                                document.getString("profile_url"), document.getString("cover_url"), document.getLong("follower_count").intValue()));
                    }
                    callback.onSuccess(channels);
                })
                .addOnFailureListener(callback::onFailure);
    }

    // Starts the signed-in user's channel.
    public static void createChannel(String channelName, String userName, String description, CompletionCallback callback) {
        Map<String, Object> channel = new HashMap<>();
        channel.put("channel_name", channelName);
        channel.put("user_name", userName);
        channel.put("description", description);
        // Empty strings rather than nulls, which loadChannelProfile treats as no picture. 0L
        // starts the count that followChannel reads.
        channel.put("profile_url", "");
        channel.put("cover_url", "");
        channel.put("follower_count", 0L);
        channel.put("created_time", System.currentTimeMillis());
        // The channel's id is the signed-in uid; set replaces an existing channel, follower count
        // included.
        GlobalApplication.getMainFirestore().collection("channels").document(getUserId()).set(channel)
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    // The posts (LoadResultNotifier) of a user's channel, newest first: documents with title, caption, the storage
    // names of their images and videos, like_count and timestamp.
    public static void fetchChannelPosts(String userId, ListResultCallback callback) {
        GlobalApplication.getMainFirestore().collection("channels").document(userId).collection("posts")
                .orderBy("timestamp", Query.Direction.DESCENDING).get()
                .addOnSuccessListener(snapshot -> {
                    ArrayList posts = new ArrayList();
                    for (QueryDocumentSnapshot document : snapshot) {
                        posts.add(new LoadResultNotifier(document.getId(), document.getString("title"), document.getString("caption"),
                                names(document.get("images")), names(document.get("videos")), document.getLong("like_count").intValue()));
                    }
                    callback.onSuccess(posts);
                })
                .addOnFailureListener(callback::onFailure);
    }

    private static ArrayList<String> names(Object list) {
        // A missing field gives an empty list; a present one must be a list of strings.
        return list == null ? new ArrayList<>() : new ArrayList<>((List<String>) list);
    }

    // The signed-in user's follower document of the channel; it exists while they follow it.
    public static void fetchFollower(String channelUserId, FirestoreCallback callback) {
        // The document id is the signed-in uid, so exists() tells whether that user follows the
        // channel.
        GlobalApplication.getMainFirestore().collection("channels").document(channelUserId).collection("followers").document(getUserId()).get()
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFailure);
    }

    // Follows or unfollows the channel; the callback gets its new follower count.
    public static void followChannel(String channelUserId, boolean follow, CountCallback callback) {
        DocumentReference channel = GlobalApplication.getMainFirestore().collection("channels").document(channelUserId);
        DocumentReference follower = channel.collection("followers").document(getUserId());
        // The count is read first, then the follower document is written or deleted, and only
        // after that succeeds is follower_count written. The callback gets the new count only once
        // both writes have succeeded.
        channel.get().addOnSuccessListener(document -> {
            // follower_count 10 with follow gives 11, and with unfollow gives 9. The channel
            // document needs the field (createChannel writes 0L).
            long count = document.getLong("follower_count") + (follow ? 1 : -1);
            Map<String, Object> record = new HashMap<>();
            record.put("follow_time", System.currentTimeMillis());
            (follow ? follower.set(record) : follower.delete())
                    .addOnSuccessListener(result -> channel.update("follower_count", count)
                            .addOnSuccessListener(updated -> callback.onSuccess((int) count))
                            .addOnFailureListener(callback::onFailure))
                    .addOnFailureListener(callback::onFailure);
        }).addOnFailureListener(callback::onFailure);
    }

    // Likes or unlikes a post: its like_count, the user's liked_posts/{post id} in the store and Room's
    // channel_posts_liked; the callback gets the new like count.
    public static void likePost(String channelUserId, String postId, boolean like, CountCallback callback) {
        String userId = getUserId();
        DocumentReference post = GlobalApplication.getMainFirestore().collection("channels").document(channelUserId).collection("posts").document(postId);
        // The like is kept under the liker's users document. Its channel_user_id lets
        // syncLikedPosts rebuild the (channel user, post) pair.
        DocumentReference likedPost = GlobalApplication.getMainFirestore().collection("users").document(userId).collection("liked_posts").document(postId);
        // Same order as followChannel: read like_count, change liked_posts/{post id}, write the
        // count, then update Room. Room is touched only after both store writes succeed.
        post.get().addOnSuccessListener(document -> {
            long count = document.getLong("like_count") + (like ? 1 : -1);
            Map<String, Object> record = new HashMap<>();
            record.put("channel_user_id", channelUserId);
            (like ? likedPost.set(record) : likedPost.delete())
                    .addOnSuccessListener(result -> post.update("like_count", count)
                            .addOnSuccessListener(updated -> new BaseTask() {
                                @Override
                                protected void onPreExecute() {
                                }

                                @Override
                                protected void doInBackground() {
                                    if (like) {
                                        GlobalApplication.getDietDao().insertLikedPost(new PostLikesListPojo(channelUserId, postId));
                                    } else {
                                        GlobalApplication.getDietDao().deleteLikedPost(channelUserId, postId);
                                    }
                                }

                                @Override
                                protected void onPostExecute() {
                                    // Runs after the Room write, so anything reading
                                    // channel_posts_liked in the callback already sees the change.
                                    callback.onSuccess((int) count);
                                }
                            }.execute())
                            .addOnFailureListener(callback::onFailure))
                    .addOnFailureListener(callback::onFailure);
        }).addOnFailureListener(callback::onFailure);
    }

    // Takes the user's liked posts from the store into Room's channel_posts_liked, in place of what it held.
    public static void syncLikedPosts(String userId, CompletionCallback callback) {
        GlobalApplication.getMainFirestore().collection("users").document(userId).collection("liked_posts").get()
                .addOnSuccessListener(snapshot -> new BaseTask() {
                    @Override
                    protected void onPreExecute() {
                    }

                    @Override
                    protected void doInBackground() {
                        // Deleting everything before inserting makes the table a copy of the store
                        // rather than a union. A document without channel_user_id gives a row with
                        // a null user id.
                        GlobalApplication.getDietDao().deleteAllLikedPosts();
                        for (QueryDocumentSnapshot document : snapshot) {
                            GlobalApplication.getDietDao().insertLikedPost(new PostLikesListPojo(document.getString("channel_user_id"), document.getId()));
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        callback.onSuccess();
                    }
                }.execute())
                .addOnFailureListener(callback::onFailure);
    }

    // The user's first interaction with a channel is kept on their record (users/{uid}) and in the preferences.
    public static void saveChannelInteraction(String userId, SharedPreferences.Editor editor) {
        // update fails, without being reported, when users/{userId} does not exist. The preference
        // is written either way, without waiting for the store.
        GlobalApplication.getMainFirestore().collection("users").document(userId).update("is_channel_interaction_done", true);
        editor.putBoolean("is_channel_interaction_done", true).apply();
    }

    // Reloads the signed-in user's profile (their name, getUserName) from Auth.
    public static void fetchUserProfile(CompletionCallback callback) {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            callback.onFailure(new IllegalStateException("No user signed in"));
            return;
        }
        // After reload, getUserName reflects the refreshed display name.
        user.reload()
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    // Marks a user's review of a recipe (recipe_{id}/user_list/{user}) as reported; fails when the review is gone.
    public static void reportUser(int recipeId, String userId, CompletionCallback callback) {
        GlobalApplication.getMainFirestore().document("recipe_" + recipeId).collection("user_list").document(userId)
                .update("user_report_status", 1)
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    // The file into storage at path; the listener hears the progress (percent) and the outcome.
    public static void uploadFileToStorage(FirebaseStorage storage, String path, File file, StorageUploadListener listener) {
        storage.getReference().child(path).putFile(Uri.fromFile(file))
                .addOnProgressListener(snapshot -> listener.onProgress((int) (100 * snapshot.getBytesTransferred() / Math.max(1, snapshot.getTotalByteCount()))))
                .addOnSuccessListener(snapshot -> listener.onSuccess())
                .addOnFailureListener(listener::onFailure);
    }

    // A new post of the signed-in user's channel (see fetchChannelPosts), with its category.
    public static void savePost(String postId, String title, String caption, String category, ArrayList images, ArrayList videos, CompletionCallback callback) {
        Map<String, Object> post = new HashMap<>();
        post.put("title", title);
        post.put("caption", caption);
        post.put("category", category);
        post.put("images", images);
        post.put("videos", videos);
        // likePost needs like_count present. comment_count is left out, and updateCommentCount
        // reads its absence as 0.
        post.put("like_count", 0L);
        post.put("timestamp", System.currentTimeMillis());
        GlobalApplication.getMainFirestore().collection("channels").document(getUserId()).collection("posts").document(postId).set(post)
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    // A post's edited title and caption.
    public static void editPost(String channelId, String postId, String title, String caption, CompletionCallback callback) {
        Map<String, Object> texts = new HashMap<>();
        texts.put("title", title);
        texts.put("caption", caption);
        // update keeps the post's other fields and fails when the post does not exist.
        GlobalApplication.getMainFirestore().collection("channels").document(channelId).collection("posts").document(postId).update(texts)
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    // The post's document (channels/{uid}/posts/{post id}: title, caption, like_count, comment_count, ...).
    public static void fetchPost(String channelUserId, String postId, FirestoreCallback callback) {
        channelPost(channelUserId, postId).get()
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFailure);
    }

    private static DocumentReference channelPost(String channelUserId, String postId) {
        return GlobalApplication.getMainFirestore().collection("channels").document(channelUserId).collection("posts").document(postId);
    }

    // The comments (PostComment) of a post, the oldest first: documents of its collection comments with comment_text,
    // timestamp, user_name and user_id, and reply_text with edited_time once the comment has a reply.
    public static void fetchComments(String channelUserId, String postId, ListResultCallback callback) {
        // timestamp is stored as a string (saveComment), so the order is by string comparison of
        // those values.
        channelPost(channelUserId, postId).collection("comments").orderBy("timestamp").get()
                .addOnSuccessListener(snapshot -> {
                    ArrayList comments = new ArrayList();
                    for (QueryDocumentSnapshot document : snapshot) {
                        PostComment comment = new PostComment(document.getId(), document.getString("comment_text"), document.getString("timestamp"),
                                document.getString("user_name"), document.getString("user_id"));
                        // A comment counts as replied only when reply_text is present; edited_time
                        // is read only then.
                        if (document.getString("reply_text") != null) {
                            comment.setReplyText(document.getString("reply_text"));
                            comment.setEditedTime(document.getString("edited_time"));
                        }
                        comments.add(comment);
                    }
                    callback.onSuccess(comments);
                })
                .addOnFailureListener(callback::onFailure);
    }

    // Saves a new comment on the post.
    public static void saveComment(Context context, String channelUserId, String postId, String commentId, String text, String timeStamp, String userName, String userId, CompletionCallback callback) {
        Map<String, Object> comment = new HashMap<>();
        comment.put("comment_text", text);
        comment.put("timestamp", timeStamp);
        comment.put("user_name", userName);
        comment.put("user_id", userId);
        channelPost(channelUserId, postId).collection("comments").document(commentId).set(comment)
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    public static void updateComment(String channelUserId, String postId, String commentId, String text, CompletionCallback callback) {
        channelPost(channelUserId, postId).collection("comments").document(commentId).update("comment_text", text)
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    public static void deleteComment(String channelUserId, String postId, String commentId, CompletionCallback callback) {
        channelPost(channelUserId, postId).collection("comments").document(commentId).delete()
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    // The reply to a comment (new or edited) and the time it was written.
    public static void saveReply(String channelUserId, String postId, String commentId, String text, String editedTime, CompletionCallback callback) {
        DocumentReference comment = channelPost(channelUserId, postId).collection("comments").document(commentId);
        // reply_text is written first and edited_time only after it succeeds; both are updates, so
        // the comment document must exist.
        comment.update("reply_text", text)
                .addOnSuccessListener(result -> comment.update("edited_time", editedTime)
                        .addOnSuccessListener(updated -> callback.onSuccess())
                        .addOnFailureListener(callback::onFailure))
                .addOnFailureListener(callback::onFailure);
    }

    // Adds the change to the post's comment_count (none counted yet is 0).
    public static void updateCommentCount(int change, String channelUserId, String postId) {
        DocumentReference post = channelPost(channelUserId, postId);
        // Read and write are two separate requests; the new value is based on the count at read
        // time.
        post.get().addOnSuccessListener(document -> {
            Long count = document.getLong("comment_count");
            // A post without comment_count counts as 0: 3 with change -1 gives 2, a missing count
            // with +1 gives 1. Failures are only printed, and nobody is called back.
            post.update("comment_count", (count == null ? 0 : count) + change)
                    .addOnFailureListener(e -> System.out.println("Comment count update failed: " + e));
        }).addOnFailureListener(e -> System.out.println("Comment count update failed: " + e));
    }

    // The sync of the step counts of the days since the last sync: it moves the date of the last sync on.
    public static void syncHistoricStepsData(Context context, SharedPreferences prefs, long days) {
        // Only the current time in milliseconds, as a string, is recorded as the last sync.
        prefs.edit().putString("date_steps_data_updated_last_late_night", String.valueOf(System.currentTimeMillis())).apply();
    }

    // The storage folder of the contributed pictures, or of the contributed videos.
    public static String getContributionStoragePath(boolean isImage) {
        // The trailing slash lets a file name be appended directly: true gives
        // user_contribution/android/images/.
        return "user_contribution/android/" + (isImage ? "images/" : "videos/");
    }

    // A contribution's file: the user, the recipe and the time; a picture is a .jpg, a video an .mp4 (a thumbnail is marked).
    public static String buildContributionFileName(int entityId, long timestamp, boolean isImage, boolean thumbnail) {
        // Uid u1, entity 42, timestamp 1000, a picture's thumbnail: u1_42_1000_thumb.jpg.
        return getUserId() + "_" + entityId + "_" + timestamp + (thumbnail ? "_thumb" : "") + (isImage ? ".jpg" : ".mp4");
    }

    // A review's video waits to be uploaded: is_video_pending of the review's document.
    public static void setReviewVideoPending(UserReview review, boolean pending) {
        getReviewDocument(review).update("is_video_pending", pending);
    }

    // The key of the app in the store: its short English name and id, as its contributions are filed.
    public static String getAppKey(Context context) {
        // The string resource followed by _1129.
        return context.getString(R.string.app_name_english_sort) + "_1129";
    }

    // A guest's (anonymous user's) data moves to the account they sign in with (MigrateAnonymousUserDataToPrimary):
    // a user's document is {collection}/{uid} in the store; the device's rows of the guest become the account's.

    // The favourite recipes on the device are the account's saved recipes (edubank) now.
    public static void syncFavorites(String userId, String guestId) {
        // The task writes the device's list under the account's uid. The guest's document is
        // deleted without waiting for it.
        new SyncEdubankWithFirebaseTask(userId, null).execute();
        GlobalApplication.getMainFirestore().collection("edubank").document(guestId).delete();
    }

    // The guest's home filter, kept in the preferences only (see isFilterDataCached), is the account's in the store.
    public static void migrateHomeFilter(SharedPreferences prefs, CompletionCallback callback) {
        if (!prefs.getBoolean("sp_home_filter_applied", false)) {
            // no filter of the guest's: the account keeps its own
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
            return;
        }
        Context context = GlobalApplication.getInstance();
        // uploadHomeFilters needs a signed-in user; otherwise the callback is never called.
        uploadHomeFilters(DeviceUtils.loadFilterSelections(prefs, "sp_home_filter_allergy_list", context, "food_type", false),
                DeviceUtils.loadFilterSelections(prefs, "sp_home_filter_cuisine_list", context, "ethnicity", true),
                DeviceUtils.loadFilterSelections(prefs, "sp_home_filter_course_list", context, "course", false),
                DeviceUtils.loadFilterSelections(prefs, "sp_home_filter_diet_list", context, "type_of_diet", false), callback);
    }

    // The guest's user record joins the account's (users/{uid}), with the device's id.
    public static void migrateUserBasicInfo(String userId, String guestId, String deviceId, CompletionCallback callback) {
        CollectionReference users = GlobalApplication.getMainFirestore().collection("users");
        users.document(guestId).get()
                .onSuccessTask(guest -> {
                    // The guest's fields are copied, and user_id and device_unique_id are
                    // overwritten. update fails when users/{userId} does not exist; the guest
                    // document is then kept.
                    Map<String, Object> info = guest.exists() ? new HashMap<>(guest.getData()) : new HashMap<>();
                    info.put("user_id", userId);
                    info.put("device_unique_id", deviceId);
                    return users.document(userId).update(info);
                })
                .onSuccessTask(updated -> users.document(guestId).delete())
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    /**
     * These moves are not awaited; their outcome reaches no caller.
     */
    public static void migrateRecipeRatings(String userId, String guestId) {
        moveUserDocument("recipe_ratings", userId, guestId);
    }

    public static void migrateMealPlans(String userId, String guestId) {
        moveUserDocument("meal_plans", userId, guestId);
    }

    public static void migrateShoppingList(String userId, String guestId) {
        moveUserDocument("shopping_list", userId, guestId);
    }

    public static void migrateCookbooks(String userId, String guestId) {
        moveUserDocument("cookbooks", userId, guestId);
    }

    public static void migrateBookmarks(String userId, String guestId) {
        moveUserDocument("bookmarks", userId, guestId);
    }

    // The settings the device keeps (food preference, beef, pork, keto phase) are the account's; the guest's go.
    public static void migrateSettings(String userId, String guestId, SharedPreferences prefs) {
        Map<String, Object> settings = new HashMap<>();
        settings.put("food_preference", GlobalApplication.getFoodPreference(prefs));
        settings.put("beef_excluded", GlobalApplication.isBeefExcluded(prefs));
        settings.put("pork_excluded", GlobalApplication.isPorkExcluded(prefs));
        settings.put("keto_phase", GlobalApplication.getKetoPhase(prefs));
        CollectionReference documents = GlobalApplication.getMainFirestore().collection("settings");
        // set replaces the account's settings. The guest's document is deleted without waiting on
        // that set or its outcome.
        documents.document(userId).set(settings);
        documents.document(guestId).delete();
    }

    // The guest's reviews: their documents (recipe_{id}/user_list/{uid}) and the device's rows are the account's.
    public static void migrateReviews(String userId, String guestId) {
        // getReviewDocument is taken before setUserId changes the review, so guestReview still
        // points at recipe_{id}/user_list/{guestId}. Swapping the two lines would make both
        // references name the account's document.
        for (UserReview review : GlobalApplication.getBookmarkDao().getLocalReviews(guestId)) {
            DocumentReference guestReview = getReviewDocument(review);
            review.setUserId(userId);
            moveDocument(guestReview, getReviewDocument(review), userId);
        }
        // With OR REPLACE, SQLite deletes an existing row that a renamed guest row would collide
        // with on a unique key, so the guest's row wins over the account's.
        GlobalApplication.getRoomDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE OR REPLACE reviews SET userId = ? WHERE userId = ?", new Object[]{userId, guestId});
    }

    // The app's list of the guest's reviews or favourites (user_reviews or user_favourites/{appKey}/users/{uid}).
    public static void migrateUserContent(String userId, String guestId, String appKey, boolean isReview, CompletionCallback callback) {
        CollectionReference users = GlobalApplication.getMainFirestore().collection(isReview ? "user_reviews" : "user_favourites").document(appKey).collection("users");
        // An existing guest document replaces the account's document; no guest document means
        // success with nothing written.
        moveDocument(users.document(guestId), users.document(userId), userId)
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    // A guest who took a new account keeps their uid: their record says they are a new user.
    public static void markNewUser(String userId) {
        // update fails when users/{userId} does not exist.
        GlobalApplication.getMainFirestore().collection("users").document(userId).update("is_new_user", true);
    }

    // The account's name on the reviews of a guest who took a new account (the reviews the device keeps).
    public static void migrateUserInfoInReviews(String appKey, String userId, CompletionCallback callback) {
        ArrayList<Task<Void>> writes = new ArrayList<>();
        for (UserReview review : GlobalApplication.getBookmarkDao().getLocalReviews(userId)) {
            // The name comes from the current Auth user, not from userId.
            writes.add(getReviewDocument(review).update("user_name", getUserName(GlobalApplication.getInstance())));
        }
        Tasks.whenAll(writes)
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    private static Task<Void> moveUserDocument(String collection, String userId, String guestId) {
        CollectionReference documents = GlobalApplication.getMainFirestore().collection(collection);
        return moveDocument(documents.document(guestId), documents.document(userId), userId);
    }

    // The guest's document, when there is one, goes to the account's place as the account's (its user_id).
    private static Task<Void> moveDocument(DocumentReference guestDocument, DocumentReference userDocument, String userId) {
        // Reading the guest document, writing the account's and deleting the guest's run in
        // sequence: a failed step skips the rest. The guest document is deleted only after the set
        // succeeds. A missing guest document ends in success with nothing written.
        return guestDocument.get().onSuccessTask(guest -> {
            if (!guest.exists()) {
                return Tasks.forResult(null);
            }
            Map<String, Object> data = new HashMap<>(guest.getData());
            data.put("user_id", userId);
            // set without merge replaces the whole account document with the guest's fields plus
            // user_id.
            return userDocument.set(data).onSuccessTask(moved -> guestDocument.delete());
        });
    }
}
