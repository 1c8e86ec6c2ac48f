package injection;

import android.content.Context;

import com.calterex.bangladeshtelevision.di.AppModule_ProvideLanguageProviderFactory;
import com.calterex.bangladeshtelevision.di.AppModule_ProvideSharedPrefFactory;
import com.calterex.bangladeshtelevision.presentation.BTV;
import com.calterex.bangladeshtelevision.utilities.SharedPref;
import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The singleton component, wired by hand from the module factories. Singletons are held by
 * DoubleCheck, so each is built once, on first use.
 */
public final class DaggerBtvInjector implements BtvInjector {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPref> sharedPrefProvider;
    private final Provider<LanguageProvider> languageProvider;

    private DaggerBtvInjector(ApplicationContextModule applicationContextModule) {
        contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
        sharedPrefProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefFactory.create(contextProvider));
        languageProvider = DoubleCheck.provider(AppModule_ProvideLanguageProviderFactory.create(sharedPrefProvider));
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

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule module) {
            this.applicationContextModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public BtvInjector build() {
            dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerBtvInjector(applicationContextModule);
        }
    }
}
