/*
 * Gives the main activity its dependency-injection setup. It lazily builds a single
 * ActivityComponentManager under a lock, registers an inject listener to run when the context
 * becomes available, and wraps the default view-model factory with Hilt's. Subclasses must keep
 * calling getDefaultViewModelProviderFactory so their view models go through this wrapper.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.activities.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mainnav.MainActivityInjectListener;

import com.calterex.bangladeshtelevision.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {

    /**
     * Read without the lock on the fast path. Volatile keeps that read consistent with the locked
     * write.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: once set, later calls return without synchronizing, and only the first
        // thread inside the lock constructs the manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public Hilt_MainActivity() {
        // Registered in the constructor so it fires during onCreate, before subclass code reads
        // any injected fields.
        this.addOnContextAvailableListener(new MainActivityInjectListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines Hilt's activity factory with the superclass default, letting injected view
        // models be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
