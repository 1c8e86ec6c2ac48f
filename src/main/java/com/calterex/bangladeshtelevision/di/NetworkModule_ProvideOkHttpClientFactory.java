/*
 * Provider for the connectivity-only OkHttpClient that NetworkModule tags @Auth for the auth
 * service. get resolves a ConnectivityInterceptor and passes it to
 * NetworkModule.provideOkHttpClient. Requests through this client never pass the auth interceptor.
 */
package com.calterex.bangladeshtelevision.di;

import com.calterex.bangladeshtelevision.utilities.middleware.ConnectivityInterceptor;

import java.util.Objects;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(connectivityInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(connectivityInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ConnectivityInterceptor connectivityInterceptor) {
    // A null client from the module is rejected with a NullPointerException carrying this message.
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideOkHttpClient(connectivityInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
