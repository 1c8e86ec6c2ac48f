package com.calterex.bangladeshtelevision.di;

import api.ContentApi;

import repository.BtvRepository;

import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider;

import java.util.Objects;

import xc.a_2;

/**
 * userFactoryProvider supplies the LanguageProvider, not a UserFactory. It is passed to
 * BtvRepositoryImpl first, ahead of the data source.
 */
public final class NetworkModule_ProvideBtvRepositoryFactory implements a_2<BtvRepository> {
  private final a_2<LanguageProvider> userFactoryProvider;

  private final a_2<ContentApi> dataSourceProvider;

  public NetworkModule_ProvideBtvRepositoryFactory(
      a_2<LanguageProvider> userFactoryProvider,
      a_2<ContentApi> dataSourceProvider) {
    this.userFactoryProvider = userFactoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Every call builds a new repository from freshly pulled dependencies.
   */
  @Override
  public BtvRepository get() {
    return provideBtvRepository(userFactoryProvider.get(), dataSourceProvider.get());
  }

  public static NetworkModule_ProvideBtvRepositoryFactory create(
      a_2<LanguageProvider> userFactoryProvider, a_2<ContentApi> dataSourceProvider) {
    return new NetworkModule_ProvideBtvRepositoryFactory(userFactoryProvider, dataSourceProvider);
  }

  /**
   * A null result throws NullPointerException with the message below.
   */
  public static BtvRepository provideBtvRepository(LanguageProvider userFactory,
      ContentApi dataSource) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideBtvRepository(userFactory, dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
