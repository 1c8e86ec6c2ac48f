/*
 * Gives a fragment's view-model lazy the host activity's ViewModelStore, so the view model lives
 * as long as the activity and is shared by each fragment there that asks for the same class.
 * requireActivity throws if invoke runs while the fragment is detached.
 */
package com.calterex.bangladeshtelevision.presentation.tv.fragments.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ViewModelStore invoke() {
        // Directly fetch the viewModelStore from the fragment's requireActivity
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
