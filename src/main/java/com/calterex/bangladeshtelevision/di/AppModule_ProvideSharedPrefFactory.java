/*
 * Creates the SharedPref from AppModule.INSTANCE using a Context from the injected provider. A
 * null result is turned into a NullPointerException, and each create call yields a separate
 * factory.
 */
package com.calterex.bangladeshtelevision.di;

import android.content.Context;

import com.calterex.bangladeshtelevision.utilities.SharedPref;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefFactory implements Provider<SharedPref> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideSharedPrefFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvideSharedPrefFactory create(Provider<Context> provider) {
        return new AppModule_ProvideSharedPrefFactory(provider);
    }

    public static SharedPref provideSharedPref(Context context) {
        return Objects.requireNonNull(AppModule.INSTANCE.provideSharedPref(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPref get() {
        // Pulls a Context from the provider every time get runs; no SharedPref is stored between
        // calls.
        return provideSharedPref(this.contextProvider.get());
    }
}
