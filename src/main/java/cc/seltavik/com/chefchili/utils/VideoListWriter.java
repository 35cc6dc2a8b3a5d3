/*
 * Adds one video URL per step to the video_list array of the app document, moving through the list
 * by index. It runs as the success listener of an earlier write. VideoSavedListener then reads
 * every field here to decide whether to call FirebaseUtils.uploadVideoList for the next index or
 * to finish.
 */
package cc.seltavik.com.chefchili.utils;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;

import callbacks.CompletionCallback;

import java.util.List;

class VideoListWriter implements OnSuccessListener<Void> {
    final DocumentReference appDoc;
    final List videoUrls;
    final int index;
    final boolean skipStatusUpdate;
    final CompletionCallback callback;
    final DocumentReference userDoc;
    final Activity activity;
    final String language;
    VideoListWriter(DocumentReference appDoc, List videoUrls, int index, boolean skipStatusUpdate, CompletionCallback callback, DocumentReference userDoc, Activity activity, String language) {
        this.appDoc = appDoc;
        this.videoUrls = videoUrls;
        this.index = index;
        this.skipStatusUpdate = skipStatusUpdate;
        this.callback = callback;
        this.userDoc = userDoc;
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void onSuccess(Void unused) {
        // arrayUnion adds the URL only when the array does not already hold it, so a repeated URL
        // leaves a single entry.
        this.appDoc.update("video_list", FieldValue.arrayUnion((String) this.videoUrls.get(this.index))).addOnSuccessListener(new VideoSavedListener(this));
    }
}
