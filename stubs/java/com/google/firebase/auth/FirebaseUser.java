// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase.auth), which no
// registry here serves. Own code written from the app's callers, not the library's.
package com.google.firebase.auth;

/** A signed-in user; the stand-in never has one. */
public abstract class FirebaseUser {

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract String getUid();
}
