/*
 * Base application class that owns the dependency-injection component and injects the BTV instance
 * before the rest of onCreate runs. The component manager builds the component on first request
 * from DaggerBtvInjector, with an application context module bound to this instance.
 */
package com.calterex.bangladeshtelevision.presentation;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.BtvInjector;
import injection.DaggerBtvInjector;

public abstract class Hilt_BTV extends Application implements GeneratedComponentManager {

	/**
	 * The supplier runs inside the manager, which keeps the built component, so later
	 * generatedComponent calls return that same graph.
	 */
	public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
		@Override
		public Object get() {
			return DaggerBtvInjector.builder()
								 .applicationContextModule(new ApplicationContextModule(Hilt_BTV.this))
								 .build();
		}
	});

	// Ensures injection is done once.
	public boolean injected = false;

	@Override
	public void onCreate() {
		if (!injected) {
			injected = true;

			((BtvInjector) this.componentManager.generatedComponent()).inject((BTV) this);
		}

		// Injection happens before super.onCreate, so fields filled by the component are already
		// set when BTV.onCreate continues after its own super call.
		super.onCreate();
	}

	@Override
	public final Object generatedComponent() {
		return componentManager.generatedComponent();
	}
}
