/*
 * Supplies GoogleSignInOptions from AppModule.INSTANCE through Provider, failing with
 * NullPointerException if that method returns null. Because the factory has no fields, create
 * always returns the single instance kept in InstanceHolder, and get simply delegates to the
 * static method.
 */
package com.calterex.bangladeshtelevision.di;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleSignInOptionsFactory implements Provider<GoogleSignInOptions> {
    @Override
    public GoogleSignInOptions get() {
        return provideGoogleSignInOptions();
    }

    public static AppModule_ProvideGoogleSignInOptionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GoogleSignInOptions provideGoogleSignInOptions() {
        return Objects.requireNonNull(AppModule.INSTANCE.provideGoogleSignInOptions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        private static final AppModule_ProvideGoogleSignInOptionsFactory INSTANCE = new AppModule_ProvideGoogleSignInOptionsFactory();

        private InstanceHolder() {
        }
    }
}
