/*
 * Builds the ThemeProvider from AppModule.INSTANCE, feeding it a SharedPref drawn from the
 * injected provider. The static method throws NullPointerException on a null return, and the
 * factory caches no result of its own.
 */
package com.calterex.bangladeshtelevision.di;

import com.calterex.bangladeshtelevision.utilities.SharedPref;
import com.calterex.bangladeshtelevision.utilities.theme.ThemeProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideThemeProviderFactory implements Provider<ThemeProvider> {
    private final Provider<SharedPref> sharedPrefProvider;

    public AppModule_ProvideThemeProviderFactory(Provider<SharedPref> provider) {
        this.sharedPrefProvider = provider;
    }

    public static AppModule_ProvideThemeProviderFactory create(Provider<SharedPref> provider) {
        return new AppModule_ProvideThemeProviderFactory(provider);
    }

    public static ThemeProvider provideThemeProvider(SharedPref sharedPref) {
        return Objects.requireNonNull(AppModule.INSTANCE.provideThemeProvider(sharedPref), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ThemeProvider get() {
        // Each call asks the provider for SharedPref again, so any sharing comes from that
        // provider.
        return provideThemeProvider(this.sharedPrefProvider.get());
    }
}
