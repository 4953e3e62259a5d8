// Stand-in for Firebase Authentication's AuthCredential (com.google.firebase.auth), which no
// registry here serves. Own code written from the app's callers, not the library's.
package com.google.firebase.auth;

/** A credential to sign in with; the stand-in keeps nothing, since no sign-in succeeds. */
public class AuthCredential {

    AuthCredential() {
    }
}
