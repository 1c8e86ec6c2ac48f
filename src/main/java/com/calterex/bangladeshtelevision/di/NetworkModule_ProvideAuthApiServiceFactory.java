package com.calterex.bangladeshtelevision.di;

import com.calterex.bangladeshtelevision.data.remote.api.AuthApiService;

import java.util.Objects;

import okhttp3.OkHttpClient;

import xc.a_2;

/**
 * Nothing is cached here. Each get() pulls a client and builds a new Retrofit AuthApiService.
 */
public final class NetworkModule_ProvideAuthApiServiceFactory implements a_2<AuthApiService> {
  private final a_2<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthApiServiceFactory(a_2<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AuthApiService get() {
    return provideAuthApiService(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthApiServiceFactory create(
      a_2<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAuthApiServiceFactory(okHttpClientProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the given message
   * instead of passing null on.
   */
  public static AuthApiService provideAuthApiService(OkHttpClient okHttpClient) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideAuthApiService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
