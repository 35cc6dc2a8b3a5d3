/* Plain stand-in for Firebase Auth's AuthCredential (not served by a registry). */
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
