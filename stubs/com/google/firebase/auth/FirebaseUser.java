/* Plain stand-in for Firebase Auth's user (not served by a registry). */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    boolean anonymous;

    FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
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

    // a guest, until linked to an account
    public boolean isAnonymous() {
        return anonymous;
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.getInstance().link(this, credential);
    }
}
