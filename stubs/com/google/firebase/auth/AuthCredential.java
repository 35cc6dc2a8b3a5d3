/* Plain stand-in for Firebase Auth's AuthCredential (not served by a registry). */
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }

    // the account the token is of
    String accountId() {
        return idToken.substring(idToken.indexOf(':') + 1);
    }
}
