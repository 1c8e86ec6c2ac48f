/*
 * Adds Hilt dependency injection to a leanback video fragment. On the first attach it builds a
 * context wrapper. Once per instance, it then asks the lazily created fragment component to inject
 * the fragment, so that component must implement FragmentInjector. getContext hands out the same
 * wrapper, and the layout inflater is cloned with a wrapped context, so views and view models
 * created later resolve through Hilt. The component manager, wrapper and injected flag are shared
 * by these methods for the life of the instance.
 */
package app.tv.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.leanback.app.VideoSupportFragment;
import androidx.lifecycle.ViewModelProvider;

import com.calterex.bangladeshtelevision.presentation.tv.fragments.player.PlaybackVideoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltPlaybackVideoFragment extends VideoSupportFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null test inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment attached again to a new activity would keep a wrapper tied to the
        // old one, so any later attach must see the same activity as the first.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // The flag keeps injection to at most once even though attach can run more than once; the
        // cast requires this instance to be a PlaybackVideoFragment.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            injector.injectFragment((PlaybackVideoFragment) this);
        }
    }

    @CallSuper
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context makes inflated views see the fragment's Hilt context
        // rather than the bare host context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the host context once so that Hilt can resolve the fragment's component from it.
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            injector.injectFragment((PlaybackVideoFragment) this);
        }
    }

    @Override
    @CallSuper
    public final Context getContext() {
        // Before the wrapper exists contextReady is false, so with no host context this returns
        // null; once contextReady is true, the wrapper is returned even when the host context is
        // gone.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
