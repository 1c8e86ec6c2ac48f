package com.calterex.bangladeshtelevision.di;

import android.content.Context;

import com.calterex.bangladeshtelevision.utilities.SharedPref;
import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider;

/**
 * Stateless holder of the app-wide provider methods, called through INSTANCE by the generated
 * factories.
 */
public final class AppModule {
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {}

    public final SharedPref provideSharedPref(Context context) {
        return new SharedPref(context);
    }

    public final LanguageProvider provideLanguageProvider(SharedPref sharedPref) {
        return new LanguageProvider(sharedPref);
    }
}
