/*
 * Base of ActivateTvActivity that connects it to Dagger Hilt. It registers a context-available
 * listener at construction and builds its ActivityComponentManager on the first generatedComponent
 * call. It also routes the default view model factory through Hilt's DefaultViewModelFactories.
 */
package com.calterex.bangladeshtelevision.presentation.tv.activities.activate;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import activation.ActivateContextListener;

import com.calterex.bangladeshtelevision.presentation.base.TvBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ActivateTvActivity<VB extends ViewBinding> extends TvBaseActivity<VB> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public Hilt_ActivateTvActivity() {
        // Registered in the constructor so the listener is in place before onCreate makes the
        // context available.
        addOnContextAvailableListener(new ActivateContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's own factory is passed in as the fallback that Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
