package com.calterex.bangladeshtelevision.presentation.mobile.fragments.login;

/**
 * The fragment level of the component injects the sign-in screen.
 */
public interface LoginFragmentInjector {
    void inject(LoginFragment fragment);
}
