// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase.auth), which no
// registry here serves. Own code written from the app's callers, not the library's.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** There is no sign-in service here: every sign-in fails and no user is ever signed in. */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new Exception("No sign-in service here"));
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }
}
