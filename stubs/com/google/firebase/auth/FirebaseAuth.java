/*
 * Plain stand-in for Firebase Auth (not served by a registry): a local user, none signed in at start. A guest signs in
 * anonymously; an account's credential signs its user in, or links a guest to an account no user has yet.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    // the uid of each account that has a user
    private final Map<String, String> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    // the user of the credential's account becomes the signed-in user; a new account's uid is its account id
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        accounts.putIfAbsent(credential.accountId(), credential.accountId());
        currentUser = new FirebaseUser(accounts.get(credential.accountId()), false);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    // a guest: a new user without an account
    public Task<AuthResult> signInAnonymously() {
        // This stub always makes a new uid, while Firebase returns a guest who is already signed
        // in.
        currentUser = new FirebaseUser(UUID.randomUUID().toString(), true);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    // FirebaseUser.linkWithCredential: the user keeps their uid and takes the account, unless the account has a user
    Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        if (accounts.containsKey(credential.accountId())) {
            // This stub throws a plain FirebaseException, while Firebase throws
            // FirebaseAuthUserCollisionException.
            return Tasks.forException(new FirebaseException("This credential is already associated with a different user account."));
        }
        accounts.put(credential.accountId(), user.getUid());
        user.anonymous = false;
        return Tasks.forResult(new AuthResult(user));
    }

    public void signOut() {
        currentUser = null;
    }
}
