package com.calterex.bangladeshtelevision.di;

import com.google.gson.Gson;
import com.calterex.bangladeshtelevision.data.remote.api.BtvApiService;

import java.util.Objects;

import okhttp3.OkHttpClient;

import xc.a_2;

/**
 * Each get() pulls a client and a Gson and builds a new Retrofit service. The whole converter
 * setup is repeated on every call.
 */
public final class NetworkModule_ProvideBtvApiServiceFactory implements a_2<BtvApiService> {
  private final a_2<OkHttpClient> okHttpClientProvider;

  private final a_2<Gson> gsonProvider;

  public NetworkModule_ProvideBtvApiServiceFactory(a_2<OkHttpClient> okHttpClientProvider,
      a_2<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BtvApiService get() {
    return provideBtvApiService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideBtvApiServiceFactory create(
      a_2<OkHttpClient> okHttpClientProvider, a_2<Gson> gsonProvider) {
    return new NetworkModule_ProvideBtvApiServiceFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * The client comes first, matching the module signature. A null result throws
   * NullPointerException.
   */
  public static BtvApiService provideBtvApiService(OkHttpClient okHttpClient, Gson gson) {
    return Objects.requireNonNull(NetworkModule.INSTANCE.provideBtvApiService(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
