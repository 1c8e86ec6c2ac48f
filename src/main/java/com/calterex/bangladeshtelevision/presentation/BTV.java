/*
 * Application class that sets up process-wide behaviour once its base class has injected it during
 * super.onCreate. It registers itself for activity lifecycle callbacks and as an observer of the
 * process lifecycle, then starts the mobile ads SDK and creates the app-open ad manager. It also
 * pulls a language provider from the Hilt graph and forces light mode. Each activity start records
 * that activity unless an ad is showing. Each time the process moves to the foreground, the
 * manager is asked to show an ad on the recorded activity.
 */
package com.calterex.bangladeshtelevision.presentation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import dagger.hilt.android.EntryPointAccessors;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.calterex.bangladeshtelevision.di.WrapperEntryPoint;
import com.calterex.bangladeshtelevision.util.AppOpenAdManager;
import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider;

/**
 * This class extends Application class to enable dependency injection & global scope data.
 * This class also implements ActivityLifecycleCallbacks & LifecycleEventObserver to observe application lifecycle
 */
public final class BTV extends Hilt_BTV implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

	/**
	 * Assigned in onCreate; the lifecycle callbacks read it, and they only fire once activities
	 * start, which happens after onCreate has run.
	 */
	public AppOpenAdManager appOpenAdManager;
	/**
	 * Last activity recorded by onActivityStarted; it stays null until the first activity starts,
	 * and while it is null the ON_START handler skips the ad.
	 */
	@Nullable
	public Activity currentActivity;
	public LanguageProvider languageProvider;

	@Override
	public void onCreate() {
		super.onCreate();

		registerActivityLifecycleCallbacks(this);
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

		// Initialize the Google Mobile Ads SDK.
		MobileAds.initialize(this, initializationStatus -> {
		});
		// Created after the observers are registered but before any activity can start, so
		// onActivityStarted never sees this field unset.
		appOpenAdManager = new AppOpenAdManager();

		// extract languageProvider from Hilt for global use
		languageProvider = EntryPointAccessors.fromApplication(this, WrapperEntryPoint.class).languageProvider();

		// set default night mode
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
	}

	@Override
	public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
		// Only the process ON_START event is acted on; every other lifecycle event falls through
		// to the default branch and is ignored.
		switch (event) {
			case ON_START:
				if (currentActivity != null) {
					appOpenAdManager.showAdIfAvailable(currentActivity);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

	}

	@Override
	public void onActivityStarted(@NonNull Activity activity) {
		// While isShowingAd reports true, newly started activities are not recorded, so
		// currentActivity keeps pointing at the activity recorded before the ad.
		if (!appOpenAdManager.isShowingAd()) {
			currentActivity = activity;
		}
	}

	@Override
	public void onActivityResumed(@NonNull Activity activity) {

	}

	@Override
	public void onActivityPaused(@NonNull Activity activity) {

	}

	@Override
	public void onActivityStopped(@NonNull Activity activity) {

	}

	@Override
	public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

	}

	@Override
	public void onActivityDestroyed(@NonNull Activity activity) {

	}
}
