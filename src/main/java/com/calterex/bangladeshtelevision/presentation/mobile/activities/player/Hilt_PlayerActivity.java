/*
 * Provides the player activity's dependency-injection base. It keeps a single component manager
 * created lazily under double-checked locking, installs an injector that runs when the context
 * becomes available, and routes view-model creation through Hilt's activity factory layered over
 * the superclass default.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.activities.player;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.player.PlayerActivityInjector;

import com.calterex.bangladeshtelevision.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlayerActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile is required for the unlocked null check in generatedComponent to be correct.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Outer check avoids locking after the first call. The inner check ensures only one
        // manager is ever built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public Hilt_PlayerActivity() {
        // Runs during onCreate, once the context is available, so injected fields are set before
        // subclass onCreate code uses them.
        this.addOnContextAvailableListener(new PlayerActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping lets PlayerViewModel receive its repository through injection.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
