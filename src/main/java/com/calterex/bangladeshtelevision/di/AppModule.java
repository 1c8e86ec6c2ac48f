package com.calterex.bangladeshtelevision.di;

import android.content.Context;

import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.SharedPref;
import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider;
import com.calterex.bangladeshtelevision.utilities.task.GoogleSigningTaskContract;
import com.calterex.bangladeshtelevision.utilities.theme.ThemeProvider;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;

/**
 * Stateless holder of the app-wide provider methods, called through INSTANCE by the generated
 * factories.
 */
public final class AppModule {
    public static final AppModule INSTANCE = new AppModule();
    /** The sign-in's id token, which Firebase takes, is asked for this web client; a placeholder, like the ad unit ids. */
    private static final String WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";

    private AppModule() {}

    public final SharedPref provideSharedPref(Context context) {
        return new SharedPref(context);
    }

    public final LanguageProvider provideLanguageProvider(SharedPref sharedPref) {
        return new LanguageProvider(sharedPref);
    }

    public final UserFactory provideUserFactory(SharedPref sharedPref) {
        return new UserFactory(sharedPref);
    }

    public final ThemeProvider provideThemeProvider(SharedPref sharedPref) {
        return new ThemeProvider(sharedPref);
    }

    public final Gson provideGson() {
        return new Gson();
    }

    public final GoogleSignInOptions provideGoogleSignInOptions() {
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(WEB_CLIENT_ID).requestEmail().build();
    }

    public final GoogleSignInClient provideGoogleSignInClient(Context context, GoogleSignInOptions googleSignInOptions) {
        return GoogleSignIn.getClient(context, googleSignInOptions);
    }

    public final GoogleSigningTaskContract provideGoogleSigningTaskContract(GoogleSignInClient googleSignInClient) {
        return new GoogleSigningTaskContract(googleSignInClient);
    }

    public final CallbackManager provideFacebookCallbackManager() {
        return CallbackManager.Factory.create();
    }
}
