/* Plain stand-in for Google Sign-In's GoogleSignInOptionsExtension (play-services-auth, not served by Maven Central). */
package com.google.android.gms.auth.api.signin;

public interface GoogleSignInOptionsExtension {
}
