/* Plain stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth, not served by Maven Central). */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String id;
    private final String email;

    GoogleSignInAccount(String id, String email) {
        this.id = id;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return "local-id-token:" + id;
    }
}
