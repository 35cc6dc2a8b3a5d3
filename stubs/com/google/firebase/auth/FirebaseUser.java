/* Plain stand-in for Firebase Auth's user (not served by a registry). */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    // the local user has no profile name
    public String getDisplayName() {
        return null;
    }

    // the local user is one the app signed in with an account
    public boolean isAnonymous() {
        return false;
    }
}
