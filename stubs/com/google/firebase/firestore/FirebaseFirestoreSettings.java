/* Stand-in for Cloud Firestore's settings (firebase-firestore is not served by a registry). */
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {

    public static final class Builder {
        /**
         * Ignored here, while Firestore turns its disk cache on or off.
         */
        public Builder setPersistenceEnabled(boolean enabled) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
