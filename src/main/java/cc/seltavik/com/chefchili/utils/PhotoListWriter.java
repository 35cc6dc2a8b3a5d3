package cc.seltavik.com.chefchili.utils;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.l_2;

import callbacks.CompletionCallback;

import java.util.List;

class PhotoListWriter implements OnSuccessListener<Void> {
    final com.google.firebase.firestore.g_2 appDoc;
    final List photoUrls;
    final int index;
    final boolean skipStatusUpdate;
    final CompletionCallback callback;
    final com.google.firebase.firestore.g_2 userDoc;
    final Activity activity;
    final String language;
    PhotoListWriter(com.google.firebase.firestore.g_2 appDoc, List photoUrls, int index, boolean skipStatusUpdate, CompletionCallback callback, com.google.firebase.firestore.g_2 userDoc, Activity activity, String language) {
        this.appDoc = appDoc;
        this.photoUrls = photoUrls;
        this.index = index;
        this.skipStatusUpdate = skipStatusUpdate;
        this.callback = callback;
        this.userDoc = userDoc;
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void onSuccess(Void unused) {
        this.appDoc.A("photo_list", l_2.b(((String) this.photoUrls.get(this.index)).toString())).addOnSuccessListener(new PhotoSavedListener(this));
    }
}
