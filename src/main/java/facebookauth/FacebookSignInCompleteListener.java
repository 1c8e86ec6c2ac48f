/*
 * Handles the result of a Firebase sign-in with a Facebook credential. It copies the signed-in
 * user's provider profiles into the AuthViewModel, tags the login as Facebook with the original
 * token, and starts the app's social login. A failed task or a missing current user instead posts
 * a Failure validation event with the same message.
 */
package facebookauth;

import android.net.Uri;

import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.ktx.Firebase;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthViewModel;
import com.calterex.bangladeshtelevision.utilities.ValidationEvent;

public final class FacebookSignInCompleteListener  implements OnCompleteListener {
    public final AuthViewModel viewModel;
    public final String fbToken;

    @Override
    public final void onComplete(Task it) {
        AuthViewModel viewModel = this.viewModel;
        String fbToken = this.fbToken;
        if (it.isSuccessful()) {
            FirebaseUser user = AuthKt.getAuth(Firebase.INSTANCE).getCurrentUser();
            if (user != null) {
                // Copies the profile of each linked provider into the view model
                for (UserInfo meta : user.getProviderData()) {
                    // Every provider entry overwrites the same view model fields, so the last
                    // entry from getProviderData wins. With an empty list the fields keep their
                    // earlier values, but login still proceeds.
                    String uid = meta.getUid();
                    viewModel.socialId = uid;
                    String displayName = meta.getDisplayName();
                    String fallback = "";
                    if (displayName == null) {
                        displayName = "";
                    }

                    viewModel.displayName = displayName;
                    String metaEmail = meta.getEmail();
                    String email;
                    if (metaEmail == null) {
                        email = viewModel.socialId;
                        email = email + "@facebook.com";
                    } else {
                        email = metaEmail;
                    }

                    viewModel.email = email;
                    Uri photoUri = meta.getPhotoUrl();
                    String photo;
                    if (photoUri != null) {
                        photo = photoUri.toString();
                    } else {
                        photo = null;
                    }

                    String photoUrl = photo;
                    // A missing photo becomes the empty fallback, never null.
                    if (photo == null) {
                        photoUrl = fallback;
                    }

                    viewModel.photoUrl = photoUrl;
                }

                viewModel.authProvider = "facebook";
                // idToken carries the Facebook token, not a Firebase token.
                viewModel.idToken = fbToken;
                viewModel.doSocialLogin();
                // Facebook's own session is dropped only after doSocialLogin has been started.
                LoginManager.getInstance().logOut();
            } else {
                viewModel.getValidationEvents().setValue(new ValidationEvent.Failure("Failed to sign in facebook"));
            }
        } else {
            viewModel.getValidationEvents().setValue(new ValidationEvent.Failure("Failed to sign in facebook"));
        }

    }

    public FacebookSignInCompleteListener(AuthViewModel viewModel, String fbToken) {
        this.viewModel = viewModel;
        this.fbToken = fbToken;
    }
}
