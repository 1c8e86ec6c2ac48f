/*
 * A zero-argument Kotlin function object passed to createViewModelLazy and called only when the
 * view model is first resolved. It calls requireActivity at that moment, so invoking it before the
 * fragment is attached throws IllegalStateException.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.drama;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the hosting activity's default view model creation extras. */
public final class ExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ExtrasSupplier(Fragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
