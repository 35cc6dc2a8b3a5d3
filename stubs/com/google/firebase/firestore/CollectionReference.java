/* Stand-in for Cloud Firestore (not served by a registry): a collection of the in-process store. */
package com.google.firebase.firestore;

import java.security.SecureRandom;

public class CollectionReference extends Query {
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        // This stub does not check the path, while Firestore rejects an empty or collection path.
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    // a new document with an id of 20 random letters and digits, as Firestore makes them
    public DocumentReference document() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return document(id.toString());
    }
}
