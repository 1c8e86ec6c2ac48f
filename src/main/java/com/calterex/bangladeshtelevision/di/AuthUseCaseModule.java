/*
 * Module whose one method returns a new ValidateEmail on every call.
 */
package com.calterex.bangladeshtelevision.di;

import validation.ValidateEmail;

public final class AuthUseCaseModule {

    public final ValidateEmail provideValidateEmail() {
        return new ValidateEmail();
    }
}
