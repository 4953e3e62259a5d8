// Stand-in for Firebase Authentication's AuthResult (com.google.firebase.auth), which no
// registry here serves. Own code written from the app's callers, not the library's.
package com.google.firebase.auth;

/** The result of a sign-in; the app uses it only as the type of the sign-in task. */
public interface AuthResult {
}
