/*
 * Bridges a Facebook access token into Firebase sign-in. onAccessToken turns the token into a
 * Firebase credential, signs in, and hands the result plus the raw token to
 * FacebookSignInCompleteListener, which fills the view model.
 */
package facebookauth;

import com.facebook.AccessToken;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.ktx.Firebase;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthViewModel;

import tokencallbacks.AccessTokenCallback;

/**
 * Signs in to Firebase with the received Facebook access token.
 */
public final class FacebookLoginCallback extends AccessTokenCallback {

    public final AuthViewModel viewModel;

    public FacebookLoginCallback(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onAccessToken(AccessToken accessToken) {
        // A null token ends the call silently, so no sign-in starts and the view model gets no
        // failure event.
        if (null == accessToken) {
            return;
        }

        AuthViewModel viewModel = this.viewModel;
        String fbToken = accessToken.getToken();
        AuthCredential credential = FacebookAuthProvider.getCredential(fbToken);
        AuthKt.getAuth(Firebase.INSTANCE).signInWithCredential(credential)
                .addOnCompleteListener(new FacebookSignInCompleteListener(viewModel, fbToken));
    }


}
