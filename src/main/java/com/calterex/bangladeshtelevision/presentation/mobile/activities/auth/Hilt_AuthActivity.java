/*
 * Supplies dependency-injection plumbing to the sign-in activity. It holds a component manager
 * that is created at most once on first request, and it registers an injector in the constructor
 * that runs when the context becomes available. View models are built through Hilt's activity
 * factory, which wraps the platform default.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.activities.auth;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.calterex.bangladeshtelevision.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import facebookauth.HiltActivityInjector;

public abstract class Hilt_AuthActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so that, under the double-checked locking below, a thread that sees a non-null
     * value also sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two racing
        // threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public Hilt_AuthActivity() {
        // ComponentActivity dispatches context-available listeners at the start of onCreate, so
        // injection runs before any subclass onCreate code.
        this.addOnContextAvailableListener(new HiltActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models requested through it can receive injected
        // constructor arguments.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
