/* Plain stand-in for Google Sign-In's GoogleSignIn (play-services-auth, not served by Maven Central). */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    // the account of the last sign-in on the device, or null
    static GoogleSignInAccount lastSignedInAccount;

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    // Google Fit and the other extensions have no consent flow in this stand-in: no account holds their permissions.
    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return false;
    }

    // the picker's answer: the device's account when one was picked, else the sign-in was cancelled
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Any non-null intent succeeds here, while Google Sign-In reads the picker's result from
        // the intent.
        if (data == null) {
            return Tasks.forException(new Exception("sign-in cancelled"));
        }
        lastSignedInAccount = new GoogleSignInAccount("local-user");
        return Tasks.forResult(lastSignedInAccount);
    }
}
