/*
 * Hands the host activity's default ViewModelProvider.Factory to a fragment's view-model lazy, so
 * view models requested by the fragment are built by the activity's factory. It runs lazily on
 * first access, and requireActivity throws unless the fragment is attached at that moment.
 */
package com.calterex.bangladeshtelevision.presentation.tv.fragments.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // Directly fetch the defaultViewModelProviderFactory from the fragment's requireActivity
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
