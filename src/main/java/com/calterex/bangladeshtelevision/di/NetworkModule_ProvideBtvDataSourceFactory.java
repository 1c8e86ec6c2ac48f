/*
 * Provider for ContentApi: each get obtains a BtvApiService from the held provider and passes it
 * to NetworkModule.provideBtvDataSource, which wraps it in a new BtvDataSourceImpl.
 */
package com.calterex.bangladeshtelevision.di;

import api.ContentApi;

import com.calterex.bangladeshtelevision.data.remote.api.BtvApiService;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideBtvDataSourceFactory implements Provider<ContentApi> {
  private final Provider<BtvApiService> apiServiceProvider;

  public NetworkModule_ProvideBtvDataSourceFactory(Provider<BtvApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContentApi get() {
    return provideBtvDataSource(apiServiceProvider.get());
  }

  public static NetworkModule_ProvideBtvDataSourceFactory create(
      Provider<BtvApiService> apiServiceProvider) {
    return new NetworkModule_ProvideBtvDataSourceFactory(apiServiceProvider);
  }

  public static ContentApi provideBtvDataSource(BtvApiService apiService) {
    // A null from the module surfaces as a NullPointerException here rather than being handed to
    // consumers.
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideBtvDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
