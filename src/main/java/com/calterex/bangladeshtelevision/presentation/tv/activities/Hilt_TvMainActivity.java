/*
 * Base for the TV main activity that sets up Hilt plumbing. It lazily creates one
 * ActivityComponentManager, wraps the default view model factory with Hilt's activity factory, and
 * registers a listener that runs once a context becomes available.
 */
package com.calterex.bangladeshtelevision.presentation.tv.activities;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.calterex.bangladeshtelevision.presentation.base.TvBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import hilt.ContextAvailableListener;

public abstract class Hilt_TvMainActivity<VB extends ViewBinding> extends TvBaseActivity<VB> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets threads skip the lock once the manager
        // exists, and the second null test inside the lock keeps two racing threads from creating
        // two managers.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_TvMainActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }
}
