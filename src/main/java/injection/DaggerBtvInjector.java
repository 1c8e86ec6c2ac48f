package injection;

import android.content.Context;

import api.AuthApi;
import api.ContentApi;

import com.calterex.bangladeshtelevision.data.remote.api.AuthApiService;
import com.calterex.bangladeshtelevision.data.remote.api.BtvApiService;
import com.calterex.bangladeshtelevision.di.AppModule_ProvideFacebookCallbackManagerFactory;
import com.calterex.bangladeshtelevision.di.AppModule_ProvideGoogleSignInClientFactory;
import com.calterex.bangladeshtelevision.di.AppModule_ProvideGoogleSignInOptionsFactory;
import com.calterex.bangladeshtelevision.di.AppModule_ProvideGoogleSigningTaskContractFactory;
import com.calterex.bangladeshtelevision.di.AppModule_ProvideGsonFactory;
import com.calterex.bangladeshtelevision.di.AppModule_ProvideLanguageProviderFactory;
import com.calterex.bangladeshtelevision.di.AppModule_ProvideSharedPrefFactory;
import com.calterex.bangladeshtelevision.di.AppModule_ProvideThemeProviderFactory;
import com.calterex.bangladeshtelevision.di.AppModule_ProvideUserFactoryFactory;
import com.calterex.bangladeshtelevision.di.AuthUseCaseModule;
import com.calterex.bangladeshtelevision.di.AuthUseCaseModule_ProvideValidateEmailFactory;
import com.calterex.bangladeshtelevision.di.NetworkModule_ProvideAuthApiServiceFactory;
import com.calterex.bangladeshtelevision.di.NetworkModule_ProvideAuthDataSourceFactory;
import com.calterex.bangladeshtelevision.di.NetworkModule_ProvideAuthInterceptorFactory;
import com.calterex.bangladeshtelevision.di.NetworkModule_ProvideAuthRepositoryFactory;
import com.calterex.bangladeshtelevision.di.NetworkModule_ProvideBtvApiServiceFactory;
import com.calterex.bangladeshtelevision.di.NetworkModule_ProvideBtvDataSourceFactory;
import com.calterex.bangladeshtelevision.di.NetworkModule_ProvideBtvRepositoryFactory;
import com.calterex.bangladeshtelevision.di.NetworkModule_ProvideConnectivityInterceptorFactory;
import com.calterex.bangladeshtelevision.di.NetworkModule_ProvideMainOkHttpClientFactory;
import com.calterex.bangladeshtelevision.di.NetworkModule_ProvideOkHttpClientFactory;
import com.calterex.bangladeshtelevision.presentation.BTV;
import com.calterex.bangladeshtelevision.util.ResolverImpl;
import com.calterex.bangladeshtelevision.util.ResolverImpl_Factory;
import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.SharedPref;
import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider;
import com.calterex.bangladeshtelevision.utilities.middleware.AuthInterceptor;
import com.calterex.bangladeshtelevision.utilities.middleware.ConnectivityInterceptor;
import com.calterex.bangladeshtelevision.utilities.task.GoogleSigningTaskContract;
import com.calterex.bangladeshtelevision.utilities.theme.ThemeProvider;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import repository.AuthRepository;
import repository.BtvRepository;
import validation.ValidateEmail;

/**
 * The singleton component, wired by hand from the module factories. Singletons are held by
 * DoubleCheck, so each is built once, on first use; ValidateEmail and ResolverImpl (a timer per
 * screen) are built anew for each user.
 */
