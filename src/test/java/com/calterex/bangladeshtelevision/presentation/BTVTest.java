/*
 * Robolectric tests of the BTV application object. They check that it builds one dependency
 * component and exposes its language provider, that it sets day mode, that it shows an app-open ad
 * when the process comes back to the foreground, and that the chosen language survives a newly
 * built component. Each test reads the running application from RuntimeEnvironment rather than
 * creating its own.
 */
package com.calterex.bangladeshtelevision.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.calterex.bangladeshtelevision.di.WrapperEntryPoint;
import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider;
import com.google.android.gms.ads.MobileAds;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import injection.DaggerBtvInjector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BTVTest {

    /**
     * The MobileAds fill flag is static, so it is turned off after every test; otherwise the fill
     * turned on by the ad test would carry over into later tests.
     */
    @After
    public void noFill() {
        MobileAds.setFillForTesting(false);
    }

    @Test
    public void applicationStartsWithItsComponent() {
        BTV app = (BTV) RuntimeEnvironment.getApplication();

        // Both calls must return one instance, so the component is built once and then kept.
        assertSame(app.generatedComponent(), app.generatedComponent());
        assertSame(((WrapperEntryPoint) app.generatedComponent()).languageProvider(), app.languageProvider);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void processStartShowsTheAppOpenAdOnTheLastStartedActivity() {
        BTV app = (BTV) RuntimeEnvironment.getApplication();
        MobileAds.setFillForTesting(true);
        // The host creates the manifest's start-up provider, as Android does for a new process.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.calterex.bangladeshtelevision.androidx-startup");

        // The first start finds no ad and loads one.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), app.currentActivity);
        // Lets the queued ad load finish on the main thread; the first start only loads the ad and
        // shows nothing.
        ShadowLooper.idleMainLooper();
        assertFalse(app.appOpenAdManager.isShowingAd());

        // The process goes to the background, and the next start shows the loaded ad.
        first.pause().stop();
        // The process lifecycle owner reports the stop only after a delay, so a one-second idle is
        // needed before it reaches CREATED, its background state.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();

        assertSame(second.get(), app.currentActivity);
        assertTrue(app.appOpenAdManager.isShowingAd());
    }

    @Test
    public void chosenLanguageOutlivesARestart() {
        BTV app = (BTV) RuntimeEnvironment.getApplication();
        // Bengali is the language before any choice is saved.
        assertEquals("bn", app.languageProvider.getCurrentLanguage());

        app.languageProvider.setCurrentLanguage(LanguageProvider.ENGLISH);

        // A freshly built component acts like a restarted process: it can only report "en" if the
        // choice was persisted, not just held by the old provider.
        LanguageProvider afterRestart = DaggerBtvInjector.builder()
                .applicationContextModule(new ApplicationContextModule(app)).build().languageProvider();
        assertEquals("en", afterRestart.getCurrentLanguage());
    }
}
