/* Stand-in for Cloud Firestore (not served by a registry): writes to the in-process store, made together on commit. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class WriteBatch {
    private final Map<DocumentReference, Map<String, Object>> writes = new LinkedHashMap<>();

    WriteBatch() {
    }

    // the data as it is when set
    public WriteBatch set(DocumentReference documentRef, Map<String, Object> data) {
        writes.put(documentRef, new HashMap<>(data));
        return this;
    }

    /**
     * A batch can commit more than once here, while Firestore allows one commit.
     */
    public Task<Void> commit() {
        for (Map.Entry<DocumentReference, Map<String, Object>> write : writes.entrySet()) {
            write.getKey().set(write.getValue());
        }
        return Tasks.forResult(null);
    }
}
