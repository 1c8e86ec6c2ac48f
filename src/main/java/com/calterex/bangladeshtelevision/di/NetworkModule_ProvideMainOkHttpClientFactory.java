package com.calterex.bangladeshtelevision.di;

import com.calterex.bangladeshtelevision.utilities.middleware.AuthInterceptor;
import com.calterex.bangladeshtelevision.utilities.middleware.ConnectivityInterceptor;

import java.util.Objects;

import okhttp3.OkHttpClient;

import xc.a_2;

/**
 * Each get() builds a new OkHttpClient with its own connection pool and dispatcher. Nothing here
 * shares them between calls.
 */
public final class NetworkModule_ProvideMainOkHttpClientFactory implements a_2<OkHttpClient> {
  private final a_2<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final a_2<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideMainOkHttpClientFactory(
      a_2<ConnectivityInterceptor> connectivityInterceptorProvider,
      a_2<AuthInterceptor> authInterceptorProvider) {
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideMainOkHttpClient(connectivityInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideMainOkHttpClientFactory create(
      a_2<ConnectivityInterceptor> connectivityInterceptorProvider,
      a_2<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideMainOkHttpClientFactory(connectivityInterceptorProvider, authInterceptorProvider);
  }

  /**
   * The parameters are connectivity then auth, but the module adds the auth interceptor first.
   * Reordering these parameters does not change interceptor order.
   */
  public static OkHttpClient provideMainOkHttpClient(
      ConnectivityInterceptor connectivityInterceptor, AuthInterceptor authInterceptor) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideMainOkHttpClient(connectivityInterceptor, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
