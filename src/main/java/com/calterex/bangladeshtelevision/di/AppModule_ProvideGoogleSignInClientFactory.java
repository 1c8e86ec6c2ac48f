/*
 * Builds a GoogleSignInClient from AppModule.INSTANCE, using a Context and GoogleSignInOptions
 * taken from two injected providers. get asks both providers on every call and hands their values
 * to the static method, which rejects a null result with NullPointerException. No client is cached
 * here.
 */
package com.calterex.bangladeshtelevision.di;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleSignInClientFactory implements Provider<GoogleSignInClient> {
    private final Provider<Context> contextProvider;
    private final Provider<GoogleSignInOptions> gsoProvider;

    public AppModule_ProvideGoogleSignInClientFactory(Provider<Context> contextProvider, Provider<GoogleSignInOptions> gsoProvider) {
        this.contextProvider = contextProvider;
        this.gsoProvider = gsoProvider;
    }

    /**
     * Unlike the factories without arguments, each call makes a new factory, because each factory
     * holds its own pair of providers.
     */
    public static AppModule_ProvideGoogleSignInClientFactory create(Provider<Context> contextProvider, Provider<GoogleSignInOptions> gsoProvider) {
        return new AppModule_ProvideGoogleSignInClientFactory(contextProvider, gsoProvider);
    }

    public static GoogleSignInClient provideGoogleSignInClient(Context context, GoogleSignInOptions googleSignInOptions) {
        return Objects.requireNonNull(AppModule.INSTANCE.provideGoogleSignInClient(context, googleSignInOptions), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GoogleSignInClient get() {
        return provideGoogleSignInClient(this.contextProvider.get(), this.gsoProvider.get());
    }
}
