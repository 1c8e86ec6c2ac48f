/*
 * Provider for AuthApi: each get resolves an AuthApiService from the held provider and wraps it
 * through NetworkModule.provideAuthDataSource, and no instance is cached here.
 */
package com.calterex.bangladeshtelevision.di;

import api.AuthApi;

import com.calterex.bangladeshtelevision.data.remote.api.AuthApiService;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthDataSourceFactory implements Provider<AuthApi> {
  private final Provider<AuthApiService> apiServiceProvider;

  public NetworkModule_ProvideAuthDataSourceFactory(Provider<AuthApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthDataSource(apiServiceProvider.get());
  }

  public static NetworkModule_ProvideAuthDataSourceFactory create(
      Provider<AuthApiService> apiServiceProvider) {
    return new NetworkModule_ProvideAuthDataSourceFactory(apiServiceProvider);
  }

  public static AuthApi provideAuthDataSource(AuthApiService apiService) {
    // Fails fast with a NullPointerException if the module returns null, so consumers never
    // receive a null AuthApi.
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideAuthDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
