/*
 * Provider for BtvRepository that combines two upstream providers. get resolves the
 * LanguageProvider held in userFactoryProvider first, then the ContentApi, and passes both to
 * NetworkModule.provideBtvRepository in that parameter order.
 */
package com.calterex.bangladeshtelevision.di;

import api.ContentApi;

import repository.BtvRepository;

import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideBtvRepositoryFactory implements Provider<BtvRepository> {
  private final Provider<LanguageProvider> userFactoryProvider;

  private final Provider<ContentApi> dataSourceProvider;

  public NetworkModule_ProvideBtvRepositoryFactory(
      Provider<LanguageProvider> userFactoryProvider,
      Provider<ContentApi> dataSourceProvider) {
    this.userFactoryProvider = userFactoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BtvRepository get() {
    return provideBtvRepository(userFactoryProvider.get(), dataSourceProvider.get());
  }

  /**
   * create only stores the two providers; nothing is resolved until get is called.
   */
  public static NetworkModule_ProvideBtvRepositoryFactory create(
      Provider<LanguageProvider> userFactoryProvider, Provider<ContentApi> dataSourceProvider) {
    return new NetworkModule_ProvideBtvRepositoryFactory(userFactoryProvider, dataSourceProvider);
  }

  public static BtvRepository provideBtvRepository(LanguageProvider userFactory,
      ContentApi dataSource) {
    // A null from the module is converted into a NullPointerException with this message.
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideBtvRepository(userFactory, dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
