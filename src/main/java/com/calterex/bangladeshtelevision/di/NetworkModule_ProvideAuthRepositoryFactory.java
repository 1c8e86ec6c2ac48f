/*
 * Provider for AuthRepository: get resolves an AuthApi and passes it to
 * NetworkModule.provideAuthRepository through the shared INSTANCE, and nothing is stored between
 * calls.
 */
package com.calterex.bangladeshtelevision.di;

import api.AuthApi;

import repository.AuthRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthRepositoryFactory implements Provider<AuthRepository> {
  private final Provider<AuthApi> dataSourceProvider;

  public NetworkModule_ProvideAuthRepositoryFactory(Provider<AuthApi> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(dataSourceProvider.get());
  }

  public static NetworkModule_ProvideAuthRepositoryFactory create(
      Provider<AuthApi> dataSourceProvider) {
    return new NetworkModule_ProvideAuthRepositoryFactory(dataSourceProvider);
  }

  public static AuthRepository provideAuthRepository(AuthApi dataSource) {
    // Rejects a null repository from the module with a NullPointerException instead of returning
    // it.
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideAuthRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
