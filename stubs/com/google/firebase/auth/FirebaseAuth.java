// Stand-in for Firebase Authentication (not served by any registry here): a sign-in service that
// is not rebuilt. Signing in with a credential always succeeds and makes a user of it: the
// provider's id token or access token stands for the account, which has no name, e-mail or photo
// of its own. Signing out forgets the user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = new FirebaseUser(credential.getProvider(), credential.getProvider() + "-" + Integer.toHexString(credential.getToken().hashCode()));
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }
}
