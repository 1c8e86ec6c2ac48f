/*
 * Wraps an AuthUseCaseModule instance and exposes its provideValidateEmail through Provider. Since
 * that method builds a fresh ValidateEmail each time, every get returns a new object. The static
 * method rejects a null return with NullPointerException, and create makes a new factory for each
 * module passed in.
 */
package com.calterex.bangladeshtelevision.di;

import validation.ValidateEmail;

import java.util.Objects;

import javax.inject.Provider;

public final class AuthUseCaseModule_ProvideValidateEmailFactory implements Provider<ValidateEmail> {
    private final AuthUseCaseModule module;

    public AuthUseCaseModule_ProvideValidateEmailFactory(AuthUseCaseModule authUseCaseModule) {
        this.module = authUseCaseModule;
    }

    public static AuthUseCaseModule_ProvideValidateEmailFactory create(AuthUseCaseModule authUseCaseModule) {
        return new AuthUseCaseModule_ProvideValidateEmailFactory(authUseCaseModule);
    }

    public static ValidateEmail provideValidateEmail(AuthUseCaseModule authUseCaseModule) {
        return Objects.requireNonNull(authUseCaseModule.provideValidateEmail(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ValidateEmail get() {
        return provideValidateEmail(this.module);
    }
}