public final class DaggerBtvInjector implements BtvInjector {
    final Provider<Context> contextProvider;
    final Provider<SharedPref> sharedPrefProvider;
    final Provider<LanguageProvider> languageProvider;
    final Provider<UserFactory> userFactoryProvider;
    final Provider<ThemeProvider> themeProvider;
    final Provider<Gson> gsonProvider;
    final Provider<GoogleSignInOptions> googleSignInOptionsProvider;
    final Provider<GoogleSignInClient> googleSignInClientProvider;
    final Provider<GoogleSigningTaskContract> googleSigningTaskContractProvider;
    final Provider<CallbackManager> callbackManagerProvider;
    final Provider<ValidateEmail> validateEmailProvider;
    final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    final Provider<AuthInterceptor> authInterceptorProvider;
    final Provider<OkHttpClient> mainOkHttpClientProvider;
    final Provider<OkHttpClient> authOkHttpClientProvider;
    final Provider<AuthApiService> authApiServiceProvider;
    final Provider<AuthApi> authApiProvider;
    final Provider<AuthRepository> authRepositoryProvider;
    final Provider<BtvApiService> btvApiServiceProvider;
    final Provider<ContentApi> contentApiProvider;
    final Provider<BtvRepository> btvRepositoryProvider;
    final Provider<ResolverImpl> resolverProvider;

    private DaggerBtvInjector(ApplicationContextModule applicationContextModule, AuthUseCaseModule authUseCaseModule) {
        contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
        sharedPrefProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefFactory.create(contextProvider));
        languageProvider = DoubleCheck.provider(AppModule_ProvideLanguageProviderFactory.create(sharedPrefProvider));
        userFactoryProvider = DoubleCheck.provider(AppModule_ProvideUserFactoryFactory.create(sharedPrefProvider));
        themeProvider = DoubleCheck.provider(AppModule_ProvideThemeProviderFactory.create(sharedPrefProvider));
        gsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create());
        googleSignInOptionsProvider = DoubleCheck.provider(AppModule_ProvideGoogleSignInOptionsFactory.create());
        googleSignInClientProvider = DoubleCheck.provider(AppModule_ProvideGoogleSignInClientFactory.create(contextProvider, googleSignInOptionsProvider));
        googleSigningTaskContractProvider = DoubleCheck.provider(AppModule_ProvideGoogleSigningTaskContractFactory.create(googleSignInClientProvider));
        callbackManagerProvider = DoubleCheck.provider(AppModule_ProvideFacebookCallbackManagerFactory.create());
        validateEmailProvider = AuthUseCaseModule_ProvideValidateEmailFactory.create(authUseCaseModule);
        connectivityInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideConnectivityInterceptorFactory.create(contextProvider));
        authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(contextProvider, userFactoryProvider));
        mainOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideMainOkHttpClientFactory.create(connectivityInterceptorProvider, authInterceptorProvider));
        authOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(connectivityInterceptorProvider));
        authApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthApiServiceFactory.create(authOkHttpClientProvider));
        authApiProvider = DoubleCheck.provider(NetworkModule_ProvideAuthDataSourceFactory.create(authApiServiceProvider));
        authRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideAuthRepositoryFactory.create(authApiProvider));
        btvApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBtvApiServiceFactory.create(mainOkHttpClientProvider, gsonProvider));
        contentApiProvider = DoubleCheck.provider(NetworkModule_ProvideBtvDataSourceFactory.create(btvApiServiceProvider));
        btvRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideBtvRepositoryFactory.create(languageProvider, contentApiProvider));
        resolverProvider = ResolverImpl_Factory.create(btvRepositoryProvider, userFactoryProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BTV app) {
        // BTV has no injected fields: it takes what it needs through WrapperEntryPoint.
    }

    @Override
    public LanguageProvider languageProvider() {
        return languageProvider.get();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;
        private AuthUseCaseModule authUseCaseModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule module) {
            this.applicationContextModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public Builder authUseCaseModule(AuthUseCaseModule module) {
            this.authUseCaseModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public BtvInjector build() {
            dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (authUseCaseModule == null) {
                authUseCaseModule = new AuthUseCaseModule();
            }
            return new DaggerBtvInjector(applicationContextModule, authUseCaseModule);
        }
    }
}
