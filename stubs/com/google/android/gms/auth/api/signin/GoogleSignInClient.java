/*
 * Plain stand-in for Google Sign-In's GoogleSignInClient (play-services-auth, not served by Maven Central):
 * the device's one local account signs in at once, without an account picker; the picker's intent leads nowhere.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignIn.lastSignedInAccount = new GoogleSignInAccount("local-user");
        return Tasks.forResult(GoogleSignIn.lastSignedInAccount);
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
