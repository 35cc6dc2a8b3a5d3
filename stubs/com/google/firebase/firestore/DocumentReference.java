/* Stand-in for Cloud Firestore (not served by a registry): a document of the in-process store. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<Void> set(Map<String, Object> data) {
        // Any FieldValue in the data is stored as the object itself, not applied; Firestore
        // applies increment and arrayUnion on a plain set as well.
        firestore.documents.put(path, new HashMap<>(data));
        return Tasks.forResult(null);
    }

    // merge, the one option there is here: the given fields onto the document, which is made if missing
    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        Map<String, Object> merged = firestore.documents.computeIfAbsent(path, missing -> new HashMap<>());
        for (Map.Entry<String, Object> field : data.entrySet()) {
            Object value = field.getValue();
            merged.put(field.getKey(), value instanceof FieldValue ? ((FieldValue) value).applyTo(merged.get(field.getKey())) : value);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        Map<String, Object> data = firestore.documents.get(path);
        if (data == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
        }
        // A dotted field name is written as one literal key here, whereas Firestore's update reads
        // it as a path into nested maps.
        data.put(field, value instanceof FieldValue ? ((FieldValue) value).applyTo(data.get(field)) : value);
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> fields) {
        Map<String, Object> data = firestore.documents.get(path);
        if (data == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
        }
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            data.put(field.getKey(), value instanceof FieldValue ? ((FieldValue) value).applyTo(data.get(field.getKey())) : value);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.documents.remove(path);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> data = firestore.documents.get(path);
        return Tasks.forResult(new DocumentSnapshot(getId(), data == null ? null : new HashMap<>(data)));
    }
}
