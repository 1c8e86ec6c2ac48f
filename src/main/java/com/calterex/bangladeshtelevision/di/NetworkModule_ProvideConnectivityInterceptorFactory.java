/*
 * Provider for ConnectivityInterceptor: get resolves a Context from the held provider and passes
 * it to NetworkModule.provideConnectivityInterceptor, which builds a new
 * ConnectivityInterceptorImpl each time. Both OkHttp clients in NetworkModule take this
 * interceptor as input.
 */
package com.calterex.bangladeshtelevision.di;

import android.content.Context;

import com.calterex.bangladeshtelevision.utilities.middleware.ConnectivityInterceptor;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideConnectivityInterceptorFactory implements Provider<ConnectivityInterceptor> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideConnectivityInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    return provideConnectivityInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideConnectivityInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideConnectivityInterceptorFactory(contextProvider);
  }

  public static ConnectivityInterceptor provideConnectivityInterceptor(Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideConnectivityInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
