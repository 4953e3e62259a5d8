// Stand-in for Firebase Authentication's GoogleAuthProvider (com.google.firebase.auth), which no
// registry here serves. Own code written from the app's callers, not the library's.
package com.google.firebase.auth;

/** Makes a credential from Google sign-in tokens. */
public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential();
    }
}
