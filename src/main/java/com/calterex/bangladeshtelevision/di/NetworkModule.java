/*
 * Builds the networking objects as chains of factory methods: interceptors feed OkHttp clients,
 * clients feed Retrofit services, services are wrapped in data sources, and data sources are
 * wrapped in repositories. There are two chains. The auth chain runs on the connectivity-only
 * client tagged @Auth. The content chain runs on the client that also carries the auth
 * interceptor. Both read baseUrl when their service is built, and each provide method builds a new
 * object per call.
 */
package com.calterex.bangladeshtelevision.di;

import api.AuthApi;
import api.AuthDataSourceImpl;
import api.BtvDataSourceImpl;
import api.ContentApi;

import android.content.Context;

import com.google.gson.Gson;
import com.calterex.bangladeshtelevision.data.remote.api.AuthApiService;
import com.calterex.bangladeshtelevision.data.remote.api.BtvApiService;
import com.calterex.bangladeshtelevision.data.remote.middleware.AuthInterceptorImpl;
import com.calterex.bangladeshtelevision.data.remote.middleware.ConnectivityInterceptorImpl;
import com.calterex.bangladeshtelevision.data.repository.AuthRepositoryImpl;
import com.calterex.bangladeshtelevision.data.repository.BtvRepositoryImpl;
import com.calterex.bangladeshtelevision.di.annotation.Auth;
import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider;
import com.calterex.bangladeshtelevision.utilities.middleware.AuthInterceptor;
import com.calterex.bangladeshtelevision.utilities.middleware.ConnectivityInterceptor;

import repository.AuthRepository;
import repository.BtvRepository;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    /**
     * Single shared instance, kept single by the private constructor; the factory classes call
     * every provide method through it.
     */
    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {}

    /**
     * The backend's base URL, ending in "/": the system property btv.base.url when it is set
     * (runs and tests point it at the local stand-in), else the real server.
     */
    public static String baseUrl() {
        // Retrofit rejects a base URL without a trailing slash, so a property value must end in
        // "/"; the auth service also appends "api/" directly to whatever this returns.
        return System.getProperty("btv.base.url", "https://btvlive.gov.bd/backend/");
    }

    public final ConnectivityInterceptor provideConnectivityInterceptor(Context context) {
        return new ConnectivityInterceptorImpl(context);
    }

    public final AuthInterceptor provideAuthInterceptor(Context context, UserFactory userFactory) {
        return new AuthInterceptorImpl(context, userFactory, 1);
    }

    public final OkHttpClient provideMainOkHttpClient(ConnectivityInterceptor connectivityInterceptor, AuthInterceptor authInterceptor) {
        // OkHttp runs application interceptors in the order they are added, so the auth
        // interceptor sees each request before the connectivity interceptor does; swapping these
        // two lines changes that order.
        return new okhttp3.OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(connectivityInterceptor)
            .build();
    }

    // Client for the auth endpoints: connectivity check only, no auth interceptor.
    @Auth
    public final OkHttpClient provideOkHttpClient(ConnectivityInterceptor connectivityInterceptor) {
        return new okhttp3.OkHttpClient.Builder()
            .addInterceptor(connectivityInterceptor)
            .build();
    }

    @Auth
    public final com.calterex.bangladeshtelevision.data.remote.api.AuthApiService provideAuthApiService(@Auth OkHttpClient okHttpClient) {
        // Uses its own default Gson rather than an injected one, so adapters registered on the
        // shared Gson do not apply to auth responses; the base is baseUrl() plus "api/".
        return new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl() + "api/").addConverterFactory(GsonConverterFactory.create(new Gson())).build().create(AuthApiService.class);
    }

    public final AuthApi provideAuthDataSource(@Auth final AuthApiService apiService) {
        return new AuthDataSourceImpl(apiService);
    }

    public final AuthRepository provideAuthRepository(AuthApi dataSource) {
        return new AuthRepositoryImpl(dataSource);
    }

    public final BtvApiService provideBtvApiService(OkHttpClient okHttpClient, Gson gson) {
        // Paths resolve under "backend/".
        return new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl()).addConverterFactory(GsonConverterFactory.create(gson)).build().create(BtvApiService.class);
    }

    public final ContentApi provideBtvDataSource(BtvApiService apiService) {
        return new BtvDataSourceImpl(apiService);
    }

    public final BtvRepository provideBtvRepository(LanguageProvider userFactory, ContentApi dataSource) {
        return new BtvRepositoryImpl(userFactory, dataSource);
    }

}
