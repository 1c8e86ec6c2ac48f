/*
 * A zero-argument Kotlin function object for createViewModelLazy. Returning the activity's factory
 * rather than the fragment's builds MainViewModel exactly as the activity would; requireActivity
 * throws if this runs while the fragment is detached.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.history;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the hosting activity's default view model factory. */
public final class FactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FactorySupplier(Fragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
