/*
 * Plain stand-in for Google Sign-In's GoogleSignInClient (play-services-auth, not served by Maven Central):
 * the device's one local account signs in at once, without an account picker.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignIn.lastSignedInAccount = new GoogleSignInAccount("local-user");
        return Tasks.forResult(GoogleSignIn.lastSignedInAccount);
    }
}
