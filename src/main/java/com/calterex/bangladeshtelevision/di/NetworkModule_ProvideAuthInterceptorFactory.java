/*
 * Provider for AuthInterceptor built from two upstream providers. get asks for a Context and then
 * a UserFactory, in that order, and hands both to the static method, which calls
 * NetworkModule.INSTANCE. Each get produces a new interceptor.
 */
package com.calterex.bangladeshtelevision.di;

import android.content.Context;

import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.middleware.AuthInterceptor;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthInterceptorFactory implements Provider<AuthInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<UserFactory> userFactoryProvider;

  public NetworkModule_ProvideAuthInterceptorFactory(Provider<Context> contextProvider,
      Provider<UserFactory> userFactoryProvider) {
    this.contextProvider = contextProvider;
    this.userFactoryProvider = userFactoryProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(contextProvider.get(), userFactoryProvider.get());
  }

  /**
   * create and the constructor are interchangeable; both only store the two providers and resolve
   * nothing until get is called.
   */
  public static NetworkModule_ProvideAuthInterceptorFactory create(
      Provider<Context> contextProvider, Provider<UserFactory> userFactoryProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(contextProvider, userFactoryProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(Context context, UserFactory userFactory) {
    // A null result is turned into a NullPointerException with the stated message.
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideAuthInterceptor(context, userFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
