package cc.seltavik.com.chefchili.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;

import com.seltavik.cc.allnonveg.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.EntityReaction;
import app.startup.BaseTask;
import callbacks.CompletionCallback;
import callbacks.MapCallback;
import callbacks.SyncCallback;
import listeners.StorageUploadListener;
import cc.seltavik.com.chefchili.application.GlobalApplication;

public class FirebaseUtils {

    // The menu features the cross-app list names (documents menu_feature/{id} of that store) into Room's menu_feature table.
    public static void loadMenuFeatures(FirebaseFirestore firestore, SyncCallback callback, ArrayList menuFeatureList) {
        ArrayList<Task<DocumentSnapshot>> reads = new ArrayList<>();
        for (Object id : menuFeatureList) {
            reads.add(firestore.collection("menu_feature").document(String.valueOf(id)).get());
        }
        // whenAllComplete succeeds even when reads fail, so one bad feature never holds back the
        // others or the callback.
        Tasks.whenAllComplete(reads).addOnCompleteListener(done -> new BaseTask() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected void doInBackground() {
                for (Task<DocumentSnapshot> read : reads) {
                    // getResult on a failed task throws, so success is checked first; failed reads
                    // and missing documents are passed over.
                    if (read.isSuccessful() && read.getResult().exists()) {
                        DocumentSnapshot feature = read.getResult();
                        ContentValues values = new ContentValues();
                        // The document id must be a whole number; an id such as "abc" makes
                        // parseInt throw.
                        values.put("id", Integer.parseInt(feature.getId()));
                        values.put("name", feature.getString("name"));
                        // A missing status field is stored as 0.
                        values.put("status", feature.getLong("status") == null ? 0 : feature.getLong("status").intValue());
                        values.put("startDate", feature.getString("start_date"));
                        values.put("endDate", feature.getString("end_date"));
                        values.put("query", feature.getString("query"));
                        values.put("iconUrl", feature.getString("icon_url"));
                        // CONFLICT_REPLACE overwrites the row with the same id, so syncing again
                        // updates rows rather than duplicating them.
                        GlobalApplication.getRoomDatabase().getOpenHelper().getWritableDatabase()
                                .insert("menu_feature", SQLiteDatabase.CONFLICT_REPLACE, values);
                    }
                }
            }

            @Override
            protected void onPostExecute() {
                // Runs even when every read failed; with an empty list, whenAllComplete completes
                // at once.
                callback.onComplete();
            }
        }.execute());
    }

    // Syncs items[index..] one after another (ChainedSyncCallback, ItemCallback, FallbackItemCallback): each item's
    // document {parentId}/{childType}/{item}, first in the main store, then in the secondary (cross-app) store.
    // An item that fails is passed over, as is every item without network; the callback hears the end of the list.
    public static void syncItemsFrom(Context context, int index, String parentId, String childType, ArrayList items, boolean allowFallback, CompletionCallback callback) {
        // Reached at the end of the list, and at once for an empty list.
        if (index >= items.size()) {
            callback.onSuccess();
            return;
        }
        ChainedSyncCallback step = new ChainedSyncCallback(parentId, childType, items, index, false, allowFallback, callback, context);
        // Without network the step starts as failed, so the item is passed over.
        if (DeviceUtils.isNetworkAvailable(context)) {
            step.onSuccess();
        } else {
            step.onFailure(new IOException("No network"));
        }
    }

    // The item in the main store; one missing there is taken from the cross-app store when allowFallback
    // (forceSync takes it from there even when the main store holds it).
    public static void syncPrimaryItem(String parentId, String childType, String item, boolean forceSync, boolean allowFallback, CompletionCallback callback) {
        // With allowFallback false the source is null, so only the main store is checked.
        FirebaseFirestore secondary = allowFallback ? GlobalApplication.getCrossAppFirestore() : null;
        copyItem(secondary, GlobalApplication.getMainFirestore(), parentId + "/" + childType + "/" + item, forceSync, callback);
    }

    // The item copied from the main store to the cross-app store, unless that holds it already (forceSync copies anyway).
    public static void syncSecondaryItem(String parentId, String childType, String item, boolean forceSync, boolean allowFallback, CompletionCallback callback) {
        FirebaseFirestore secondary = allowFallback ? GlobalApplication.getCrossAppFirestore() : null;
        if (secondary == null) {
            // no cross-app store to keep in step
            callback.onSuccess();
            return;
        }
        copyItem(GlobalApplication.getMainFirestore(), secondary, parentId + "/" + childType + "/" + item, forceSync, callback);
    }

    // Makes the target hold the document: kept when it is there (unless forceSync), else copied from the source.
    private static void copyItem(FirebaseFirestore source, FirebaseFirestore target, String path, boolean forceSync, CompletionCallback callback) {
        // A failed read of the target counts the same as a missing document.
        target.document(path).get().addOnCompleteListener(held -> {
            boolean present = held.isSuccessful() && held.getResult().exists();
            // With no source, the outcome rests only on whether the target holds the document.
            if (source == null || (present && !forceSync)) {
                finishCopy(present, path, callback);
                return;
            }
            // Under forceSync, if this read fails or finds nothing, finishCopy still succeeds when
            // the target holds the document.
            source.document(path).get().addOnCompleteListener(read -> {
                if (read.isSuccessful() && read.getResult().exists()) {
                    // set without merge replaces the whole target document with the source's
                    // fields.
                    target.document(path).set(read.getResult().getData())
                            .addOnSuccessListener(result -> callback.onSuccess())
                            .addOnFailureListener(callback::onFailure);
                } else {
                    finishCopy(present, path, callback);
                }
            });
        });
    }

    private static void finishCopy(boolean present, String path, CompletionCallback callback) {
        if (present) {
            callback.onSuccess();
        } else {
            callback.onFailure(new FirebaseFirestoreException("No such item: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
        }
    }

    // Appends photoUrls[index] to the photo_list of the user's media document and (PhotoListWriter) of the app's, then
    // the next URL; after the last one both documents' status goes back to 0.
    public static void uploadPhotoList(int index, Activity activity, List photoUrls, String language, boolean skipStatusUpdate, CompletionCallback callback) {
        // index must be inside photoUrls, or get throws. arrayUnion adds a URL only once, and
        // update fails when the user document does not exist.
        DocumentReference appDoc = getMediaDocument(activity, language);
        DocumentReference userDoc = appDoc.collection("users").document(AppUtils.getUserId());
        userDoc.update("photo_list", FieldValue.arrayUnion(photoUrls.get(index)))
                .addOnSuccessListener(new PhotoListWriter(appDoc, photoUrls, index, skipStatusUpdate, callback, userDoc, activity, language))
                .addOnFailureListener(callback::onFailure);
    }

    // The same for videoUrls and video_list (VideoListWriter).
    public static void uploadVideoList(int index, Activity activity, List videoUrls, String language, boolean skipStatusUpdate, CompletionCallback callback) {
        DocumentReference appDoc = getMediaDocument(activity, language);
        DocumentReference userDoc = appDoc.collection("users").document(AppUtils.getUserId());
        userDoc.update("video_list", FieldValue.arrayUnion(videoUrls.get(index)))
                .addOnSuccessListener(new VideoListWriter(appDoc, videoUrls, index, skipStatusUpdate, callback, userDoc, activity, language))
                .addOnFailureListener(callback::onFailure);
    }

    // the app's document of the users' media in a language: user_media/{app}_1129_{language}
    private static DocumentReference getMediaDocument(Activity activity, String language) {
        // For example, app name "Recipes" and language "en" give "Recipes_1129_en".
        return GlobalApplication.getMainFirestore().collection("user_media")
                .document(activity.getString(R.string.app_name_english_sort) + "_1129_" + language);
    }

    // The store of the channels, their descriptions and posts.
    public static FirebaseFirestore getDatabase() {
        return GlobalApplication.getMainFirestore();
    }

    // The description of the signed-in user's channel.
    public static void saveDescription(FirebaseFirestore db, String description, CompletionCallback callback) {
        // update fails when channels/{uid} does not exist; the channel's other fields are kept.
        db.collection("channels").document(AppUtils.getUserId()).update("description", description)
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    // A verified channel's new description waits for approval: channel_edit_requests/{uid}.
    public static void requestDescriptionEdit(FirebaseFirestore db, String description, String channelName, String userName, CompletionCallback callback) {
        Map<String, Object> request = new HashMap<>();
        request.put("description", description);
        request.put("channel_name", channelName);
        request.put("user_name", userName);
        // Milliseconds since the epoch, by the device clock.
        request.put("request_time", System.currentTimeMillis());
        // set replaces any earlier request of the same user, so only the newest one waits.
        db.collection("channel_edit_requests").document(AppUtils.getUserId()).set(request)
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    // An edited post of the channel: the time of its edit, and whether it was made while the channel is reposted
    // (to be looked at again with the channel's repost).
    public static void updatePost(FirebaseFirestore db, String postId, String channelId, boolean repostChanged, CompletionCallback callback) {
        Map<String, Object> update = new HashMap<>();
        update.put("edited_time", System.currentTimeMillis());
        update.put("repost_changed", repostChanged);
        // Fails when the post does not exist; the post's other fields are kept.
        db.collection("channels").document(channelId).collection("posts").document(postId).update(update)
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFailure);
    }

    // The bytes into storage at path; the listener hears the progress (percent) and the outcome.
    public static void uploadBytes(FirebaseStorage storage, String path, byte[] bytes, StorageUploadListener listener) {
        // Math.max keeps the division off zero while the total is unknown. The product is a long,
        // so it cannot overflow; 512 of 2048 bytes gives 25.
        storage.getReference().child(path).putBytes(bytes)
                .addOnProgressListener(snapshot -> listener.onProgress((int) (100 * snapshot.getBytesTransferred() / Math.max(1, snapshot.getTotalByteCount()))))
                .addOnSuccessListener(snapshot -> listener.onSuccess())
                .addOnFailureListener(listener::onFailure);
    }

    // Whose followers hear of a new post: the signed-in user's.
    public static String getNotificationTarget() {
        return AppUtils.getUserId();
    }

    // The user's like of an article: document article_like/{articleId}/user_list/{uid} (like_status); nobody signed in has none.
    public static void fetchArticleLikeStatus(int articleId, MapCallback callback) {
        String userId = AppUtils.getUserId();
        // With no user, nothing is read.
        if (userId == null) {
            callback.onFailure(new IllegalStateException("No signed-in user"));
            return;
        }
        // A missing like document gives onSuccess(null), not a failure.
        getArticleLikeDocument(articleId).collection("user_list").document(userId).get()
                .addOnSuccessListener(document -> callback.onSuccess(document.exists() ? new HashMap(document.getData()) : null))
                .addOnFailureListener(callback::onFailure);
    }

    // Saves the user's like status of the article and adds likeCount to the article's like_count.
    public static void updateArticleLike(int articleId, int likeStatus, int likeCount) {
        // Neither write is awaited, and no caller hears their outcome.
        EntityReaction reaction = new EntityReaction();
        reaction.setEntityId(articleId);
        reaction.setUserId(AppUtils.getUserId());
        reaction.setTimeStamp(System.currentTimeMillis());
        reaction.setLikeStatus(likeStatus);
        DocumentReference article = getArticleLikeDocument(articleId);
        article.collection("user_list").document(reaction.getUserId()).set(reaction.toLikeMap());
        Map<String, Object> data = new HashMap<>();
        // Adds likeCount, so -1 takes a like away. merge creates the document if it is missing and
        // keeps its other fields.
        data.put("like_count", FieldValue.increment(likeCount));
        article.set(data, SetOptions.merge());
    }

    private static DocumentReference getArticleLikeDocument(int articleId) {
        return GlobalApplication.getMainFirestore().collection("article_like").document(String.valueOf(articleId));
    }
}
