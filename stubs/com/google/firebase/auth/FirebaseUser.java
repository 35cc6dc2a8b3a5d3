/* Plain stand-in for Firebase Auth's user (not served by a registry). */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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

    // the local user's profile is always current
    public Task<Void> reload() {
        return Tasks.forResult(null);
    }

    // the local user is one the app signed in with an account
    public boolean isAnonymous() {
        return false;
    }
}
