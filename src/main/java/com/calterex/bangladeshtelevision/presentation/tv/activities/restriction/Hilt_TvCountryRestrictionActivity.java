/*
 * Supplies the dependency-injection component for the restriction screen. generatedComponent()
 * builds one ActivityComponentManager lazily, with double-checked locking on componentManagerLock,
 * and the volatile field makes the finished manager visible to other threads. The constructor
 * registers a context-available listener built with this activity, and the view-model factory is
 * wrapped by Hilt's activity factory.
 */
package com.calterex.bangladeshtelevision.presentation.tv.activities.restriction;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.calterex.bangladeshtelevision.presentation.base.TvBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import hooks.ContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for the restriction screen. It creates one ActivityComponentManager per activity, on
 * first use, and exposes its component through generatedComponent().
 */
public abstract class Hilt_TvCountryRestrictionActivity<VB extends ViewBinding> extends
        TvBaseActivity<VB> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    // Used to lock the creation of the component manager
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_TvCountryRestrictionActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
