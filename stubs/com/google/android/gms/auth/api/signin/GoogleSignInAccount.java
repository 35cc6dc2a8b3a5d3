/* Plain stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth, not served by Maven Central). */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String id;

    GoogleSignInAccount(String id) {
        this.id = id;
    }

    public String getIdToken() {
        return "local-id-token:" + id;
    }
}
