/*
 * Plain stand-in for Google Sign-In's GoogleSignInClient (play-services-auth, not served by Maven Central):
 * the device's one local account signs in at once, without an account picker.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignIn.lastSignedInAccount = new GoogleSignInAccount("local-user", options.emailRequested ? "user@localhost" : null);
        return Tasks.forResult(GoogleSignIn.lastSignedInAccount);
    }
}
