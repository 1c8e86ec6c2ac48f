/*
 * Provider for BtvApiService. get resolves an OkHttpClient and then a Gson from the two held
 * providers and forwards them to NetworkModule.provideBtvApiService, so the content service
 * decodes with whatever Gson that provider supplies. A new Retrofit service is created on each
 * call.
 */
package com.calterex.bangladeshtelevision.di;

import com.google.gson.Gson;
import com.calterex.bangladeshtelevision.data.remote.api.BtvApiService;

import java.util.Objects;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideBtvApiServiceFactory implements Provider<BtvApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideBtvApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BtvApiService get() {
    return provideBtvApiService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideBtvApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideBtvApiServiceFactory(okHttpClientProvider, gsonProvider);
  }

  public static BtvApiService provideBtvApiService(OkHttpClient okHttpClient, Gson gson) {
    // Guards against a null module result by throwing NullPointerException with this message.
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideBtvApiService(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
