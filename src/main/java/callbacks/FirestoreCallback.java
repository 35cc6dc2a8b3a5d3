/*
 * Delivers a Firestore DocumentSnapshot on success, or the Exception on failure.
 */
package callbacks;

import com.google.firebase.firestore.DocumentSnapshot;

public interface FirestoreCallback {
    void onSuccess(DocumentSnapshot document);

    void onFailure(Exception e);
}
