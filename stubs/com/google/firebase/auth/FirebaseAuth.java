// Stand-in for Firebase Authentication (not served by any registry here): a sign-in service that
// is not rebuilt. It holds no signed-in user.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
