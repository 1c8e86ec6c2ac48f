/*
 * Produces the UserFactory from AppModule.INSTANCE using a SharedPref from the injected provider,
 * rejecting a null result with NullPointerException. The UserFactory type it yields is the one
 * AuthInterceptorImpl reads its web-server-id token from.
 */
package com.calterex.bangladeshtelevision.di;

import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.SharedPref;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideUserFactoryFactory implements Provider<UserFactory> {
    private final Provider<SharedPref> sharedPrefProvider;

    public AppModule_ProvideUserFactoryFactory(Provider<SharedPref> provider) {
        this.sharedPrefProvider = provider;
    }

    public static AppModule_ProvideUserFactoryFactory create(Provider<SharedPref> provider) {
        return new AppModule_ProvideUserFactoryFactory(provider);
    }

    public static UserFactory provideUserFactory(SharedPref sharedPref) {
        return Objects.requireNonNull(AppModule.INSTANCE.provideUserFactory(sharedPref), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserFactory get() {
        // Nothing is cached, so each get builds its result from a SharedPref fetched at that
        // moment.
        return provideUserFactory(this.sharedPrefProvider.get());
    }
}
