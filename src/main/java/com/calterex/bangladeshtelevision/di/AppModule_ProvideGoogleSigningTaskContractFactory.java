/*
 * Turns a GoogleSignInClient from the injected provider into the GoogleSigningTaskContract that
 * AppModule.INSTANCE builds. get asks the provider for a client on every call, so whether clients
 * are shared depends on that provider. A null contract is rejected with NullPointerException.
 */
package com.calterex.bangladeshtelevision.di;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.calterex.bangladeshtelevision.utilities.task.GoogleSigningTaskContract;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleSigningTaskContractFactory implements Provider<GoogleSigningTaskContract> {
    private final Provider<GoogleSignInClient> googleSignInClientProvider;

    public AppModule_ProvideGoogleSigningTaskContractFactory(Provider<GoogleSignInClient> provider) {
        this.googleSignInClientProvider = provider;
    }

    public static AppModule_ProvideGoogleSigningTaskContractFactory create(Provider<GoogleSignInClient> provider) {
        return new AppModule_ProvideGoogleSigningTaskContractFactory(provider);
    }

    /**
     * Static entry point for callers that already hold a client, skipping the provider but keeping
     * the same null check.
     */
    public static GoogleSigningTaskContract provideGoogleSigningTaskContract(GoogleSignInClient googleSignInClient) {
        return Objects.requireNonNull(AppModule.INSTANCE.provideGoogleSigningTaskContract(googleSignInClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GoogleSigningTaskContract get() {
        return provideGoogleSigningTaskContract(this.googleSignInClientProvider.get());
    }
}
