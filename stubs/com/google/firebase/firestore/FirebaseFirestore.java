/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by a registry):
 * an in-process document store, one per FirebaseApp, holding documents by their path.
 */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseFirestore {
    private static final Map<FirebaseApp, FirebaseFirestore> instances = new WeakHashMap<>();

    final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();
    private final FirebaseApp app;

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseFirestore getInstance(FirebaseApp app) {
        FirebaseFirestore firestore = instances.get(app);
        // apps are equal by name: a new app of that name (a new process) gets its own store
        if (firestore == null || firestore.app != app) {
            firestore = new FirebaseFirestore(app);
            instances.put(app, firestore);
        }
        return firestore;
    }

    /**
     * Settings are ignored here, while Firestore applies them and throws once the instance is in
     * use.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, trimSlashes(documentPath));
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, trimSlashes(collectionPath));
    }

    public WriteBatch batch() {
        return new WriteBatch();
    }

    // as in Firestore, "/a/b/" names the same document as "a/b"
    private static String trimSlashes(String path) {
        return path.replaceAll("^/+|/+$", "");
    }
}
