/*
 * Builds the LanguageProvider from AppModule.INSTANCE out of a SharedPref taken from the injected
 * provider. A null result fails with NullPointerException, and nothing is cached in this factory.
 */
package com.calterex.bangladeshtelevision.di;

import com.calterex.bangladeshtelevision.utilities.SharedPref;
import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideLanguageProviderFactory implements Provider<LanguageProvider> {
    private final Provider<SharedPref> sharedPrefProvider;

    public AppModule_ProvideLanguageProviderFactory(Provider<SharedPref> provider) {
        this.sharedPrefProvider = provider;
    }

    public static AppModule_ProvideLanguageProviderFactory create(Provider<SharedPref> provider) {
        return new AppModule_ProvideLanguageProviderFactory(provider);
    }

    public static LanguageProvider provideLanguageProvider(SharedPref sharedPref) {
        return Objects.requireNonNull(AppModule.INSTANCE.provideLanguageProvider(sharedPref), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LanguageProvider get() {
        // Reads SharedPref from the provider on each call, so repeated calls may see different
        // SharedPref objects unless that provider shares one.
        return provideLanguageProvider(this.sharedPrefProvider.get());
    }
}
