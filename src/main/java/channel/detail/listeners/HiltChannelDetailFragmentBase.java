/*
 * Base class that wires Hilt injection into the channel detail fragment. A
 * FragmentComponentManager is created lazily, and injectIfNeeded builds the context wrapper that
 * getContext returns once and reads the get-context flag. Whichever onAttach overload runs first
 * injects the fragment through ChannelDetailInjector, and the injected flag stops any repeat.
 * Layout inflation and view-model creation go through Hilt's wrapper and default factories.
 * Subclasses must be ChannelDetailFragment, because injection casts this to it.
 */
package channel.detail.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.binding.BaseViewModel;
import ui.binding.BindingFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;

public abstract class HiltChannelDetailFragmentBase<VM extends BaseViewModel, VB extends ViewBinding> extends BindingFragment<VM, VB> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    /**
     * Shared by both onAttach overloads, so injection runs once even when both are called for the
     * same attach.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentManager;

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so two threads racing here build only one manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (componentManager == null) {
            // Built once from the base context and reused afterwards, so getContext keeps
            // returning the same wrapper.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper hiltContext = componentManager;
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper wraps this
        // same activity. A different activity fails checkState with IllegalStateException.
        final boolean isValidOrNoContextWrapper = hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity;
        Preconditions.checkState(isValidOrNoContextWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((ChannelDetailInjector) generatedComponent()).inject((ChannelDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the Hilt wrapper lets views inflated for this fragment reach
        // its component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((ChannelDetailInjector) generatedComponent()).inject((ChannelDetailFragment) this);
        }
    }

    public HiltChannelDetailFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // While detached the base context is null and this returns null, unless the flag read in
        // injectIfNeeded says the fix is disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-annotated view models receive their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
