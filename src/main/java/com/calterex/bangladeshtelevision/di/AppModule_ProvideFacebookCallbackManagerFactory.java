/*
 * Supplies the CallbackManager from AppModule.INSTANCE through the Provider interface. get and the
 * static method both delegate there, and a null result fails with NullPointerException. The
 * factory holds no state, so create always returns the one shared instance that InstanceHolder
 * builds when first used.
 */
package com.calterex.bangladeshtelevision.di;

import com.facebook.CallbackManager;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideFacebookCallbackManagerFactory implements Provider<CallbackManager> {
    @Override
    public CallbackManager get() {
        return provideFacebookCallbackManager();
    }

    public static AppModule_ProvideFacebookCallbackManagerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CallbackManager provideFacebookCallbackManager() {
        return Objects.requireNonNull(AppModule.INSTANCE.provideFacebookCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        private static final AppModule_ProvideFacebookCallbackManagerFactory INSTANCE = new AppModule_ProvideFacebookCallbackManagerFactory();

        private InstanceHolder() {
        }
    }
}
