package cc.seltavik.com.chefchili.utils;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.l_2;

import callbacks.CompletionCallback;

import java.util.List;

class VideoListWriter implements OnSuccessListener<Void> {
    final com.google.firebase.firestore.g_2 appDoc;
    final List videoUrls;
    final int index;
    final boolean skipStatusUpdate;
    final CompletionCallback callback;
    final com.google.firebase.firestore.g_2 userDoc;
    final Activity activity;
    final String language;
    VideoListWriter(com.google.firebase.firestore.g_2 appDoc, List videoUrls, int index, boolean skipStatusUpdate, CompletionCallback callback, com.google.firebase.firestore.g_2 userDoc, Activity activity, String language) {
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
        this.appDoc.A("video_list", l_2.b(((String) this.videoUrls.get(this.index)).toString())).addOnSuccessListener(new VideoSavedListener(this));
    }
}
