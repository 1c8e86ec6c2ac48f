package com.calterex.bangladeshtelevision.di;

import com.calterex.bangladeshtelevision.utilities.middleware.ConnectivityInterceptor;

import java.util.Objects;

import okhttp3.OkHttpClient;

import xc.a_2;

public final class NetworkModule_ProvideOkHttpClientFactory implements a_2<OkHttpClient> {
  private final a_2<ConnectivityInterceptor> connectivityInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      a_2<ConnectivityInterceptor> connectivityInterceptorProvider) {
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(connectivityInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      a_2<ConnectivityInterceptor> connectivityInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(connectivityInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ConnectivityInterceptor connectivityInterceptor) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideOkHttpClient(connectivityInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
