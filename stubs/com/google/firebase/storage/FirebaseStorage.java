/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served by a registry):
 * the bucket is a folder of the app's files dir.
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;

public class FirebaseStorage {
    private static final Map<FirebaseApp, FirebaseStorage> instances = new WeakHashMap<>();

    private final FirebaseApp app;
    private final File root;

    private FirebaseStorage(FirebaseApp app, File root) {
        this.app = app;
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        FirebaseStorage storage = instances.get(app);
        // apps are equal by name: a new app of that name (a new process) gets its own bucket
        if (storage == null || storage.app != app) {
            storage = new FirebaseStorage(app, new File(app.getApplicationContext().getFilesDir(), "firebase-storage"));
            instances.put(app, storage);
        }
        return storage;
    }

    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}
