/* Stand-in for Cloud Firestore (not served by a registry): how a set treats the fields a document already holds. */
package com.google.firebase.firestore;

public final class SetOptions {

    private SetOptions() {
    }

    // the given fields are written, the document's other fields kept
    public static SetOptions merge() {
        return new SetOptions();
    }
}
