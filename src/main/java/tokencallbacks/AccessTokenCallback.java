package tokencallbacks;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * A Facebook login whose outcome is its access token: onAccessToken gets it on success, and null
 * when the user cancelled or the login failed.
 */
public abstract class AccessTokenCallback implements FacebookCallback<LoginResult> {

    public abstract void onAccessToken(AccessToken accessToken);

    @Override
    public void onSuccess(LoginResult result) {
        onAccessToken(result.getAccessToken());
    }

    @Override
    public void onCancel() {
        onAccessToken(null);
    }

    @Override
    public void onError(FacebookException error) {
        onAccessToken(null);
    }
}
