/*
 * Supplies the Gson from AppModule.INSTANCE through Provider and rejects a null return with
 * NullPointerException. The factory has no fields, so create always returns one shared instance
 * held by InstanceHolder.
 */
package com.calterex.bangladeshtelevision.di;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideGsonFactory implements Provider<Gson> {
    @Override
    public Gson get() {
        return provideGson();
    }

    public static AppModule_ProvideGsonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Gson provideGson() {
        return Objects.requireNonNull(AppModule.INSTANCE.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        private static final AppModule_ProvideGsonFactory INSTANCE = new AppModule_ProvideGsonFactory();

        private InstanceHolder() {
        }
    }
}
