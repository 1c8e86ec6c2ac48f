/*
 * Gives createViewModelLazy the host activity's default ViewModelProvider.Factory, so
 * SettingsFragment creates its view model with the activity's factory instead of its own.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Called lazily on first view model access. requireActivity throws if the fragment is
     * detached, and a null factory is rejected by the not-null check.
     */
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
