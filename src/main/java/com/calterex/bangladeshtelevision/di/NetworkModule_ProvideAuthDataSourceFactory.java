package com.calterex.bangladeshtelevision.di;

import api.AuthApi;

import com.calterex.bangladeshtelevision.data.remote.api.AuthApiService;

import java.util.Objects;

import xc.a_2;

/**
 * Each get() pulls an AuthApiService and wraps it in a new data source. This factory keeps no
 * instance.
 */
public final class NetworkModule_ProvideAuthDataSourceFactory implements a_2<AuthApi> {
  private final a_2<AuthApiService> apiServiceProvider;

  public NetworkModule_ProvideAuthDataSourceFactory(a_2<AuthApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthDataSource(apiServiceProvider.get());
  }

  public static NetworkModule_ProvideAuthDataSourceFactory create(
      a_2<AuthApiService> apiServiceProvider) {
    return new NetworkModule_ProvideAuthDataSourceFactory(apiServiceProvider);
  }

  /**
   * A null result from the module method throws NullPointerException rather than reaching callers.
   */
  public static AuthApi provideAuthDataSource(AuthApiService apiService) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideAuthDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
