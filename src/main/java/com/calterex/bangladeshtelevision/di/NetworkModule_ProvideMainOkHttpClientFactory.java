/*
 * Provider for the OkHttpClient that carries both interceptors. get resolves the connectivity
 * interceptor first and the auth interceptor second, then passes them in that order to
 * NetworkModule.provideMainOkHttpClient. The order of resolution here does not set the order of
 * interceptors on the client; the module adds the auth interceptor before the connectivity one.
 */
package com.calterex.bangladeshtelevision.di;

import com.calterex.bangladeshtelevision.utilities.middleware.AuthInterceptor;
import com.calterex.bangladeshtelevision.utilities.middleware.ConnectivityInterceptor;

import java.util.Objects;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideMainOkHttpClientFactory implements Provider<OkHttpClient> {
  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideMainOkHttpClientFactory(
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call yields a separate OkHttpClient with its own default connection pool and
    // dispatcher, since nothing is cached in this class.
    return provideMainOkHttpClient(connectivityInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideMainOkHttpClientFactory create(
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideMainOkHttpClientFactory(connectivityInterceptorProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideMainOkHttpClient(
      ConnectivityInterceptor connectivityInterceptor, AuthInterceptor authInterceptor) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideMainOkHttpClient(connectivityInterceptor, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
