package callbacks;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.ktx.Firebase;

import app.event.GoogleSignInCompleteListener;

/**
 * A Google account was picked: signs in to Firebase with its id token; the completion listener
 * then signs in to the backend.
 */
public final class TaskSuccessHandler implements OnSuccessListener<GoogleSignInAccount> {
    public final AuthViewModel viewModel;
    public final int kind;

    public TaskSuccessHandler(AuthViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(GoogleSignInAccount account) {
        String idToken = account.getIdToken();
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        AuthKt.getAuth(Firebase.INSTANCE).signInWithCredential(credential)
                .addOnCompleteListener(new GoogleSignInCompleteListener(viewModel, idToken));
    }
}
