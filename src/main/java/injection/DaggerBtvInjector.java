/*
 * Builds the app's dependency graph from module factories and serves it at nested levels: this
 * singleton injector, an activity-retained level, one level per activity, one per fragment and one
 * per view model. The Builder needs an ApplicationContextModule before build, and the constructor
 * assigns providers in dependency order. Activities and fragments get their fields through the
 * inject methods. View models are created by Hilt's factory from the class-name map built in
 * viewModelProviders, which the activity, fragment and view-model levels all read. The inner
 * levels are non-static and read the outer provider fields, so cached instances are shared across
 * all screens.
 */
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

import android.app.Activity;

import app.mainnav.MainActivityInjector;
import app.mainnav.NavItemAdapter;
import app.player.PlayerComponent;
import app.tvprofile.ProfileComponent;
import channel.detail.listeners.ChannelDetailInjector;
import facebookauth.HiltFragmentInjector;
import guide.adapter.ProgramGuideAdapter;
import guide.adapter.ResolutionAdapter;
import home.ui.HomeFragmentInjector;
import settings.SettingsAdapter;
import settings.SettingsFragmentInjector;
import activation.ActivateTvInjector;
import hilt.TvMainActivityInjector;
import hooks.TvCountryRestrictionInjector;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthViewModel;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.home.ChannelAdapter;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.home.HomeFragment;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.home.SliderAdapter;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.login.LoginFragment;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.login.LoginFragmentInjector;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.settings.SettingsFragment;
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainActivity;
import com.calterex.bangladeshtelevision.presentation.tv.activities.activate.ActivateTvActivity;
import com.calterex.bangladeshtelevision.presentation.tv.activities.restriction.TvCountryRestrictionActivity;
import com.calterex.bangladeshtelevision.presentation.tv.fragments.player.PlaybackVideoFragment;
import com.calterex.bangladeshtelevision.presentation.tv.fragments.player.PlaybackVideoViewModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerViewModel;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailViewModel;
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainViewModel;
import com.calterex.bangladeshtelevision.presentation.tv.activities.activate.ActivateTvViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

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
    /**
     * Not wrapped in DoubleCheck. Every provider below that needs a context takes this one.
     */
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
    /**
     * Bound to the module instance passed to the constructor, and not cached, so each get asks the
     * module again.
     */
    final Provider<ValidateEmail> validateEmailProvider;
    final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    final Provider<AuthInterceptor> authInterceptorProvider;
    /**
     * There are two clients. This main one carries both the connectivity and the auth interceptor
     * and backs the content API service; the auth client below has only the connectivity
     * interceptor and backs the auth API service.
     */
    final Provider<OkHttpClient> mainOkHttpClientProvider;
    final Provider<OkHttpClient> authOkHttpClientProvider;
    final Provider<AuthApiService> authApiServiceProvider;
    final Provider<AuthApi> authApiProvider;
    final Provider<AuthRepository> authRepositoryProvider;
    final Provider<BtvApiService> btvApiServiceProvider;
    final Provider<ContentApi> contentApiProvider;
    final Provider<BtvRepository> btvRepositoryProvider;
    /**
     * Left uncached, so every injection site gets a new ResolverImpl built over the shared
     * repository and user factory.
     */
    final Provider<ResolverImpl> resolverProvider;

    /**
     * Providers are assigned in dependency order, and each factory receives Provider objects, not
     * values. DoubleCheck defers building until the first get, so the constructor itself builds no
     * dependencies.
     */
    private DaggerBtvInjector(ApplicationContextModule applicationContextModule, AuthUseCaseModule authUseCaseModule) {
        contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
        // The single cached SharedPref feeds the language, user and theme providers that follow.
        sharedPrefProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefFactory.create(contextProvider));
        languageProvider = DoubleCheck.provider(AppModule_ProvideLanguageProviderFactory.create(sharedPrefProvider));
        userFactoryProvider = DoubleCheck.provider(AppModule_ProvideUserFactoryFactory.create(sharedPrefProvider));
        themeProvider = DoubleCheck.provider(AppModule_ProvideThemeProviderFactory.create(sharedPrefProvider));
        gsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create());
        googleSignInOptionsProvider = DoubleCheck.provider(AppModule_ProvideGoogleSignInOptionsFactory.create());
        // The sign-in client takes the context and the cached options; the task contract below
        // wraps the cached client.
        googleSignInClientProvider = DoubleCheck.provider(AppModule_ProvideGoogleSignInClientFactory.create(contextProvider, googleSignInOptionsProvider));
        googleSigningTaskContractProvider = DoubleCheck.provider(AppModule_ProvideGoogleSigningTaskContractFactory.create(googleSignInClientProvider));
        callbackManagerProvider = DoubleCheck.provider(AppModule_ProvideFacebookCallbackManagerFactory.create());
        validateEmailProvider = AuthUseCaseModule_ProvideValidateEmailFactory.create(authUseCaseModule);
        connectivityInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideConnectivityInterceptorFactory.create(contextProvider));
        // Takes the user factory provider, so it uses the same cached UserFactory as the screens.
        authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(contextProvider, userFactoryProvider));
        mainOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideMainOkHttpClientFactory.create(connectivityInterceptorProvider, authInterceptorProvider));
        authOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(connectivityInterceptorProvider));
        authApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthApiServiceFactory.create(authOkHttpClientProvider));
        authApiProvider = DoubleCheck.provider(NetworkModule_ProvideAuthDataSourceFactory.create(authApiServiceProvider));
        authRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideAuthRepositoryFactory.create(authApiProvider));
        btvApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBtvApiServiceFactory.create(mainOkHttpClientProvider, gsonProvider));
        contentApiProvider = DoubleCheck.provider(NetworkModule_ProvideBtvDataSourceFactory.create(btvApiServiceProvider));
        // The content repository depends on both the language provider and the content data
        // source.
        btvRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideBtvRepositoryFactory.create(languageProvider, contentApiProvider));
        // With no DoubleCheck here, each get builds a fresh resolver.
        resolverProvider = ResolverImpl_Factory.create(btvRepositoryProvider, userFactoryProvider);
    }

    /**
     * A caller must set applicationContextModule before build; authUseCaseModule may be left
     * unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BTV app) {
        // BTV has no injected fields: it takes what it needs through WrapperEntryPoint.
    }

    @Override
    public LanguageProvider languageProvider() {
        // Returns the cached instance; the first call also builds the SharedPref it depends on.
        return languageProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build on the returned builder creates a new ActivityRetainedC with its own
        // lifecycle.
        return ActivityRetainedC::new;
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // This component contributes no values to the set.
        return Collections.emptySet();
    }

    /** The view models Hilt may create, by class name, each with what it needs. */
    Map<String, Provider<ViewModel>> viewModelProviders() {
        // A new map is built on every call. Each lambda creates a new view model per get and
        // fetches the cached singletons from the outer providers.
        Map<String, Provider<ViewModel>> providers = new HashMap<>();
        // Keys are fully qualified class names, and Hilt's factory looks up a requested view model
        // by that string.
        providers.put(MainViewModel.class.getName(), () -> new MainViewModel(btvRepositoryProvider.get(), authRepositoryProvider.get(), userFactoryProvider.get()));
        providers.put(PlayerViewModel.class.getName(), () -> new PlayerViewModel(btvRepositoryProvider.get()));
        providers.put(ChannelDetailViewModel.class.getName(), () -> new ChannelDetailViewModel(userFactoryProvider.get(), btvRepositoryProvider.get()));
        providers.put(TvMainViewModel.class.getName(), () -> new TvMainViewModel(btvRepositoryProvider.get(), userFactoryProvider.get()));
        providers.put(ActivateTvViewModel.class.getName(), () -> new ActivateTvViewModel(authRepositoryProvider.get(), userFactoryProvider.get()));
        // AuthViewModel is the only model that takes ValidateEmail, and that comes from the
        // uncached provider.
        providers.put(AuthViewModel.class.getName(), () -> new AuthViewModel(googleSignInClientProvider.get(), authRepositoryProvider.get(), validateEmailProvider.get(), userFactoryProvider.get()));
        providers.put(PlaybackVideoViewModel.class.getName(), () -> new PlaybackVideoViewModel(btvRepositoryProvider.get(), userFactoryProvider.get()));
        return providers;
    }

    /** Lives as long as an activity's retained view models; builds the activity level. */
    final class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * Created once for each ActivityRetainedC and returned unchanged by the getter.
         */
        private final ActivityRetainedLifecycle lifecycle =
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Every call returns a new builder. Calling build without activity passes null to
            // ActivityC.
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityC(activity);
                }
            };
        }
    }

    /** One activity's level: its injections and its view-model factory. */
    final class ActivityC implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            MainActivityInjector, PlayerComponent, HiltFragmentInjector,
            TvMainActivityInjector, TvCountryRestrictionInjector, ActivateTvInjector {
        final Activity activity;

        ActivityC(Activity activity) {
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Pairs the allowed view-model keys with a builder for ViewModelC; both are backed by
            // the shared map.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
        }

        @Override
        public Set<String> getViewModelKeys() {
            // The key set of a freshly built map: the seven class names that Hilt's factory is
            // allowed to create.
            return viewModelProviders().keySet();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilder() {
                @Override
                public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                    // The handle is dropped, because none of the seven view models takes a
                    // SavedStateHandle.
                    return this;
                }

                @Override
                public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                    // The lifecycle is ignored as well, since no view model here receives it.
                    return this;
                }

                @Override
                public ViewModelComponent build() {
                    // ViewModelC holds no state, so a new one per build costs only the object.
                    return new ViewModelC();
                }
            };
        }

        @Override
        public void inject(MainActivity mainActivity) {
            // Each MainActivity gets its own NavItemAdapter, not a shared one.
            mainActivity.navItemAdapter = new NavItemAdapter();
        }

        @Override
        public void inject(PlayerActivity playerActivity) {
            playerActivity.repository = btvRepositoryProvider.get();
            playerActivity.userFactory = userFactoryProvider.get();
            // The repository and user factory are the shared cached instances, while the resolver
            // is new for each activity.
            playerActivity.resolver = resolverProvider.get();
        }

        @Override
        public void injectAuthActivity(AuthActivity activity) {
            // The sign-in screen has no injected fields; its view model comes from the factory.
        }

        @Override
        public void injectTvMainActivity(TvMainActivity activity) {
            // No injected fields: the TV main screen's view model comes from the factory.
        }

        @Override
        public void injectTvCountryRestrictionActivity(TvCountryRestrictionActivity activity) {
            // No injected fields.
        }

        @Override
        public void injectActivateTvActivity(ActivateTvActivity activity) {
            // No injected fields: the pairing screen's view model comes from the factory.
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // This follows the same builder pattern as the activity level: build wraps whatever
            // fragment was set, which is null if fragment was never called.
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentC(fragment);
                }
            };
        }
    }

    /** One fragment's level: its injections and its view-model factory. */
    final class FragmentC implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ChannelDetailInjector, SettingsFragmentInjector, HomeFragmentInjector, LoginFragmentInjector,
            app.tv.player.FragmentInjector, browse.FragmentInjector, ProfileComponent {
        final Fragment fragment;

        FragmentC(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds an ActivityC for the fragment's host only to reach the same keys and builder.
            // requireActivity throws if the fragment is not attached.
            ActivityC activity = new ActivityC(fragment.requireActivity());
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(activity.getViewModelKeys(), activity.getViewModelComponentBuilder());
        }

        @Override
        public void inject(ChannelDetailFragment fragment) {
            fragment.userFactory = userFactoryProvider.get();
            // The adapters are new for each fragment instance, so no two fragments share rows or
            // listeners.
            fragment.programGuideAdapter = new ProgramGuideAdapter();
            fragment.resolutionAdapter = new ResolutionAdapter();
            // Every ChannelDetailFragment gets its own uncached resolver.
            fragment.resolver = resolverProvider.get();
        }

        @Override
        public void inject(SettingsFragment fragment) {
            fragment.settingAdapter = new SettingsAdapter();
            // The SettingsAdapter is new, while the LanguageProvider is the same cached instance
            // served to the app.
            fragment.languageProvider = languageProvider.get();
        }

        @Override
        public void inject(HomeFragment fragment) {
            fragment.sliderAdapter = new SliderAdapter();
            // Both adapters are created new for each HomeFragment.
            fragment.channelAdapter = new ChannelAdapter();
        }

        @Override
        public void inject(LoginFragment fragment) {
            // The Facebook callback manager and the Google sign-in contract are cached, so every
            // LoginFragment shares the same instances.
            fragment.fbCallbackManager = callbackManagerProvider.get();
            fragment.googleSigningTaskContract = googleSigningTaskContractProvider.get();
            fragment.userFactory = userFactoryProvider.get();
        }

        @Override
        public void injectFragment(PlaybackVideoFragment fragment) {
            fragment.userFactory = userFactoryProvider.get();
            // The player fragment gets the shared UserFactory and a fresh resolver.
            fragment.resolver = resolverProvider.get();
        }

        @Override
        public void inject2() {
            // The TV browse screen has no injected fields.
        }

        @Override
        public void inject() {
            // The TV profile has no injected fields.
        }
    }

    /** One view model's level: the providers Hilt's factory creates it with. */
    final class ViewModelC implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Returns a new map each time; Hilt picks a provider by class name and calls get to
            // create the instance.
            return viewModelProviders();
        }
    }

    /**
     * Collects the modules; only applicationContextModule is required.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;
        private AuthUseCaseModule authUseCaseModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule module) {
            // checkNotNull rejects a null module at once, before build.
            this.applicationContextModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public Builder authUseCaseModule(AuthUseCaseModule module) {
            this.authUseCaseModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public BtvInjector build() {
            // Throws IllegalStateException if applicationContextModule was never set.
            dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (authUseCaseModule == null) {
                // When no module was given, a default AuthUseCaseModule is created so
                // validateEmailProvider always has a module.
                authUseCaseModule = new AuthUseCaseModule();
            }
            return new DaggerBtvInjector(applicationContextModule, authUseCaseModule);
        }
    }
}
