// Stand-in for Firebase Authentication (not served by any registry here): a sign-in service that
// is not rebuilt. Signing in with a credential always succeeds and makes a user of it: a Google id
// token (a JWT) names the account with its claims (sub, name, email, picture); any other token
// stands for an account with no name, e-mail or photo of its own. Signing out forgets the user.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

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
        String token = credential.getToken();
        JSONObject claims = new JSONObject();
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException | JSONException notAJwt) {
                // Not a JWT: the account keeps no claims.
            }
        }
        FirebaseUser user = new FirebaseUser(credential.getProvider(),
                claims.optString("sub", credential.getProvider() + "-" + Integer.toHexString(token.hashCode())),
                claims.optString("name", null), claims.optString("email", null), claims.optString("picture", null));
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }
}
