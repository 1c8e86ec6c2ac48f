/*
 * Returning the activity's store rather than the fragment's makes the view model shared, since
 * every caller asking this store for MainViewModel gets one instance tied to the activity's
 * lifetime.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.drama;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the hosting activity's view model store. */
public final class StoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public StoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
