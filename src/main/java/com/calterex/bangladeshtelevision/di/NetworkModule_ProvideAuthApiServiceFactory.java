/*
 * Adapts NetworkModule.provideAuthApiService to a javax.inject Provider. On every call, get pulls
 * an OkHttpClient from the held provider and forwards it to the static method, which delegates to
 * NetworkModule.INSTANCE.
 */
package com.calterex.bangladeshtelevision.di;

import com.calterex.bangladeshtelevision.data.remote.api.AuthApiService;

import java.util.Objects;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthApiServiceFactory implements Provider<AuthApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AuthApiService get() {
    return provideAuthApiService(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAuthApiServiceFactory(okHttpClientProvider);
  }

  public static AuthApiService provideAuthApiService(OkHttpClient okHttpClient) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of flowing on to callers.
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideAuthApiService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
